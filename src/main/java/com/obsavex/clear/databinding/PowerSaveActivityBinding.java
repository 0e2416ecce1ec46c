/*
 * Binds the power_save_activity layout, a LinearLayout root with a required RecyclerView and an
 * included header wrapped in a LayoutTopBinding. bind finds the RecyclerView first, then the
 * include, and builds the binding only after both are found; inflate always returns through bind.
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

public final class PowerSaveActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LayoutTopBinding top;

  private PowerSaveActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull LayoutTopBinding top) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerSaveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerSaveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout parameters; addView attaches afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.power_save_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerSaveActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "recyclerview";
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      missingId = "top";
      // The include is looked up as a plain View and passed to LayoutTopBinding.bind, so the
      // header's own lookups run only after recyclerview has been found.
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }
      LayoutTopBinding binding_top = LayoutTopBinding.bind(top);

      // Requires a LinearLayout root; any other root class throws ClassCastException here.
      return new PowerSaveActivityBinding((LinearLayout) rootView, recyclerview, binding_top);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
