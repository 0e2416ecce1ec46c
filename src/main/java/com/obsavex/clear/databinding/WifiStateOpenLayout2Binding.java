/*
 * Gives typed access to the views of R.layout.wifi_state_open_layout2. It declares the same
 * thirteen views under the same ids and types as the connect layout binding, and differs only in
 * the layout resource it inflates. Inflation always goes through bind, which checks every id
 * before the private constructor runs, so all public fields are non-null on any instance. getRoot
 * returns the ConstraintLayout root.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class WifiStateOpenLayout2Binding implements ViewBinding {
  /**
   * Exposed only via getRoot; the cast in bind means the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so the lookup under R.id.wifi_state_connect_background accepts any
   * widget class.
   */
  @NonNull
  public final View wifiStateConnectBackground;

  @NonNull
  public final ImageView wifiStateConnectClose;

  @NonNull
  public final TextView wifiStateConnectCloseTv;

  @NonNull
  public final FrameLayout wifiStateConnectContainer;

  @NonNull
  public final ImageView wifiStateConnectIv;

  /**
   * Inner ConstraintLayout under R.id.wifi_state_connect_layout. It would be the root only if the
   * root itself carried that id, because findViewById also matches the view it is called on.
   */
  @NonNull
  public final ConstraintLayout wifiStateConnectLayout;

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
   * Space under R.id.wifi_state_space, required like every other field, so the layout must contain
   * it.
   */
  @NonNull
  public final Space wifiStateSpace;

  /**
   * Private; instances come only from bind, after all thirteen lookups are non-null.
   */
  private WifiStateOpenLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View wifiStateConnectBackground, @NonNull ImageView wifiStateConnectClose,
      @NonNull TextView wifiStateConnectCloseTv, @NonNull FrameLayout wifiStateConnectContainer,
      @NonNull ImageView wifiStateConnectIv, @NonNull ConstraintLayout wifiStateConnectLayout,
      @NonNull TextView wifiStateConnectSpeedKeyTv, @NonNull TextView wifiStateConnectSpeedValueTv,
      @NonNull TextView wifiStateOpenNameKeyTv, @NonNull TextView wifiStateOpenNameValueTv,
      @NonNull TextView wifiStateRssiKeyTv, @NonNull TextView wifiStateRssiValueTv,
      @NonNull Space wifiStateSpace) {
    this.rootView = rootView;
    this.wifiStateConnectBackground = wifiStateConnectBackground;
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
    this.wifiStateSpace = wifiStateSpace;
  }

  /**
   * Returns the ConstraintLayout type directly rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, no parent LayoutParams are applied and the root stays detached.
   */
  @NonNull
  public static WifiStateOpenLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiStateOpenLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false in both cases, so the inflater still uses parent for LayoutParams
    // while returning the layout root instead of parent. A true attachToParent needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.wifi_state_open_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is added, so a failed lookup leaves root already inside parent.
    return bind(root);
  }

  @NonNull
  public static WifiStateOpenLayout2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing names the exception.
    String missingId;
    // A break skips the return and lands on the throw, so the exception names the view whose
    // lookup failed last. Example: if wifi_state_rssi_key_tv is absent, ten lookups succeed first
    // and the message ends with "wifiStateRssiKeyTv". wifiStateRssiValueTv and wifiStateSpace are
    // not checked.
    missingId: {
      missingId = "wifiStateConnectBackground";
      View wifiStateConnectBackground = rootView.findViewById(R.id.wifi_state_connect_background);
      if (wifiStateConnectBackground == null) {
        break missingId;
      }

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
      ConstraintLayout wifiStateConnectLayout = rootView.findViewById(R.id.wifi_state_connect_layout);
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

      missingId = "wifiStateSpace";
      Space wifiStateSpace = rootView.findViewById(R.id.wifi_state_space);
      if (wifiStateSpace == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; the ConstraintLayout cast is the last step that
      // can fail.
      return new WifiStateOpenLayout2Binding((ConstraintLayout) rootView,
          wifiStateConnectBackground, wifiStateConnectClose, wifiStateConnectCloseTv,
          wifiStateConnectContainer, wifiStateConnectIv, wifiStateConnectLayout,
          wifiStateConnectSpeedKeyTv, wifiStateConnectSpeedValueTv, wifiStateOpenNameKeyTv,
          wifiStateOpenNameValueTv, wifiStateRssiKeyTv, wifiStateRssiValueTv, wifiStateSpace);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
