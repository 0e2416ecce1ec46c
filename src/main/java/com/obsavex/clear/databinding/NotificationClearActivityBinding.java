/*
 * Binds the notification_clear_activity layout: a ConstraintLayout root, five plain child views
 * including the custom NewClearBtnView and NewClearTopView, and an included layout wrapped in a
 * TopLayoutBinding. The inflate overloads create the views and call bind. bind checks the children
 * in order and throws a NullPointerException naming the first absent one. For the included layout
 * it finds the view with ID top and passes it to TopLayoutBinding.bind before building this
 * binding.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.obsavex.clear.widget.NewClearBtnView;
import com.obsavex.clear.widget.NewClearTopView;

/**
 * A view binding for the activity layout that implements the ViewBinding interface.
 * Notification Clear
 */
public final class NotificationClearActivityBinding implements ViewBinding {
  /**
   * Comes from the view passed to bind, cast to ConstraintLayout. This is separate from the
   * notificationLayout field, which is found by its own ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Notification Clear Button Layout
   */
  @NonNull
  public final LinearLayout clearBtnLl;

  /**
   * Clear notifications button
   */
  @NonNull
  public final NewClearBtnView clearNotificationBtn;

  /**
   * Notification list
   */
  @NonNull
  public final RecyclerView clearNotificationRecyclerview;

  /**
   * Clear top view
   */
  @NonNull
  public final NewClearTopView newClearTopView;

  /**
   * Notification Clear Page Layout
   */
  @NonNull
  public final ConstraintLayout notificationLayout;

  /**
   * Top Layout
   */
  @NonNull
  public final TopLayoutBinding top;

  /**
   * Private, so every instance comes from bind after all six references have been checked for
   * null.
   */
  private NotificationClearActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clearBtnLl, @NonNull NewClearBtnView clearNotificationBtn,
      @NonNull RecyclerView clearNotificationRecyclerview,
      @NonNull NewClearTopView newClearTopView, @NonNull ConstraintLayout notificationLayout,
      @NonNull TopLayoutBinding top) {
    this.rootView = rootView;
    this.clearBtnLl = clearBtnLl;
    this.clearNotificationBtn = clearNotificationBtn;
    this.clearNotificationRecyclerview = clearNotificationRecyclerview;
    this.newClearTopView = newClearTopView;
    this.notificationLayout = notificationLayout;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationClearActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationClearActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater set layout params without attaching. The explicit addView
    // below runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_clear_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationClearActivityBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first sets missingId, so a break reports exactly which one failed. For example,
    // if clear_btn_ll resolves but clear_notification_btn does not, the message ends with
    // clearNotificationBtn.
    missingId: {
      missingId = "clearBtnLl";
      LinearLayout clearBtnLl = rootView.findViewById(R.id.clear_btn_ll);
      if (clearBtnLl == null) {
        break missingId;
      }

      missingId = "clearNotificationBtn";
      // The assignment casts to the custom NewClearBtnView type, so the view under this ID must be
      // of that class.
      NewClearBtnView clearNotificationBtn = rootView.findViewById(R.id.clear_notification_btn);
      if (clearNotificationBtn == null) {
        break missingId;
      }

      missingId = "clearNotificationRecyclerview";
      RecyclerView clearNotificationRecyclerview = rootView.findViewById(R.id.clear_notification_recyclerview);
      if (clearNotificationRecyclerview == null) {
        break missingId;
      }

      missingId = "newClearTopView";
      NewClearTopView newClearTopView = rootView.findViewById(R.id.new_clear_top_view);
      if (newClearTopView == null) {
        break missingId;
      }

      missingId = "notificationLayout";
      ConstraintLayout notificationLayout = rootView.findViewById(R.id.notification_layout);
      if (notificationLayout == null) {
        break missingId;
      }

      missingId = "top";
      // The included layout's root is fetched as a plain View and wrapped by TopLayoutBinding.bind
      // only after this null check passes.
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }
      TopLayoutBinding binding_top = TopLayoutBinding.bind(top);

      // The root cast requires the layout's outermost element to be a ConstraintLayout.
      return new NotificationClearActivityBinding((ConstraintLayout) rootView, clearBtnLl,
          clearNotificationBtn, clearNotificationRecyclerview, newClearTopView, notificationLayout,
          binding_top);
    }
    // Reached only when a break left the labeled block, that is, when some required view was
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
