/*
 * Wraps the wifi_module_fragment layout so callers reach its RecyclerView through a typed field
 * instead of repeated lookups. Both inflate overloads end in bind, which looks up the list by ID,
 * casts the root to LinearLayout, and then either returns a new binding or throws
 * NullPointerException naming the missing field.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class WifiModuleFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView wifiModuleRc;

  private WifiModuleFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView wifiModuleRc) {
    this.rootView = rootView;
    this.wifiModuleRc = wifiModuleRc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiModuleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiModuleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind needs that root; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.wifi_module_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiModuleFragmentBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.wifi_module_rc;
      missingId = "wifiModuleRc";
      RecyclerView wifiModuleRc = rootView.findViewById(id);
      if (wifiModuleRc == null) {
        break missingId;
      }

      return new WifiModuleFragmentBinding((LinearLayout) rootView, wifiModuleRc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
