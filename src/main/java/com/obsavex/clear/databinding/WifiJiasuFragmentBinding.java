/*
 * Binds the wifi_jiasu_fragment layout, a LinearLayout, to two ViewStub fields. Both inflate
 * overloads build the tree and defer to bind. bind finds each stub by ID, or throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class WifiJiasuFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the stub object itself. Inflating a ViewStub replaces it in the hierarchy, so bind must
   * run while the stubs are still present for these lookups to succeed.
   */
  @NonNull
  public final ViewStub wifiStateJiasu;

  @NonNull
  public final ViewStub wifiStateOpen;

  private WifiJiasuFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub wifiStateJiasu, @NonNull ViewStub wifiStateOpen) {
    this.rootView = rootView;
    this.wifiStateJiasu = wifiStateJiasu;
    this.wifiStateOpen = wifiStateOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiJiasuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiJiasuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters; addView below attaches and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.wifi_jiasu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiJiasuFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the name of the first missing view.
    int id;
    String missingName;
    // A missing stub breaks to the throw; without wifi_state_jiasu, for example, the message ends
    // in wifiStateJiasu.
    missingId: {
      id = R.id.wifi_state_jiasu;
      missingName = "wifiStateJiasu";
      ViewStub wifiStateJiasu = rootView.findViewById(id);
      if (wifiStateJiasu == null) {
        break missingId;
      }

      id = R.id.wifi_state_open;
      missingName = "wifiStateOpen";
      ViewStub wifiStateOpen = rootView.findViewById(id);
      if (wifiStateOpen == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException.
      return new WifiJiasuFragmentBinding((LinearLayout) rootView, wifiStateJiasu, wifiStateOpen);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
