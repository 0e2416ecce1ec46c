/*
 * Binds the wifi_scanning_activity layout: a Lottie animation view, two text views and a
 * RecyclerView under a ConstraintLayout root. inflate creates the view tree and passes its root to
 * bind, which resolves the four children in declaration order and constructs the binding only once
 * all are found. A missing child stops binding with a NullPointerException whose message carries
 * that child's field name.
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

public final class WifiScanningActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationWifiScaningView;

  @NonNull
  public final TextView wifiConnectTitle2;

  @NonNull
  public final TextView wifiScanningDesc;

  @NonNull
  public final RecyclerView wifiScanningRy;

  private WifiScanningActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationWifiScaningView,
      @NonNull TextView wifiConnectTitle2, @NonNull TextView wifiScanningDesc,
      @NonNull RecyclerView wifiScanningRy) {
    this.rootView = rootView;
    this.lottieAnimationWifiScaningView = lottieAnimationWifiScaningView;
    this.wifiConnectTitle2 = wifiConnectTitle2;
    this.wifiScanningDesc = wifiScanningDesc;
    this.wifiScanningRy = wifiScanningRy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiScanningActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiScanningActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled separately so the inflater returns this layout's root instead of the
    // parent; the parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.wifi_scanning_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiScanningActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Breaking out of the labeled block skips the constructor and lands on the throw. For example,
    // if only wifi_scanning_ry is absent, three lookups pass and the message ends with
    // wifiScanningRy.
    missingId: {
      id = R.id.lottieAnimationWifiScaningView;
      missingId = "lottieAnimationWifiScaningView";
      LottieAnimationView lottieAnimationWifiScaningView = rootView.findViewById(id);
      if (lottieAnimationWifiScaningView == null) {
        break missingId;
      }

      id = R.id.wifi_connect_title2;
      missingId = "wifiConnectTitle2";
      TextView wifiConnectTitle2 = rootView.findViewById(id);
      if (wifiConnectTitle2 == null) {
        break missingId;
      }

      id = R.id.wifi_scanning_desc;
      missingId = "wifiScanningDesc";
      TextView wifiScanningDesc = rootView.findViewById(id);
      if (wifiScanningDesc == null) {
        break missingId;
      }

      id = R.id.wifi_scanning_ry;
      missingId = "wifiScanningRy";
      RecyclerView wifiScanningRy = rootView.findViewById(id);
      if (wifiScanningRy == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout assumes the layout's top element has that type;
      // otherwise ClassCastException is thrown.
      return new WifiScanningActivityBinding((ConstraintLayout) rootView,
          lottieAnimationWifiScaningView, wifiConnectTitle2, wifiScanningDesc, wifiScanningRy);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
