/*
 * Binds common_power_save_provider with no child fields, keeping its root as a plain View so a
 * root of any view class is accepted. bind throws only for a null root, and no cast can fail.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class CommonPowerSaveProviderBinding implements ViewBinding {
  /**
   * Typed as View, so callers needing a specific container type must cast getRoot themselves.
   */
  @NonNull
  private final View rootView;

  private CommonPowerSaveProviderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPowerSaveProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPowerSaveProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_power_save_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPowerSaveProviderBinding bind(@NonNull View rootView) {
    // The only check bind makes; with no children bound, a layout missing some views still binds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonPowerSaveProviderBinding(rootView);
  }
}
