/*
 * Binds the wifi_rub_net_activity layout: a Lottie animation view, a RecyclerView and an included
 * toolbar, all under a ConstraintLayout root. The toolbar is found as a plain View and then
 * wrapped by ToolbarBinding.bind, so callers reach it through a nested binding field. inflate
 * feeds its root into bind, which throws NullPointerException naming the first view it cannot
 * find.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavex.clear.R;

public final class WifiRubNetActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationWifiRubNetView;

  @NonNull
  public final RecyclerView wifiRubNetRy;

  /**
   * Typed as ToolbarBinding rather than View; bind builds it from the view with ID
   * wifi_rub_net_toolbar.
   */
  @NonNull
  public final ToolbarBinding wifiRubNetToolbar;

  private WifiRubNetActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationWifiRubNetView,
      @NonNull RecyclerView wifiRubNetRy, @NonNull ToolbarBinding wifiRubNetToolbar) {
    this.rootView = rootView;
    this.lottieAnimationWifiRubNetView = lottieAnimationWifiRubNetView;
    this.wifiRubNetRy = wifiRubNetRy;
    this.wifiRubNetToolbar = wifiRubNetToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiRubNetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiRubNetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects. If
    // attachToParent is true, addView below then requires a non-null parent.
    View root = inflater.inflate(R.layout.wifi_rub_net_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiRubNetActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.lottieAnimationWifiRubNetView;
      missingId = "lottieAnimationWifiRubNetView";
      LottieAnimationView lottieAnimationWifiRubNetView = rootView.findViewById(id);
      if (lottieAnimationWifiRubNetView == null) {
        break missingId;
      }

      id = R.id.wifi_rub_net_ry;
      missingId = "wifiRubNetRy";
      RecyclerView wifiRubNetRy = rootView.findViewById(id);
      if (wifiRubNetRy == null) {
        break missingId;
      }

      id = R.id.wifi_rub_net_toolbar;
      missingId = "wifiRubNetToolbar";
      // Fetched as a plain View because only its presence is checked here; typed access comes
      // through ToolbarBinding.
      View wifiRubNetToolbar = rootView.findViewById(id);
      if (wifiRubNetToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so this method never passes a null view to
      // ToolbarBinding.bind.
      ToolbarBinding binding_wifiRubNetToolbar = ToolbarBinding.bind(wifiRubNetToolbar);

      return new WifiRubNetActivityBinding((ConstraintLayout) rootView,
          lottieAnimationWifiRubNetView, wifiRubNetRy, binding_wifiRubNetToolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
