/*
 * Wraps the root of wifi_module1_layout in a binding that exposes no child views, only the root
 * itself. Both inflate overloads build the tree and call bind. bind rejects a null root and
 * otherwise stores the view as given, whatever its type.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class WifiModule1LayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private WifiModule1LayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiModule1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiModule1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only. Attaching is done by addView, which fails on a
    // null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.wifi_module1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiModule1LayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only way bind can fail. Its message names the
    // parameter rather than a view ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WifiModule1LayoutBinding(rootView);
  }
}
