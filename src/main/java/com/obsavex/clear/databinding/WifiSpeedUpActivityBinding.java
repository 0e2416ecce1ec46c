/*
 * Binds the wifi_speed_up_activity layout, all under a ConstraintLayout root: a Lottie animation
 * view, a RecyclerView, an included toolbar wrapped in ToolbarBinding, and two text views. inflate
 * creates the layout and passes its root to bind. bind looks up each child in a fixed order and
 * returns a binding only when every one is present. The toolbar is turned into its nested binding
 * as soon as it is found, before the two title lookups run.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavex.clear.R;

public final class WifiSpeedUpActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationWifiSpeedUpView;

  @NonNull
  public final RecyclerView wifiDeviceListDetailRy;

  /**
   * A nested binding that bind builds from the view with ID wifi_speed_up_detail_toolbar, not the
   * view itself.
   */
  @NonNull
  public final ToolbarBinding wifiSpeedUpDetailToolbar;

  @NonNull
  public final TextView wifiSpeedUpTitle;

  @NonNull
  public final TextView wifiSpeedUpWifiName;

  private WifiSpeedUpActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationWifiSpeedUpView,
      @NonNull RecyclerView wifiDeviceListDetailRy,
      @NonNull ToolbarBinding wifiSpeedUpDetailToolbar, @NonNull TextView wifiSpeedUpTitle,
      @NonNull TextView wifiSpeedUpWifiName) {
    this.rootView = rootView;
    this.lottieAnimationWifiSpeedUpView = lottieAnimationWifiSpeedUpView;
    this.wifiDeviceListDetailRy = wifiDeviceListDetailRy;
    this.wifiSpeedUpDetailToolbar = wifiSpeedUpDetailToolbar;
    this.wifiSpeedUpTitle = wifiSpeedUpTitle;
    this.wifiSpeedUpWifiName = wifiSpeedUpWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiSpeedUpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiSpeedUpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the return value this layout's root, which bind
    // casts; the parent only provides layout parameters.
    View root = inflater.inflate(R.layout.wifi_speed_up_activity, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiSpeedUpActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is updated before every lookup, so the message names the first absent view. With
    // the toolbar present but wifi_speed_up_title absent, the message ends in wifiSpeedUpTitle.
    missingId: {
      id = R.id.lottieAnimationWifiSpeedUpView;
      missingId = "lottieAnimationWifiSpeedUpView";
      LottieAnimationView lottieAnimationWifiSpeedUpView = rootView.findViewById(id);
      if (lottieAnimationWifiSpeedUpView == null) {
        break missingId;
      }

      id = R.id.wifi_device_list_detail_ry;
      missingId = "wifiDeviceListDetailRy";
      RecyclerView wifiDeviceListDetailRy = rootView.findViewById(id);
      if (wifiDeviceListDetailRy == null) {
        break missingId;
      }

      id = R.id.wifi_speed_up_detail_toolbar;
      missingId = "wifiSpeedUpDetailToolbar";
      View wifiSpeedUpDetailToolbar = rootView.findViewById(id);
      if (wifiSpeedUpDetailToolbar == null) {
        break missingId;
      }
      // Wrapping happens between the toolbar's null check and the title lookups, so
      // ToolbarBinding.bind runs even when a later lookup then fails.
      ToolbarBinding binding_wifiSpeedUpDetailToolbar = ToolbarBinding.bind(wifiSpeedUpDetailToolbar);

      id = R.id.wifi_speed_up_title;
      missingId = "wifiSpeedUpTitle";
      TextView wifiSpeedUpTitle = rootView.findViewById(id);
      if (wifiSpeedUpTitle == null) {
        break missingId;
      }

      id = R.id.wifi_speed_up_wifi_name;
      missingId = "wifiSpeedUpWifiName";
      TextView wifiSpeedUpWifiName = rootView.findViewById(id);
      if (wifiSpeedUpWifiName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after all lookups have passed.
      return new WifiSpeedUpActivityBinding((ConstraintLayout) rootView,
          lottieAnimationWifiSpeedUpView, wifiDeviceListDetailRy, binding_wifiSpeedUpDetailToolbar,
          wifiSpeedUpTitle, wifiSpeedUpWifiName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
