/*
 * Binds the resident_notification_layout3 layout: a RelativeLayout root holding an ImageView,
 * residentLeftIcon, and a RelativeLayout, residentNotificationLl. bind finds the icon first and
 * the inner layout second, and throws with the field name of the first one missing.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class ResidentNotificationLayout3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView residentLeftIcon;

  /**
   * Distinct from rootView: the root is the view passed to bind, while this field is whichever
   * view carries the resident_notification_ll id.
   */
  @NonNull
  public final RelativeLayout residentNotificationLl;

  private ResidentNotificationLayout3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView residentLeftIcon, @NonNull RelativeLayout residentNotificationLl) {
    this.rootView = rootView;
    this.residentLeftIcon = residentLeftIcon;
    this.residentNotificationLl = residentNotificationLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResidentNotificationLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResidentNotificationLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the RelativeLayout root comes back; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.resident_notification_layout3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResidentNotificationLayout3Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its field name set.
    String missingId;
    missingId: {
      missingId = "residentLeftIcon";
      ImageView residentLeftIcon = rootView.findViewById(R.id.resident_left_icon);
      if (residentLeftIcon == null) {
        break missingId;
      }

      missingId = "residentNotificationLl";
      // findViewById also checks the root itself, so if the root carried this id, the field would
      // be the root; otherwise it is a descendant.
      RelativeLayout residentNotificationLl = rootView.findViewById(R.id.resident_notification_ll);
      if (residentNotificationLl == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for the cast to succeed.
      return new ResidentNotificationLayout3Binding((RelativeLayout) rootView, residentLeftIcon,
          residentNotificationLl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
