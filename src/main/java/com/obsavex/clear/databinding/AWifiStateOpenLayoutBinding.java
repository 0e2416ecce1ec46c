/*
 * Binds the thirteen named child views of the a_wifi_state_open_layout resource to typed public
 * fields, so callers reach them without repeated lookups. Callers either use one of the two
 * inflate methods, which build the view tree and hand its root to bind, or call bind directly on a
 * tree that already exists. bind looks up each id under the root in a fixed order. The private
 * constructor stores the results only once all of them are found, and the object keeps no other
 * state beyond these final references.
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

public final class AWifiStateOpenLayoutBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts whatever view it is given to ConstraintLayout before storing it
   * here, so getRoot can return that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final Space wifiStateSpace;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument;
   * the constructor does no checking of its own.
   */
  private AWifiStateOpenLayoutBinding(@NonNull ConstraintLayout rootView,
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
   * Satisfies ViewBinding by returning the same root object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static AWifiStateOpenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AWifiStateOpenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its XML
    // attributes; attaching is always left to the next step rather than done by the inflater.
    View root = inflater.inflate(R.layout.a_wifi_state_open_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it with no
    // check; with false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups see the same tree either way.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all thirteen ids; on failure nothing is built and a
   * NullPointerException names the missing view.
   */
  @NonNull
  public static AWifiStateOpenLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    // Each step sets missingId before its lookup, so when a lookup returns null the break leaves
    // the label with that step's name still stored for the throw after the block.
    missingId: {
      missingId = "wifiStateConnectBackground";
      // Kept as a plain View, so any widget type under this id passes; the typed lookups below
      // cast the found view to the declared type and throw a ClassCastException on a mismatch.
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
      // A ConstraintLayout nested inside the root and separate from rootView; lookups cover the
      // root and all its descendants.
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

      // Reached only when all thirteen lookups succeeded; the cast still throws a
      // ClassCastException if the view given to bind is not a ConstraintLayout.
      return new AWifiStateOpenLayoutBinding((ConstraintLayout) rootView,
          wifiStateConnectBackground, wifiStateConnectClose, wifiStateConnectCloseTv,
          wifiStateConnectContainer, wifiStateConnectIv, wifiStateConnectLayout,
          wifiStateConnectSpeedKeyTv, wifiStateConnectSpeedValueTv, wifiStateOpenNameKeyTv,
          wifiStateOpenNameValueTv, wifiStateRssiKeyTv, wifiStateRssiValueTv, wifiStateSpace);
    }
    // Reached only by a break. For example, if every id is present except wifi_state_rssi_key_tv,
    // the message ends with wifiStateRssiKeyTv, which is the field name rather than the resource
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
