/*
 * Gives typed access to the views of R.layout.wifi_state_open_layout3, whose root is a
 * LinearLayout rather than a ConstraintLayout. It uses the same ids as the connect and
 * open_layout2 bindings but has eleven views: there is no background View and no Space, and
 * wifiStateConnectLayout is typed LinearLayout. Both inflate overloads end in bind, which verifies
 * every id before the private constructor runs, so all fields are non-null on any instance.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class WifiStateOpenLayout3Binding implements ViewBinding {
  /**
   * Exposed via getRoot; bind casts to LinearLayout, so a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView wifiStateConnectClose;

  @NonNull
  public final TextView wifiStateConnectCloseTv;

  @NonNull
  public final FrameLayout wifiStateConnectContainer;

  @NonNull
  public final ImageView wifiStateConnectIv;

  /**
   * Typed LinearLayout here, while the same id is a ConstraintLayout in the connect and
   * open_layout2 bindings. Code shared across these bindings cannot treat this field as one common
   * type beyond the view classes both extend.
   */
  @NonNull
  public final LinearLayout wifiStateConnectLayout;

  @NonNull
  public final TextView wifiStateConnectSpeedKeyTv;

  @NonNull
  public final TextView wifiStateConnectSpeedValueTv;

  @NonNull
  public final TextView wifiStateOpenNameKeyTv;

  @NonNull
  public final TextView wifiStateOpenNameValueTv;

  @NonNull
  public final TextView wifiStateRssiKeyTv;

  @NonNull
  public final TextView wifiStateRssiValueTv;

  /**
   * Private; bind calls it only after all eleven lookups returned non-null views.
   */
  private WifiStateOpenLayout3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView wifiStateConnectClose, @NonNull TextView wifiStateConnectCloseTv,
      @NonNull FrameLayout wifiStateConnectContainer, @NonNull ImageView wifiStateConnectIv,
      @NonNull LinearLayout wifiStateConnectLayout, @NonNull TextView wifiStateConnectSpeedKeyTv,
      @NonNull TextView wifiStateConnectSpeedValueTv, @NonNull TextView wifiStateOpenNameKeyTv,
      @NonNull TextView wifiStateOpenNameValueTv, @NonNull TextView wifiStateRssiKeyTv,
      @NonNull TextView wifiStateRssiValueTv) {
    this.rootView = rootView;
    this.wifiStateConnectClose = wifiStateConnectClose;
    this.wifiStateConnectCloseTv = wifiStateConnectCloseTv;
    this.wifiStateConnectContainer = wifiStateConnectContainer;
    this.wifiStateConnectIv = wifiStateConnectIv;
    this.wifiStateConnectLayout = wifiStateConnectLayout;
    this.wifiStateConnectSpeedKeyTv = wifiStateConnectSpeedKeyTv;
    this.wifiStateConnectSpeedValueTv = wifiStateConnectSpeedValueTv;
    this.wifiStateOpenNameKeyTv = wifiStateOpenNameKeyTv;
    this.wifiStateOpenNameValueTv = wifiStateOpenNameValueTv;
    this.wifiStateRssiKeyTv = wifiStateRssiKeyTv;
    this.wifiStateRssiValueTv = wifiStateRssiValueTv;
  }

  /**
   * Returns the LinearLayout type, so callers get layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means no parent LayoutParams and no attachment.
   */
  @NonNull
  public static WifiStateOpenLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiStateOpenLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root; attaching is done
    // separately below. If attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.wifi_state_open_layout3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A failed lookup in bind throws after root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static WifiStateOpenLayout3Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing names the exception.
    String missingId;
    // A break falls through to the throw, which the return at the block's end otherwise skips.
    // Example: if wifi_state_connect_container is missing, the close and close_tv lookups pass,
    // missingId becomes "wifiStateConnectContainer", and the later eight views are not checked.
    missingId: {
      missingId = "wifiStateConnectClose";
      ImageView wifiStateConnectClose = rootView.findViewById(R.id.wifi_state_connect_close);
      if (wifiStateConnectClose == null) {
        break missingId;
      }

      missingId = "wifiStateConnectCloseTv";
      TextView wifiStateConnectCloseTv = rootView.findViewById(R.id.wifi_state_connect_close_tv);
      if (wifiStateConnectCloseTv == null) {
        break missingId;
      }

      missingId = "wifiStateConnectContainer";
      FrameLayout wifiStateConnectContainer = rootView.findViewById(R.id.wifi_state_connect_container);
      if (wifiStateConnectContainer == null) {
        break missingId;
      }

      missingId = "wifiStateConnectIv";
      ImageView wifiStateConnectIv = rootView.findViewById(R.id.wifi_state_connect_iv);
      if (wifiStateConnectIv == null) {
        break missingId;
      }

      missingId = "wifiStateConnectLayout";
      LinearLayout wifiStateConnectLayout = rootView.findViewById(R.id.wifi_state_connect_layout);
      if (wifiStateConnectLayout == null) {
        break missingId;
      }

      missingId = "wifiStateConnectSpeedKeyTv";
      TextView wifiStateConnectSpeedKeyTv = rootView.findViewById(R.id.wifi_state_connect_speed_key_tv);
      if (wifiStateConnectSpeedKeyTv == null) {
        break missingId;
      }

      missingId = "wifiStateConnectSpeedValueTv";
      TextView wifiStateConnectSpeedValueTv = rootView.findViewById(R.id.wifi_state_connect_speed_value_tv);
      if (wifiStateConnectSpeedValueTv == null) {
        break missingId;
      }

      missingId = "wifiStateOpenNameKeyTv";
      TextView wifiStateOpenNameKeyTv = rootView.findViewById(R.id.wifi_state_open_name_key_tv);
      if (wifiStateOpenNameKeyTv == null) {
        break missingId;
      }

      missingId = "wifiStateOpenNameValueTv";
      TextView wifiStateOpenNameValueTv = rootView.findViewById(R.id.wifi_state_open_name_value_tv);
      if (wifiStateOpenNameValueTv == null) {
        break missingId;
      }

      missingId = "wifiStateRssiKeyTv";
      TextView wifiStateRssiKeyTv = rootView.findViewById(R.id.wifi_state_rssi_key_tv);
      if (wifiStateRssiKeyTv == null) {
        break missingId;
      }

      missingId = "wifiStateRssiValueTv";
      TextView wifiStateRssiValueTv = rootView.findViewById(R.id.wifi_state_rssi_value_tv);
      if (wifiStateRssiValueTv == null) {
        break missingId;
      }

      // All eleven lookups have succeeded; only the LinearLayout cast of rootView can still throw.
      return new WifiStateOpenLayout3Binding((LinearLayout) rootView, wifiStateConnectClose,
          wifiStateConnectCloseTv, wifiStateConnectContainer, wifiStateConnectIv,
          wifiStateConnectLayout, wifiStateConnectSpeedKeyTv, wifiStateConnectSpeedValueTv,
          wifiStateOpenNameKeyTv, wifiStateOpenNameValueTv, wifiStateRssiKeyTv, wifiStateRssiValueTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
