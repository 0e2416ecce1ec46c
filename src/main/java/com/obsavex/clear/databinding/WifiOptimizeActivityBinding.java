/*
 * Binds the wifi_optimize_activity layout. Its ConstraintLayout root holds a Lottie animation, a
 * Space, key and value texts for network speed, a nested ConstraintLayout and a progress text.
 * inflate builds the view tree, and bind resolves all six children by ID in sequence, returning a
 * binding only when every lookup succeeds. getRoot hands back the outer ConstraintLayout, which is
 * the view to place on screen.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavex.clear.R;

public final class WifiOptimizeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final Space networkSpace;

  @NonNull
  public final TextView networkSpeedKeyTv;

  @NonNull
  public final TextView networkSpeedValueTv;

  /**
   * Looked up by ID under the root, so it is a separate field from rootView even though both are
   * ConstraintLayouts; getRoot returns rootView, never this field.
   */
  @NonNull
  public final ConstraintLayout wifiOptimizeLayout;

  @NonNull
  public final TextView wifiOptimizeProgress;

  private WifiOptimizeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull Space networkSpace,
      @NonNull TextView networkSpeedKeyTv, @NonNull TextView networkSpeedValueTv,
      @NonNull ConstraintLayout wifiOptimizeLayout, @NonNull TextView wifiOptimizeProgress) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.networkSpace = networkSpace;
    this.networkSpeedKeyTv = networkSpeedKeyTv;
    this.networkSpeedValueTv = networkSpeedValueTv;
    this.wifiOptimizeLayout = wifiOptimizeLayout;
    this.wifiOptimizeProgress = wifiOptimizeProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiOptimizeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiOptimizeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value as the layout root, which bind casts to
    // ConstraintLayout; the parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.wifi_optimize_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since this line runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiOptimizeActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets missingId before calling findViewById, so breaking out reports exactly the
    // lookup that failed. With networkSpeedValueTv absent, the first three lookups succeed and the
    // message reads "Missing required view with ID: networkSpeedValueTv".
    missingId: {
      id = R.id.lottieAnimationView;
      missingId = "lottieAnimationView";
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.network_space;
      missingId = "networkSpace";
      // Even the Space, which draws nothing, is required; removing it from the layout makes bind
      // throw.
      Space networkSpace = rootView.findViewById(id);
      if (networkSpace == null) {
        break missingId;
      }

      id = R.id.network_speed_key_tv;
      missingId = "networkSpeedKeyTv";
      TextView networkSpeedKeyTv = rootView.findViewById(id);
      if (networkSpeedKeyTv == null) {
        break missingId;
      }

      id = R.id.network_speed_value_tv;
      missingId = "networkSpeedValueTv";
      TextView networkSpeedValueTv = rootView.findViewById(id);
      if (networkSpeedValueTv == null) {
        break missingId;
      }

      id = R.id.wifi_optimize_layout;
      missingId = "wifiOptimizeLayout";
      ConstraintLayout wifiOptimizeLayout = rootView.findViewById(id);
      if (wifiOptimizeLayout == null) {
        break missingId;
      }

      id = R.id.wifi_optimize_progress;
      missingId = "wifiOptimizeProgress";
      TextView wifiOptimizeProgress = rootView.findViewById(id);
      if (wifiOptimizeProgress == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here, after all lookups have passed.
      return new WifiOptimizeActivityBinding((ConstraintLayout) rootView, lottieAnimationView,
          networkSpace, networkSpeedKeyTv, networkSpeedValueTv, wifiOptimizeLayout,
          wifiOptimizeProgress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
