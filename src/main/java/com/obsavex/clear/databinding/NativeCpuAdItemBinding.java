/*
 * Binds the native_cpu_ad_item layout, a RelativeLayout root, to one RelativeLayout field found by
 * ID. inflate builds the tree and passes it to bind. bind throws NullPointerException if that ID
 * is absent and ClassCastException if the root is not a RelativeLayout.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class NativeCpuAdItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout nativeOuterView;

  private NativeCpuAdItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout nativeOuterView) {
    this.rootView = rootView;
    this.nativeOuterView = nativeOuterView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeCpuAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeCpuAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the returned root the layout itself.
    // Attaching through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.native_cpu_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeCpuAdItemBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing.
    String missingId;
    missingId: {
      // findViewById also checks the root view itself, so when the root carries this ID,
      // nativeOuterView is the same object as rootView.
      RelativeLayout nativeOuterView = rootView.findViewById(R.id.native_outer_view);
      if (nativeOuterView == null) {
        missingId = "nativeOuterView";
        break missingId;
      }

      return new NativeCpuAdItemBinding((RelativeLayout) rootView, nativeOuterView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
