/*
 * Wraps R.layout.wifi_top_fragment, for which no child views are bound. It only keeps the
 * ConstraintLayout root that inflate or bind supplies and returns it from getRoot.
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

public final class WifiTopFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private WifiTopFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiTopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiTopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout itself; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.wifi_top_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiTopFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout's top element is not a
    // ConstraintLayout.
    return new WifiTopFragmentBinding((ConstraintLayout) rootView);
  }
}
