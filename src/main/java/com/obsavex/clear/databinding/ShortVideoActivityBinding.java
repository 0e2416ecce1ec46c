/*
 * Gives typed references to the views of the short_video_activity layout, so callers need no
 * lookups by id of their own. Both inflate overloads build the tree from
 * R.layout.short_video_activity and pass its root to bind. bind finds seven children by id and
 * wraps the two included layouts, alert tips and top, in their own binding objects. It returns one
 * holder whose fields are final. If a required child is absent, binding stops with a
 * NullPointerException naming that field, and the root must be a ConstraintLayout because bind
 * casts it.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class ShortVideoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding object for the included alert tips layout rather than its raw root view, so
   * its children are reached through this field.
   */
  @NonNull
  public final AlertTipsLayoutBinding alertTipsLayout;

  @NonNull
  public final LinearLayout clearBtnLl;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final LinearLayout clearShortDefault;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Like alertTipsLayout, this holds the wrapped binding of the included toolbar layout, not a
   * plain View.
   */
  @NonNull
  public final OldToolbarBinding top;

  private ShortVideoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertTipsLayoutBinding alertTipsLayout, @NonNull LinearLayout clearBtnLl,
      @NonNull Button clearButton, @NonNull LinearLayout clearShortDefault,
      @NonNull ImageView image, @NonNull RecyclerView recyclerview,
      @NonNull OldToolbarBinding top) {
    this.rootView = rootView;
    this.alertTipsLayout = alertTipsLayout;
    this.clearBtnLl = clearBtnLl;
    this.clearButton = clearButton;
    this.clearShortDefault = clearShortDefault;
    this.image = image;
    this.recyclerview = recyclerview;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and is never
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent is passed only so the inflater can build
    // matching layout params, and attaching is done by addView below. Passing attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.short_video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortVideoActivityBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // Each lookup sets id and name before searching and breaks out of this block on null, so the
    // message after the block names the first missing view in this order. For example, with
    // alert_tips_layout and clear_btn_ll present but clear_button absent, the message ends in
    // clearButton.
    missingId: {
      id = R.id.alert_tips_layout;
      name = "alertTipsLayout";
      View alertTipsLayout = rootView.findViewById(id);
      if (alertTipsLayout == null) {
        break missingId;
      }
      // The found view is the root of an included layout, so it is wrapped in its own binding
      // before the next lookup.
      AlertTipsLayoutBinding binding_alertTipsLayout = AlertTipsLayoutBinding.bind(alertTipsLayout);

      id = R.id.clear_btn_ll;
      name = "clearBtnLl";
      LinearLayout clearBtnLl = rootView.findViewById(id);
      if (clearBtnLl == null) {
        break missingId;
      }

      id = R.id.clear_button;
      name = "clearButton";
      Button clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.clear_short_default;
      name = "clearShortDefault";
      LinearLayout clearShortDefault = rootView.findViewById(id);
      if (clearShortDefault == null) {
        break missingId;
      }

      id = R.id.image;
      name = "image";
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      name = "recyclerview";
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      name = "top";
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      OldToolbarBinding binding_top = OldToolbarBinding.bind(top);

      // The cast fails with a ClassCastException if the view handed to bind is not a
      // ConstraintLayout.
      return new ShortVideoActivityBinding((ConstraintLayout) rootView, binding_alertTipsLayout,
          clearBtnLl, clearButton, clearShortDefault, image, recyclerview, binding_top);
    }
    // This line is reached only through a break, so name always holds the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
