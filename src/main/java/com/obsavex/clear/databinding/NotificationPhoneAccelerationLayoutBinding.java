/*
 * Binds the notification_phone_acceleration_layout layout, a LinearLayout root holding one
 * required PercentageView. The inflate overloads build the view tree and pass its root to bind.
 * bind finds the PercentageView by ID, throws a NullPointerException naming it if it is absent,
 * and otherwise creates the binding. getRoot returns the root view for display.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.obsavex.clear.widget.PercentageView;

/**
 * A view binding for the layout that implements the ViewBinding interface.
 * Phone acceleration in the notification bar
 */
public final class NotificationPhoneAccelerationLayoutBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to LinearLayout, so the layout's root must be of
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Percentage view
   */
  @NonNull
  public final PercentageView percentageView;

  private NotificationPhoneAccelerationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PercentageView percentageView) {
    this.rootView = rootView;
    this.percentageView = percentageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPhoneAccelerationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPhoneAccelerationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the inflater can take layout params from parent. Attaching is
    // left to the conditional addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_phone_acceleration_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPhoneAccelerationLayoutBinding bind(@NonNull View rootView) {
    // Only one view is required, so a single null check replaces the labeled-block pattern used
    // for larger layouts.
    int id = R.id.percentage_view;
    // The result is cast to PercentageView on assignment, so a view of another class under this ID
    // throws ClassCastException.
    PercentageView percentageView = rootView.findViewById(id);
    if (percentageView == null) {
      String missingId = "percentageView";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when the PercentageView was found, so the constructor never receives null.
    return new NotificationPhoneAccelerationLayoutBinding((LinearLayout) rootView, percentageView);
  }
}
