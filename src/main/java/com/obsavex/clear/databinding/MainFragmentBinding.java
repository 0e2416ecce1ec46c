/*
 * Binds the main_fragment layout, which holds a RecyclerView and an embedded main_clean_up_view
 * exposed as its own MainCleanUpViewBinding. bind finds the embedded root by ID, delegates its
 * eight lookups to MainCleanUpViewBinding.bind, and then looks up the RecyclerView. A fault in the
 * embedded layout therefore surfaces before this layout's own checks finish.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class MainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; its getRoot is the view found at main_clean_up_layout.
   */
  @NonNull
  public final MainCleanUpViewBinding mainCleanUpLayout;

  @NonNull
  public final RecyclerView mainRecycleview;

  private MainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainCleanUpViewBinding mainCleanUpLayout, @NonNull RecyclerView mainRecycleview) {
    this.rootView = rootView;
    this.mainCleanUpLayout = mainCleanUpLayout;
    this.mainRecycleview = mainRecycleview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    // Each required view's name is recorded before its lookup so a missing one can be reported.
    String missingName;
    missingId: {
      missingName = "mainCleanUpLayout";
      View mainCleanUpLayout = rootView.findViewById(R.id.main_clean_up_layout);
      if (mainCleanUpLayout == null) {
        break missingId;
      }
      // Called before the RecyclerView lookup; if the embedded layout lacks a child, this throws
      // with that child's name, such as "mainCleanUpBtn", rather than "mainRecycleview" or
      // "mainCleanUpLayout".
      MainCleanUpViewBinding binding_mainCleanUpLayout = MainCleanUpViewBinding.bind(mainCleanUpLayout);

      missingName = "mainRecycleview";
      RecyclerView mainRecycleview = rootView.findViewById(R.id.main_recycleview);
      if (mainRecycleview == null) {
        break missingId;
      }

      return new MainFragmentBinding((ConstraintLayout) rootView, binding_mainCleanUpLayout,
          mainRecycleview);
    }
    // Only the two outer names can reach here; failures inside the embedded layout throw from
    // MainCleanUpViewBinding.bind itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
