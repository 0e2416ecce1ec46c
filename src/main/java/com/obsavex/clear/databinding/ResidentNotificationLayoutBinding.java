/*
 * Binds the resident_notification_layout layout, a LinearLayout root with eleven views: nine
 * LinearLayouts and two ImageViews. inflate creates the tree, and bind resolves every view in
 * declared field order, stopping at the first one missing and throwing with its field name. Only
 * when all eleven are found does bind call the private constructor, so a returned binding never
 * has a null field. Adding a view means adding a field, a constructor parameter and a lookup step,
 * all kept in the same order.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class ResidentNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout notificationAcceleration;

  /**
   * The two ImageView fields are separate lookups from the LinearLayouts that share their name
   * prefix, so each must exist under its own id.
   */
  @NonNull
  public final ImageView notificationAccelerationImg;

  @NonNull
  public final LinearLayout notificationClear;

  @NonNull
  public final LinearLayout notificationCooling;

  @NonNull
  public final LinearLayout notificationFlashlight;

  @NonNull
  public final ImageView notificationFlashlightImg;

  @NonNull
  public final LinearLayout notificationNotice;

  @NonNull
  public final LinearLayout notificationPowerSave;

  @NonNull
  public final LinearLayout notificationSafeCheck;

  @NonNull
  public final LinearLayout notificationWifiSpeed;

  @NonNull
  public final LinearLayout notificationWxClear;

  /**
   * Parameters are positional: the call in bind must list the views in exactly this order.
   * Swapping two LinearLayout arguments would still compile but would bind the wrong views.
   */
  private ResidentNotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notificationAcceleration, @NonNull ImageView notificationAccelerationImg,
      @NonNull LinearLayout notificationClear, @NonNull LinearLayout notificationCooling,
      @NonNull LinearLayout notificationFlashlight, @NonNull ImageView notificationFlashlightImg,
      @NonNull LinearLayout notificationNotice, @NonNull LinearLayout notificationPowerSave,
      @NonNull LinearLayout notificationSafeCheck, @NonNull LinearLayout notificationWifiSpeed,
      @NonNull LinearLayout notificationWxClear) {
    this.rootView = rootView;
    this.notificationAcceleration = notificationAcceleration;
    this.notificationAccelerationImg = notificationAccelerationImg;
    this.notificationClear = notificationClear;
    this.notificationCooling = notificationCooling;
    this.notificationFlashlight = notificationFlashlight;
    this.notificationFlashlightImg = notificationFlashlightImg;
    this.notificationNotice = notificationNotice;
    this.notificationPowerSave = notificationPowerSave;
    this.notificationSafeCheck = notificationSafeCheck;
    this.notificationWifiSpeed = notificationWifiSpeed;
    this.notificationWxClear = notificationWxClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResidentNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResidentNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the LinearLayout root as the return value; with attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.resident_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResidentNotificationLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its field name set.
    String missingId;
    // missingId is reassigned before each of the eleven lookups, so at any break it names the view
    // that failed. Example: if the first six are found but notification_notice is missing, the
    // message ends with notificationNotice, and the last four ids are never searched.
    missingId: {
      missingId = "notificationAcceleration";
      LinearLayout notificationAcceleration = rootView.findViewById(R.id.notification_acceleration);
      if (notificationAcceleration == null) {
        break missingId;
      }

      missingId = "notificationAccelerationImg";
      // Typed as ImageView, so a view of another class under this id fails the assignment with
      // ClassCastException.
      ImageView notificationAccelerationImg = rootView.findViewById(R.id.notification_acceleration_img);
      if (notificationAccelerationImg == null) {
        break missingId;
      }

      missingId = "notificationClear";
      LinearLayout notificationClear = rootView.findViewById(R.id.notification_clear);
      if (notificationClear == null) {
        break missingId;
      }

      missingId = "notificationCooling";
      LinearLayout notificationCooling = rootView.findViewById(R.id.notification_cooling);
      if (notificationCooling == null) {
        break missingId;
      }

      missingId = "notificationFlashlight";
      LinearLayout notificationFlashlight = rootView.findViewById(R.id.notification_flashlight);
      if (notificationFlashlight == null) {
        break missingId;
      }

      missingId = "notificationFlashlightImg";
      ImageView notificationFlashlightImg = rootView.findViewById(R.id.notification_flashlight_img);
      if (notificationFlashlightImg == null) {
        break missingId;
      }

      missingId = "notificationNotice";
      LinearLayout notificationNotice = rootView.findViewById(R.id.notification_notice);
      if (notificationNotice == null) {
        break missingId;
      }

      missingId = "notificationPowerSave";
      LinearLayout notificationPowerSave = rootView.findViewById(R.id.notification_power_save);
      if (notificationPowerSave == null) {
        break missingId;
      }

      missingId = "notificationSafeCheck";
      LinearLayout notificationSafeCheck = rootView.findViewById(R.id.notification_safe_check);
      if (notificationSafeCheck == null) {
        break missingId;
      }

      missingId = "notificationWifiSpeed";
      LinearLayout notificationWifiSpeed = rootView.findViewById(R.id.notification_wifi_speed);
      if (notificationWifiSpeed == null) {
        break missingId;
      }

      missingId = "notificationWxClear";
      LinearLayout notificationWxClear = rootView.findViewById(R.id.notification_wx_clear);
      if (notificationWxClear == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and the argument order matches the constructor's
      // parameter list.
      return new ResidentNotificationLayoutBinding((LinearLayout) rootView,
          notificationAcceleration, notificationAccelerationImg, notificationClear,
          notificationCooling, notificationFlashlight, notificationFlashlightImg,
          notificationNotice, notificationPowerSave, notificationSafeCheck, notificationWifiSpeed,
          notificationWxClear);
    }
    // The message uses the Java field name, such as notificationWxClear, not the resource name
    // notification_wx_clear.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
