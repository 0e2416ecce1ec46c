/*
 * Binds a layout whose children are not exposed, keeping only the root as a ConstraintLayout. Both
 * inflate methods end in bind, which checks the root and wraps it.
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

public final class APowerDisconnectFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root is the only state, so getRoot is all the binding provides.
   */
  private APowerDisconnectFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APowerDisconnectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APowerDisconnectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root; it is attached to parent only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.a_power_disconnect_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APowerDisconnectFragmentBinding bind(@NonNull View rootView) {
    // There are no child lookups to dereference rootView, and casting null succeeds, so without
    // this check a null root would be stored and later returned by getRoot despite its annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the top view is not a ConstraintLayout.
    return new APowerDisconnectFragmentBinding((ConstraintLayout) rootView);
  }
}
