/*
 * Binds the views of the wifi_top_layout resource to typed fields, so callers reach each child
 * view without looking it up again. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up the eight child views by ID in a fixed order. It then either returns
 * a binding holding all of them or throws on the first one it cannot find. Every field is final
 * and is set once in the private constructor, so a binding can only be obtained through inflate or
 * bind.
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
import com.obsavex.clear.widget.showadlayout.ShadowLayout;

public final class WifiTopLayoutBinding implements ViewBinding {
  /**
   * The root is typed as ConstraintLayout because bind casts the view it is given to that class. A
   * root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final TextView mainWifiJiasuBtn1;

  @NonNull
  public final TextView mainWifiNameTv;

  @NonNull
  public final ImageView mainWifiStateIv;

  @NonNull
  public final TextView mainWifiStateTv;

  @NonNull
  public final TextView wifiAppName;

  @NonNull
  public final TextView wifiAppNameDesc;

  @NonNull
  public final ImageView wifiSetting;

  private WifiTopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout mShadowLayout, @NonNull TextView mainWifiJiasuBtn1,
      @NonNull TextView mainWifiNameTv, @NonNull ImageView mainWifiStateIv,
      @NonNull TextView mainWifiStateTv, @NonNull TextView wifiAppName,
      @NonNull TextView wifiAppNameDesc, @NonNull ImageView wifiSetting) {
    this.rootView = rootView;
    this.mShadowLayout = mShadowLayout;
    this.mainWifiJiasuBtn1 = mainWifiJiasuBtn1;
    this.mainWifiNameTv = mainWifiNameTv;
    this.mainWifiStateIv = mainWifiStateIv;
    this.mainWifiStateTv = mainWifiStateTv;
    this.wifiAppName = wifiAppName;
    this.wifiAppNameDesc = wifiAppNameDesc;
    this.wifiSetting = wifiSetting;
  }

  /**
   * Returns the same root view that bind received; no new view is created.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML are not resolved against
   * any container, and the view is returned detached.
   */
  @NonNull
  public static WifiTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here, even when attachToParent is true. Passing parent
    // still lets the root's layout parameters be built for that container, and the attaching
    // itself is done by hand on the next lines.
    View root = inflater.inflate(R.layout.wifi_top_layout, parent, false);
    // Setting attachToParent to true requires a non-null parent; with a null parent, the addView
    // call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById call searches the whole subtree under rootView, so a child view need not be
   * a direct child of the root.
   */
  @NonNull
  public static WifiTopLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets each failed lookup exit with a break that records which field name
    // was missing. The return inside the block is reached only when all eight lookups succeed.
    missingView: {
      // Each cast assumes the layout declares the ID with a matching view class. A view of another
      // class under that ID throws a ClassCastException instead of the missing-view error below.
      ShadowLayout mShadowLayout = (ShadowLayout) rootView.findViewById(R.id.mShadowLayout);
      if (mShadowLayout == null) {
        missingId = "mShadowLayout";
        break missingView;
      }

      TextView mainWifiJiasuBtn1 = (TextView) rootView.findViewById(R.id.main_wifi_jiasu_btn1);
      if (mainWifiJiasuBtn1 == null) {
        missingId = "mainWifiJiasuBtn1";
        break missingView;
      }

      TextView mainWifiNameTv = (TextView) rootView.findViewById(R.id.main_wifi_name_tv);
      if (mainWifiNameTv == null) {
        missingId = "mainWifiNameTv";
        break missingView;
      }

      ImageView mainWifiStateIv = (ImageView) rootView.findViewById(R.id.main_wifi_state_iv);
      if (mainWifiStateIv == null) {
        missingId = "mainWifiStateIv";
        break missingView;
      }

      TextView mainWifiStateTv = (TextView) rootView.findViewById(R.id.main_wifi_state_tv);
      if (mainWifiStateTv == null) {
        missingId = "mainWifiStateTv";
        break missingView;
      }

      TextView wifiAppName = (TextView) rootView.findViewById(R.id.wifi_app_name);
      if (wifiAppName == null) {
        missingId = "wifiAppName";
        break missingView;
      }

      TextView wifiAppNameDesc = (TextView) rootView.findViewById(R.id.wifi_app_name_desc);
      if (wifiAppNameDesc == null) {
        missingId = "wifiAppNameDesc";
        break missingView;
      }

      ImageView wifiSetting = (ImageView) rootView.findViewById(R.id.wifi_setting);
      if (wifiSetting == null) {
        missingId = "wifiSetting";
        break missingView;
      }

      // rootView is cast to ConstraintLayout only here, after all the child lookups have passed.
      return new WifiTopLayoutBinding((ConstraintLayout) rootView, mShadowLayout, mainWifiJiasuBtn1,
          mainWifiNameTv, mainWifiStateIv, mainWifiStateTv, wifiAppName, wifiAppNameDesc,
          wifiSetting);
    }
    // Reached only through a break. The message carries the Java field name (for example
    // mainWifiNameTv), not the resource name main_wifi_name_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
