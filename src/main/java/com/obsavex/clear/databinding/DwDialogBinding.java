/*
 * Binds a dialog layout whose RelativeLayout root holds a single required FrameLayout child.
 * inflate passes the new view to bind, which finds that child, checks it and builds the binding.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class DwDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once from R.id.dw_framelayout; it is never null after construction because bind throws
   * first.
   */
  @NonNull
  public final FrameLayout dwFramelayout;

  private DwDialogBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout dwFramelayout) {
    this.rootView = rootView;
    this.dwFramelayout = dwFramelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DwDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DwDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dw_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DwDialogBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.dw_framelayout;
      missingId = "dwFramelayout";
      FrameLayout dwFramelayout = rootView.findViewById(id);
      if (dwFramelayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout. Any other type throws
      // ClassCastException here, after the child check has passed.
      return new DwDialogBinding((RelativeLayout) rootView, dwFramelayout);
    }
    // With only one lookup, the only possible message is "Missing required view with ID:
    // dwFramelayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
