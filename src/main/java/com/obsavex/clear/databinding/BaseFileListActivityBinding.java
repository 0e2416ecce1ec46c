/*
 * Binds a file list screen layout with a loading header, a clear button, a deletion view, a
 * RecyclerView for the files and an included top section under a ConstraintLayout root. inflate
 * turns the layout resource into a view tree and hands it to bind. bind resolves the views in
 * order, wraps the included section, and throws on the first one missing, so a binding only exists
 * with every field set.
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

public final class BaseFileListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadLoadingView latestHeadView;

  @NonNull
  public final ClearBtnView layoutClearBtn;

  @NonNull
  public final DeletedView layoutDeleted;

  @NonNull
  public final RecyclerView layoutFileRecyclerview;

  /**
   * Uses LayoutTopBinding, a different type from the TopLayoutBinding used by the clear screens,
   * even though the include id is also top.
   */
  @NonNull
  public final LayoutTopBinding top;

  /**
   * Private; bind is its only caller, and it runs only after every view was found.
   */
  private BaseFileListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadLoadingView latestHeadView, @NonNull ClearBtnView layoutClearBtn,
      @NonNull DeletedView layoutDeleted, @NonNull RecyclerView layoutFileRecyclerview,
      @NonNull LayoutTopBinding top) {
    this.rootView = rootView;
    this.latestHeadView = latestHeadView;
    this.layoutClearBtn = layoutClearBtn;
    this.layoutDeleted = layoutDeleted;
    this.layoutFileRecyclerview = layoutFileRecyclerview;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFileListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFileListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is the layout root, not the parent.
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.base_file_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFileListActivityBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view is reported by name.
    String missingId;
    // Returning inside the labeled block is the success path; any break skips the remaining
    // lookups and reaches the throw.
    missingId: {
      missingId = "latestHeadView";
      HeadLoadingView latestHeadView = rootView.findViewById(R.id.latest_head_view);
      if (latestHeadView == null) {
        break missingId;
      }

      missingId = "layoutClearBtn";
      ClearBtnView layoutClearBtn = rootView.findViewById(R.id.layout_clear_btn);
      if (layoutClearBtn == null) {
        break missingId;
      }

      missingId = "layoutDeleted";
      DeletedView layoutDeleted = rootView.findViewById(R.id.layout_deleted);
      if (layoutDeleted == null) {
        break missingId;
      }

      missingId = "layoutFileRecyclerview";
      RecyclerView layoutFileRecyclerview = rootView.findViewById(R.id.layout_file_recyclerview);
      if (layoutFileRecyclerview == null) {
        break missingId;
      }

      missingId = "top";
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }
      // The top section is checked last, so its nested binding is built only once all other views
      // have been found.
      LayoutTopBinding binding_top = LayoutTopBinding.bind(top);

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new BaseFileListActivityBinding((ConstraintLayout) rootView, latestHeadView,
          layoutClearBtn, layoutDeleted, layoutFileRecyclerview, binding_top);
    }
    // With several views absent, only the first in lookup order is named; for example,
    // "latestHeadView" is reported ahead of any later view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
