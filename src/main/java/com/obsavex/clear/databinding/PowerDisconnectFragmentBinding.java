/*
 * Binds the power_disconnect_fragment layout, which exposes no child views, so the binding carries
 * only its ConstraintLayout root.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class PowerDisconnectFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PowerDisconnectFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerDisconnectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerDisconnectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters here; attaching is a separate addView
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.power_disconnect_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerDisconnectFragmentBinding bind(@NonNull View rootView) {
    // With nothing to look up, the only check is on the root itself: a null rootView throws
    // NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ConstraintLayout throws ClassCastException here.
    return new PowerDisconnectFragmentBinding((ConstraintLayout) rootView);
  }
}
