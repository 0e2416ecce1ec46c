/*
 * Binds the dialog_feed_back_layout layout, giving a LinearLayout root with a ClearBtnView, two
 * TextViews and an ImageView as final fields. The inflate overloads create the view tree and pass
 * its root to bind, which finds each child by id and either constructs the binding or throws,
 * naming the first child it could not find. Because the constructor is private, bind is the only
 * way to obtain an instance.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.obsavex.clear.widget.ClearBtnView;

public final class DialogFeedBackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a ClearBtnView, so bind accepts only a view of that class or a subclass under
   * feed_back_commit_success.
   */
  @NonNull
  public final ClearBtnView feedBackCommitSuccess;

  @NonNull
  public final TextView feedBackDesc;

  @NonNull
  public final ImageView feedBackIcon;

  @NonNull
  public final TextView feedBackTitle;

  private DialogFeedBackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ClearBtnView feedBackCommitSuccess, @NonNull TextView feedBackDesc,
      @NonNull ImageView feedBackIcon, @NonNull TextView feedBackTitle) {
    this.rootView = rootView;
    this.feedBackCommitSuccess = feedBackCommitSuccess;
    this.feedBackDesc = feedBackDesc;
    this.feedBackIcon = feedBackIcon;
    this.feedBackTitle = feedBackTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters for the root; the root is attached solely by the
    // addView call when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_feed_back_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedBackLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup records the field name of the missing view before leaving the block.
    int id;
    String missingId;
    missingId: {
      id = R.id.feed_back_commit_success;
      ClearBtnView feedBackCommitSuccess = rootView.findViewById(id);
      if (feedBackCommitSuccess == null) {
        missingId = "feedBackCommitSuccess";
        break missingId;
      }

      id = R.id.feed_back_desc;
      TextView feedBackDesc = rootView.findViewById(id);
      if (feedBackDesc == null) {
        missingId = "feedBackDesc";
        break missingId;
      }

      id = R.id.feed_back_icon;
      ImageView feedBackIcon = rootView.findViewById(id);
      if (feedBackIcon == null) {
        missingId = "feedBackIcon";
        break missingId;
      }

      id = R.id.feed_back_title;
      TextView feedBackTitle = rootView.findViewById(id);
      if (feedBackTitle == null) {
        missingId = "feedBackTitle";
        break missingId;
      }

      // Every child was found by this point, so the only remaining failure is the cast, which
      // throws ClassCastException when the root is not a LinearLayout.
      return new DialogFeedBackLayoutBinding((LinearLayout) rootView, feedBackCommitSuccess,
          feedBackDesc, feedBackIcon, feedBackTitle);
    }
    // Example: if feedBackDesc and feedBackTitle are both missing, the feedBackDesc lookup breaks
    // first, so the message ends in feedBackDesc and the title is not reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
