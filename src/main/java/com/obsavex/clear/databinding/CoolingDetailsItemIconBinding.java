/*
 * Binds the cooling_details_item_icon layout, a ConstraintLayout root with one ImageView; both
 * inflate overloads end in bind, which either wraps the two views or throws.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class CoolingDetailsItemIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coolingItemIconIv;

  private CoolingDetailsItemIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coolingItemIconIv) {
    this.rootView = rootView;
    this.coolingItemIconIv = coolingItemIconIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoolingDetailsItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolingDetailsItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so when asked, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cooling_details_item_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolingDetailsItemIconBinding bind(@NonNull View rootView) {
    // Only one view is required, so the null check throws directly with the field name
    // coolingItemIconIv instead of using a labelled block.
    int id = R.id.cooling_item_icon_iv;
    ImageView coolingItemIconIv = rootView.findViewById(id);
    if (coolingItemIconIv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          "coolingItemIconIv"));
    }

    // The cast fails with ClassCastException unless rootView is a ConstraintLayout.
    return new CoolingDetailsItemIconBinding((ConstraintLayout) rootView, coolingItemIconIv);
  }
}
