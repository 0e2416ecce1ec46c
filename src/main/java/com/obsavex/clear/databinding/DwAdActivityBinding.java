/*
 * Binds an activity layout whose only exposed view is its ConstraintLayout root, so there are no
 * children to look up. Both inflate overloads hand the new view to bind, which checks it for null
 * and wraps it.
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

public final class DwAdActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DwAdActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DwAdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DwAdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dw_ad_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DwAdActivityBinding bind(@NonNull View rootView) {
    // The only check in this bind: a null root fails with the message "rootView". A root that is
    // not a ConstraintLayout fails with ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DwAdActivityBinding((ConstraintLayout) rootView);
  }
}
