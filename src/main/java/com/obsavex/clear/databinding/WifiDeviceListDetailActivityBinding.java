/*
 * Binds the wifi_device_list_detail_activity layout, rooted in a ConstraintLayout, to typed
 * fields: an animation view, a RecyclerView, two TextViews and a nested ToolbarBinding. Either
 * inflate overload builds the tree and hands its root to bind. bind finds each child by ID in a
 * fixed order and constructs the binding once every lookup succeeds. The first view it cannot find
 * ends the call with a NullPointerException that carries that view's name.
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

public final class WifiDeviceListDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationWifiDevicelistView;

  @NonNull
  public final RecyclerView wifiDeviceListDetailRy;

  /**
   * Holds a binding for the included toolbar rather than a raw view. bind creates it from the view
   * found under wifi_device_list_detail_toolbar.
   */
  @NonNull
  public final ToolbarBinding wifiDeviceListDetailToolbar;

  @NonNull
  public final TextView wifiDiviceCheckTitle;

  @NonNull
  public final TextView wifiSpeedUpWifiName;

  private WifiDeviceListDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationWifiDevicelistView,
      @NonNull RecyclerView wifiDeviceListDetailRy,
      @NonNull ToolbarBinding wifiDeviceListDetailToolbar, @NonNull TextView wifiDiviceCheckTitle,
      @NonNull TextView wifiSpeedUpWifiName) {
    this.rootView = rootView;
    this.lottieAnimationWifiDevicelistView = lottieAnimationWifiDevicelistView;
    this.wifiDeviceListDetailRy = wifiDeviceListDetailRy;
    this.wifiDeviceListDetailToolbar = wifiDeviceListDetailToolbar;
    this.wifiDiviceCheckTitle = wifiDiviceCheckTitle;
    this.wifiSpeedUpWifiName = wifiSpeedUpWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters and stays unattached.
   */
  @NonNull
  public static WifiDeviceListDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiDeviceListDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build fitting layout parameters; attaching happens in
    // the addView call below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wifi_device_list_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiDeviceListDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the name of the first missing view.
    int id;
    String missingName;
    // On a failed lookup, break jumps to the throw, and missingName still holds the name set for
    // that lookup. For example, when wifi_divice_check_title is absent the message names
    // wifiDiviceCheckTitle, and the later wifiSpeedUpWifiName lookup is skipped.
    missingId: {
      id = R.id.lottieAnimationWifiDevicelistView;
      missingName = "lottieAnimationWifiDevicelistView";
      LottieAnimationView lottieAnimationWifiDevicelistView = rootView.findViewById(id);
      if (lottieAnimationWifiDevicelistView == null) {
        break missingId;
      }

      id = R.id.wifi_device_list_detail_ry;
      missingName = "wifiDeviceListDetailRy";
      RecyclerView wifiDeviceListDetailRy = rootView.findViewById(id);
      if (wifiDeviceListDetailRy == null) {
        break missingId;
      }

      id = R.id.wifi_device_list_detail_toolbar;
      missingName = "wifiDeviceListDetailToolbar";
      // The toolbar is fetched as a plain View because its typed fields come from
      // ToolbarBinding.bind on the next step. That step runs before the remaining lookups.
      View wifiDeviceListDetailToolbar = rootView.findViewById(id);
      if (wifiDeviceListDetailToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_wifiDeviceListDetailToolbar = ToolbarBinding.bind(wifiDeviceListDetailToolbar);

      id = R.id.wifi_divice_check_title;
      missingName = "wifiDiviceCheckTitle";
      TextView wifiDiviceCheckTitle = rootView.findViewById(id);
      if (wifiDiviceCheckTitle == null) {
        break missingId;
      }

      id = R.id.wifi_speed_up_wifi_name;
      missingName = "wifiSpeedUpWifiName";
      TextView wifiSpeedUpWifiName = rootView.findViewById(id);
      if (wifiSpeedUpWifiName == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other type fails
      // here with a ClassCastException.
      return new WifiDeviceListDetailActivityBinding((ConstraintLayout) rootView,
          lottieAnimationWifiDevicelistView, wifiDeviceListDetailRy,
          binding_wifiDeviceListDetailToolbar, wifiDiviceCheckTitle, wifiSpeedUpWifiName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
