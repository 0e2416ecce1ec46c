/*
 * Binds the feed_back_activity layout, whose ConstraintLayout root holds text inputs, labels, a
 * ClearBtnView and an included top bar. inflate builds the tree and hands it to bind, which
 * resolves ten children by id in a fixed order and stops at the first one that is absent. The top
 * bar is not stored as a plain view; it is wrapped in its own LayoutTopBinding, so callers reach
 * its children through feedBackTop. Every field is final and non-null once the binding exists.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.obsavex.clear.widget.ClearBtnView;

public final class FeedBackActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearBtnView feedBackCommit;

  /**
   * feedBackEt and feedBackWxEt are the only EditText fields this binding exposes; read the
   * entered text from these references.
   */
  @NonNull
  public final EditText feedBackEt;

  @NonNull
  public final TextView feedBackQq;

  @NonNull
  public final TextView feedBackQqTitle;

  @NonNull
  public final TextView feedBackTitle;

  /**
   * Nested binding for the included top bar, built inside bind from the view found under
   * feed_back_top instead of being kept as a raw View.
   */
  @NonNull
  public final LayoutTopBinding feedBackTop;

  @NonNull
  public final TextView feedBackTv;

  @NonNull
  public final EditText feedBackWxEt;

  @NonNull
  public final LinearLayout feedBackWxLl;

  @NonNull
  public final TextView feedBackWxTitle;

  /**
   * Argument order must match the call at the end of bind, since several parameters share the type
   * TextView and a swap would still compile.
   */
  private FeedBackActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearBtnView feedBackCommit, @NonNull EditText feedBackEt,
      @NonNull TextView feedBackQq, @NonNull TextView feedBackQqTitle,
      @NonNull TextView feedBackTitle, @NonNull LayoutTopBinding feedBackTop,
      @NonNull TextView feedBackTv, @NonNull EditText feedBackWxEt,
      @NonNull LinearLayout feedBackWxLl, @NonNull TextView feedBackWxTitle) {
    this.rootView = rootView;
    this.feedBackCommit = feedBackCommit;
    this.feedBackEt = feedBackEt;
    this.feedBackQq = feedBackQq;
    this.feedBackQqTitle = feedBackQqTitle;
    this.feedBackTitle = feedBackTitle;
    this.feedBackTop = feedBackTop;
    this.feedBackTv = feedBackTv;
    this.feedBackWxEt = feedBackWxEt;
    this.feedBackWxLl = feedBackWxLl;
    this.feedBackWxTitle = feedBackWxTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the root by hand keeps bind working on the
    // layout's own root. If attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.feed_back_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.feed_back_commit;
      ClearBtnView feedBackCommit = rootView.findViewById(id);
      if (feedBackCommit == null) {
        missingId = "feedBackCommit";
        break missingId;
      }

      id = R.id.feed_back_et;
      EditText feedBackEt = rootView.findViewById(id);
      if (feedBackEt == null) {
        missingId = "feedBackEt";
        break missingId;
      }

      id = R.id.feed_back_qq;
      TextView feedBackQq = rootView.findViewById(id);
      if (feedBackQq == null) {
        missingId = "feedBackQq";
        break missingId;
      }

      id = R.id.feed_back_qq_title;
      TextView feedBackQqTitle = rootView.findViewById(id);
      if (feedBackQqTitle == null) {
        missingId = "feedBackQqTitle";
        break missingId;
      }

      id = R.id.feed_back_title;
      TextView feedBackTitle = rootView.findViewById(id);
      if (feedBackTitle == null) {
        missingId = "feedBackTitle";
        break missingId;
      }

      id = R.id.feed_back_top;
      // Looked up as a plain View, and only after the null check is it handed to
      // LayoutTopBinding.bind, so that call never receives null.
      View feedBackTop = rootView.findViewById(id);
      if (feedBackTop == null) {
        missingId = "feedBackTop";
        break missingId;
      }
      // Runs before the remaining lookups, so whatever LayoutTopBinding.bind does with the top bar
      // happens before feedBackTv is checked.
      LayoutTopBinding binding_feedBackTop = LayoutTopBinding.bind(feedBackTop);

      id = R.id.feed_back_tv;
      TextView feedBackTv = rootView.findViewById(id);
      if (feedBackTv == null) {
        missingId = "feedBackTv";
        break missingId;
      }

      id = R.id.feed_back_wx_et;
      EditText feedBackWxEt = rootView.findViewById(id);
      if (feedBackWxEt == null) {
        missingId = "feedBackWxEt";
        break missingId;
      }

      id = R.id.feed_back_wx_ll;
      LinearLayout feedBackWxLl = rootView.findViewById(id);
      if (feedBackWxLl == null) {
        missingId = "feedBackWxLl";
        break missingId;
      }

      id = R.id.feed_back_wx_title;
      TextView feedBackWxTitle = rootView.findViewById(id);
      if (feedBackWxTitle == null) {
        missingId = "feedBackWxTitle";
        break missingId;
      }

      // The cast requires a ConstraintLayout root; binding_feedBackTop fills the feedBackTop slot.
      return new FeedBackActivityBinding((ConstraintLayout) rootView, feedBackCommit, feedBackEt,
          feedBackQq, feedBackQqTitle, feedBackTitle, binding_feedBackTop, feedBackTv, feedBackWxEt,
          feedBackWxLl, feedBackWxTitle);
    }
    // Example: if feed_back_wx_ll is missing, the first eight lookups succeed and the message ends
    // with "feedBackWxLl".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
