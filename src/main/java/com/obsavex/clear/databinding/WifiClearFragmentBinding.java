/*
 * Wraps a LinearLayout-rooted layout and exposes one ShadowLayout child found by ID. inflate
 * builds the view tree from the layout resource and passes it to bind. bind returns a binding only
 * if that child exists and the root is a LinearLayout.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.obsavex.clear.widget.showadlayout.ShadowLayout;

public final class WifiClearFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * ShadowLayout is a project widget class. The lookup requires the view under mShadowLayout to be
   * exactly that class or a subclass.
   */
  public final ShadowLayout mShadowLayout;

  private WifiClearFragmentBinding(LinearLayout rootView, ShadowLayout mShadowLayout) {
    this.rootView = rootView;
    this.mShadowLayout = mShadowLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WifiClearFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WifiClearFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout params at this point. addView below requires it to be non-null
    // when attaching.
    View root = inflater.inflate(R.layout.wifi_clear_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WifiClearFragmentBinding bind(View rootView) {
    // Name of the field whose view is looked up last; reported if that view is missing.
    String missingName;
    missingId: {
      missingName = "mShadowLayout";
      // A view of another class under this ID throws ClassCastException at the assignment, not at
      // the null check.
      ShadowLayout mShadowLayout = rootView.findViewById(R.id.mShadowLayout);
      if (mShadowLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new WifiClearFragmentBinding((LinearLayout) rootView, mShadowLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
