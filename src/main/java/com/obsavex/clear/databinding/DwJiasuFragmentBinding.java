/*
 * Binds a fragment layout whose LinearLayout root holds one required Button. inflate feeds the new
 * view to bind, which finds the button and either returns the binding or throws if the button is
 * absent.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class DwJiasuFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dwJiasuBtn;

  private DwJiasuFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button dwJiasuBtn) {
    this.rootView = rootView;
    this.dwJiasuBtn = dwJiasuBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DwJiasuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the root is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DwJiasuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dw_jiasu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DwJiasuFragmentBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.dw_jiasu_btn;
      missingId = "dwJiasuBtn";
      Button dwJiasuBtn = rootView.findViewById(id);
      if (dwJiasuBtn == null) {
        break missingId;
      }

      return new DwJiasuFragmentBinding((LinearLayout) rootView, dwJiasuBtn);
    }
    // Only "dwJiasuBtn" can appear in this message, since the button is the sole required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
