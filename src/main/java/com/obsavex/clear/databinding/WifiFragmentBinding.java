/*
 * Binds the wifi_fragment layout, a ConstraintLayout, to three ViewStub fields. The inflate
 * overloads build the tree and defer to bind. bind looks up each stub by ID in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class WifiFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields reference the stubs themselves. Inflating a ViewStub removes it from the
   * hierarchy and puts the inflated view in its place, so a bind call made after a stub is
   * inflated no longer finds that stub.
   */
  @NonNull
  public final ViewStub wifiStateConnect;

  @NonNull
  public final ViewStub wifiStateDisconnect;

  @NonNull
  public final ViewStub wifiStateOpen;

  private WifiFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub wifiStateConnect, @NonNull ViewStub wifiStateDisconnect,
      @NonNull ViewStub wifiStateOpen) {
    this.rootView = rootView;
    this.wifiStateConnect = wifiStateConnect;
    this.wifiStateDisconnect = wifiStateDisconnect;
    this.wifiStateOpen = wifiStateOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wifi_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the name of the first missing view.
    int id;
    String missingName;
    // A missing stub breaks to the throw with its name in missingName. For example, without
    // wifi_state_open the message ends in wifiStateOpen.
    missingId: {
      id = R.id.wifi_state_connect;
      missingName = "wifiStateConnect";
      ViewStub wifiStateConnect = rootView.findViewById(id);
      if (wifiStateConnect == null) {
        break missingId;
      }

      id = R.id.wifi_state_disconnect;
      missingName = "wifiStateDisconnect";
      ViewStub wifiStateDisconnect = rootView.findViewById(id);
      if (wifiStateDisconnect == null) {
        break missingId;
      }

      id = R.id.wifi_state_open;
      missingName = "wifiStateOpen";
      ViewStub wifiStateOpen = rootView.findViewById(id);
      if (wifiStateOpen == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws a ClassCastException.
      return new WifiFragmentBinding((ConstraintLayout) rootView, wifiStateConnect,
          wifiStateDisconnect, wifiStateOpen);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
