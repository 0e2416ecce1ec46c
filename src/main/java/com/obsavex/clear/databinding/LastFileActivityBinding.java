/*
 * Binds the last_file_activity tree to typed fields: a ClearBtnView, a DeletedView, an inner
 * ConstraintLayout, a HeadLoadingView, a RecyclerView and the included top layout. Inflation
 * always goes through bind, which resolves six IDs in a fixed order, delegates the top include to
 * LayoutTopBinding.bind, and throws on the first ID not found. Callers reach the tree through
 * getRoot and the public final fields, which never change after construction.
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
import com.obsavex.clear.widget.ClearBtnView;
import com.obsavex.clear.widget.HeadLoadingView;
import com.obsavex.clear.widget.dialog.DeletedView;

public final class LastFileActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearBtnView latestClearBtn;

  @NonNull
  public final DeletedView latestDeleted;

  @NonNull
  public final ConstraintLayout latestFile;

  @NonNull
  public final HeadLoadingView latestHeadView;

  @NonNull
  public final RecyclerView latestRecyclerview;

  @NonNull
  public final LayoutTopBinding top;

  private LastFileActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearBtnView latestClearBtn, @NonNull DeletedView latestDeleted,
      @NonNull ConstraintLayout latestFile, @NonNull HeadLoadingView latestHeadView,
      @NonNull RecyclerView latestRecyclerview, @NonNull LayoutTopBinding top) {
    this.rootView = rootView;
    this.latestClearBtn = latestClearBtn;
    this.latestDeleted = latestDeleted;
    this.latestFile = latestFile;
    this.latestHeadView = latestHeadView;
    this.latestRecyclerview = latestRecyclerview;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastFileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that LayoutInflater returns this layout's root. When
    // attachToParent is true the root is then added to parent by hand, so a non-null parent is
    // needed in that case.
    View root = inflater.inflate(R.layout.last_file_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastFileActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "latestClearBtn";
      // findViewById searches rootView and all its descendants and returns null when no view has
      // the ID. A view with this ID but of another type fails with ClassCastException on this
      // assignment.
      ClearBtnView latestClearBtn = rootView.findViewById(R.id.latest_clear_btn);
      if (latestClearBtn == null) {
        break missingId;
      }

      missingId = "latestDeleted";
      DeletedView latestDeleted = rootView.findViewById(R.id.latest_deleted);
      if (latestDeleted == null) {
        break missingId;
      }

      missingId = "latestFile";
      ConstraintLayout latestFile = rootView.findViewById(R.id.latest_file);
      if (latestFile == null) {
        break missingId;
      }

      missingId = "latestHeadView";
      HeadLoadingView latestHeadView = rootView.findViewById(R.id.latest_head_view);
      if (latestHeadView == null) {
        break missingId;
      }

      missingId = "latestRecyclerview";
      RecyclerView latestRecyclerview = rootView.findViewById(R.id.latest_recyclerview);
      if (latestRecyclerview == null) {
        break missingId;
      }

      missingId = "top";
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }
      // LayoutTopBinding.bind checks the included layout's own children, so a failure there
      // surfaces here, after all five earlier views were found.
      LayoutTopBinding binding_top = LayoutTopBinding.bind(top);

      // The root cast assumes the top element of last_file_activity is a ConstraintLayout,
      // matching the return type of getRoot.
      return new LastFileActivityBinding((ConstraintLayout) rootView, latestClearBtn, latestDeleted,
          latestFile, latestHeadView, latestRecyclerview, binding_top);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
