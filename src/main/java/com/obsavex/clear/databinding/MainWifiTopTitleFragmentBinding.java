/*
 * Binds the main_wifi_top_title_fragment layout, whose root is a ConstraintLayout, to typed fields
 * for one TextView and one ImageView. The inflate overloads create the tree and delegate to bind.
 * bind finds each child by ID and either returns a binding with both fields filled or throws
 * NullPointerException.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class MainWifiTopTitleFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView wifiAppName;

  @NonNull
  public final ImageView wifiSetting;

  private MainWifiTopTitleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView wifiAppName, @NonNull ImageView wifiSetting) {
    this.rootView = rootView;
    this.wifiAppName = wifiAppName;
    this.wifiSetting = wifiSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainWifiTopTitleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainWifiTopTitleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false keeps the result as the layout root. The
    // optional addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_wifi_top_title_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainWifiTopTitleFragmentBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing.
    String missingId;
    // Example: if only wifiSetting is absent, wifiAppName is found first, and the throw reads
    // "Missing required view with ID: wifiSetting".
    missingId: {
      TextView wifiAppName = rootView.findViewById(R.id.wifi_app_name);
      if (wifiAppName == null) {
        missingId = "wifiAppName";
        break missingId;
      }

      ImageView wifiSetting = rootView.findViewById(R.id.wifi_setting);
      if (wifiSetting == null) {
        missingId = "wifiSetting";
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view tree whose root is not a
      // ConstraintLayout.
      return new MainWifiTopTitleFragmentBinding((ConstraintLayout) rootView, wifiAppName,
          wifiSetting);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
