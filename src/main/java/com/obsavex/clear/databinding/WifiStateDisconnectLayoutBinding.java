/*
 * Gives typed access to the views of R.layout.wifi_state_disconnect_layout. The inflate overloads
 * inflate that layout and hand the root to bind, which looks up eight required views by id before
 * calling the private constructor, so each public field is non-null on any instance. getRoot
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

public final class WifiStateDisconnectLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts to ConstraintLayout, so a differently
   * typed layout root throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.wifi_state_connect_close, the same id the connect binding uses for its close
   * ImageView, not by a disconnect-prefixed id.
   */
  @NonNull
  public final ImageView wifiStateConnectClose;

  /**
   * Declared as a plain View, so any widget class under R.id.wifi_state_disconnect_background is
   * accepted.
   */
  @NonNull
  public final View wifiStateDisconnectBackground;

  @NonNull
  public final TextView wifiStateDisconnectCloseTv;

  @NonNull
  public final FrameLayout wifiStateDisconnectContainer;

  @NonNull
  public final TextView wifiStateDisconnectDescTv;

  @NonNull
  public final ImageView wifiStateDisconnectIv;

  @NonNull
  public final ConstraintLayout wifiStateDisconnectLayout;

  @NonNull
  public final Space wifiStateDisconnectSpace;

  /**
   * Private, so bind is the only caller, and bind's null checks are what keep the fields non-null.
   */
  private WifiStateDisconnectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView wifiStateConnectClose, @NonNull View wifiStateDisconnectBackground,
      @NonNull TextView wifiStateDisconnectCloseTv,
      @NonNull FrameLayout wifiStateDisconnectContainer, @NonNull TextView wifiStateDisconnectDescTv,
      @NonNull ImageView wifiStateDisconnectIv, @NonNull ConstraintLayout wifiStateDisconnectLayout,
      @NonNull Space wifiStateDisconnectSpace) {
    this.rootView = rootView;
    this.wifiStateConnectClose = wifiStateConnectClose;
    this.wifiStateDisconnectBackground = wifiStateDisconnectBackground;
    this.wifiStateDisconnectCloseTv = wifiStateDisconnectCloseTv;
    this.wifiStateDisconnectContainer = wifiStateDisconnectContainer;
    this.wifiStateDisconnectDescTv = wifiStateDisconnectDescTv;
    this.wifiStateDisconnectIv = wifiStateDisconnectIv;
    this.wifiStateDisconnectLayout = wifiStateDisconnectLayout;
    this.wifiStateDisconnectSpace = wifiStateDisconnectSpace;
  }

  /**
   * Returns the root as ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiStateDisconnectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is not added anywhere and gets no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiStateDisconnectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned root is the layout itself, then adds it by
    // hand. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.wifi_state_disconnect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiStateDisconnectLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing names the exception.
    String missingId;
    // Example: if wifi_state_disconnect_desc_tv is missing, four lookups succeed first, then the
    // break leaves missingId as "wifiStateDisconnectDescTv". The remaining three views are not
    // checked.
    missingId: {
      missingId = "wifiStateConnectClose";
      ImageView wifiStateConnectClose = rootView.findViewById(R.id.wifi_state_connect_close);
      if (wifiStateConnectClose == null) {
        break missingId;
      }

      missingId = "wifiStateDisconnectBackground";
      View wifiStateDisconnectBackground = rootView.findViewById(R.id.wifi_state_disconnect_background);
      if (wifiStateDisconnectBackground == null) {
        break missingId;
      }

      missingId = "wifiStateDisconnectCloseTv";
      TextView wifiStateDisconnectCloseTv = rootView.findViewById(R.id.wifi_state_disconnect_close_tv);
      if (wifiStateDisconnectCloseTv == null) {
        break missingId;
      }

      missingId = "wifiStateDisconnectContainer";
      FrameLayout wifiStateDisconnectContainer = rootView.findViewById(R.id.wifi_state_disconnect_container);
      if (wifiStateDisconnectContainer == null) {
        break missingId;
      }

      missingId = "wifiStateDisconnectDescTv";
      TextView wifiStateDisconnectDescTv = rootView.findViewById(R.id.wifi_state_disconnect_desc_tv);
      if (wifiStateDisconnectDescTv == null) {
        break missingId;
      }

      missingId = "wifiStateDisconnectIv";
      ImageView wifiStateDisconnectIv = rootView.findViewById(R.id.wifi_state_disconnect_iv);
      if (wifiStateDisconnectIv == null) {
        break missingId;
      }

      missingId = "wifiStateDisconnectLayout";
      ConstraintLayout wifiStateDisconnectLayout = rootView.findViewById(R.id.wifi_state_disconnect_layout);
      if (wifiStateDisconnectLayout == null) {
        break missingId;
      }

      missingId = "wifiStateDisconnectSpace";
      Space wifiStateDisconnectSpace = rootView.findViewById(R.id.wifi_state_disconnect_space);
      if (wifiStateDisconnectSpace == null) {
        break missingId;
      }

      // Every lookup has succeeded by now; the ConstraintLayout cast of rootView is the last step
      // that can fail.
      return new WifiStateDisconnectLayoutBinding((ConstraintLayout) rootView,
          wifiStateConnectClose, wifiStateDisconnectBackground, wifiStateDisconnectCloseTv,
          wifiStateDisconnectContainer, wifiStateDisconnectDescTv, wifiStateDisconnectIv,
          wifiStateDisconnectLayout, wifiStateDisconnectSpace);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
