/*
 * Binds the cooling_scan_draw_layout layout, a ConstraintLayout root holding one DashboardView;
 * inflate builds the tree and bind pairs the root with that view or throws.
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
import com.obsavex.clear.widget.DashboardView;

public final class CoolingScanDrawLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DashboardView dashboard;

  private CoolingScanDrawLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DashboardView dashboard) {
    this.rootView = rootView;
    this.dashboard = dashboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoolingScanDrawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolingScanDrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cooling_scan_draw_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolingScanDrawLayoutBinding bind(@NonNull View rootView) {
    // A single required view needs no labelled block: a null lookup throws at once, with the
    // message ending in dashboard.
    int id = R.id.dashboard;
    // Assigning the lookup to DashboardView fails with ClassCastException if a view of another
    // class has this id.
    DashboardView dashboard = rootView.findViewById(id);
    if (dashboard == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("dashboard"));
    }

    // rootView must be a ConstraintLayout for this cast to succeed.
    return new CoolingScanDrawLayoutBinding((ConstraintLayout) rootView, dashboard);
  }
}
