/*
 * Binds clear_file_anim_layout, whose root is itself a NewCleanUpAnimatorView with no bound
 * children. bind only checks for null and casts, so the binding is a typed handle on that single
 * view.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.obsavex.clear.widget.NewCleanUpAnimatorView;

public final class ClearFileAnimLayoutBinding implements ViewBinding {
  @NonNull
  private final NewCleanUpAnimatorView rootView;

  private ClearFileAnimLayoutBinding(@NonNull NewCleanUpAnimatorView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NewCleanUpAnimatorView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearFileAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearFileAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.clear_file_anim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearFileAnimLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only case reported by name here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a NewCleanUpAnimatorView.
    return new ClearFileAnimLayoutBinding((NewCleanUpAnimatorView) rootView);
  }
}
