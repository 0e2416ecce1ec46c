/*
 * Binds the notification_layout layout, whose LinearLayout root holds one required LinearLayout
 * child. The inflate overloads create the view tree and call bind. bind looks up that single child
 * and either throws a NullPointerException naming it or wraps root and child in a new binding.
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

/**
 * A view binding for the layout that implements the ViewBinding interface.
 */
public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * LinearLayout found under R.id.notification1, the only child this binding tracks.
   */
  @NonNull
  public final LinearLayout notification1;

  private NotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notification1) {
    this.rootView = rootView;
    this.notification1 = notification1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block; the null check below throws directly.
    int id = R.id.notification1;
    LinearLayout notification1 = rootView.findViewById(id);
    if (notification1 == null) {
      String missingId = "notification1";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast requires the layout's outermost element to be a LinearLayout.
    return new NotificationLayoutBinding((LinearLayout) rootView, notification1);
  }
}
