/*
 * Gives typed access to the views of the layout_file_list layout: a clear button, a default view,
 * a deleted view, a head view and a RecyclerView, four of them custom widgets from the app's
 * widget package. The inflate overloads build the tree from R.layout.layout_file_list and pass it
 * to bind, which finds each child by ID in a fixed order. bind either returns a fully populated
 * binding or throws, naming the first absent ID. Instances hold only these references.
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
import com.obsavex.clear.widget.DefaultTrashView;
import com.obsavex.clear.widget.HeadLoadingView;
import com.obsavex.clear.widget.dialog.DeletedView;

public final class LayoutFileListBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts it to ConstraintLayout, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearBtnView layoutClearBtn;

  @NonNull
  public final DefaultTrashView layoutDefaultView;

  @NonNull
  public final DeletedView layoutDeleted;

  @NonNull
  public final HeadLoadingView layoutFileHeadView;

  @NonNull
  public final RecyclerView layoutFileRecyclerview;

  private LayoutFileListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearBtnView layoutClearBtn, @NonNull DefaultTrashView layoutDefaultView,
      @NonNull DeletedView layoutDeleted, @NonNull HeadLoadingView layoutFileHeadView,
      @NonNull RecyclerView layoutFileRecyclerview) {
    this.rootView = rootView;
    this.layoutClearBtn = layoutClearBtn;
    this.layoutDefaultView = layoutDefaultView;
    this.layoutDeleted = layoutDeleted;
    this.layoutFileHeadView = layoutFileHeadView;
    this.layoutFileRecyclerview = layoutFileRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; with a null parent the inflater does not turn the
    // root's layout_ attributes into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFileListBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the error message.
    String missingId;
    missingId: {
      missingId = "layoutClearBtn";
      // findViewById returns the declared widget type through a generic cast, so a view with this
      // ID but of another class fails here with ClassCastException rather than reaching the null
      // check.
      ClearBtnView layoutClearBtn = rootView.findViewById(R.id.layout_clear_btn);
      if (layoutClearBtn == null) {
        break missingId;
      }

      missingId = "layoutDefaultView";
      DefaultTrashView layoutDefaultView = rootView.findViewById(R.id.layout_default_view);
      if (layoutDefaultView == null) {
        break missingId;
      }

      missingId = "layoutDeleted";
      DeletedView layoutDeleted = rootView.findViewById(R.id.layout_deleted);
      if (layoutDeleted == null) {
        break missingId;
      }

      missingId = "layoutFileHeadView";
      HeadLoadingView layoutFileHeadView = rootView.findViewById(R.id.layout_file_head_view);
      if (layoutFileHeadView == null) {
        break missingId;
      }

      missingId = "layoutFileRecyclerview";
      RecyclerView layoutFileRecyclerview = rootView.findViewById(R.id.layout_file_recyclerview);
      if (layoutFileRecyclerview == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every field of the binding is non-null.
      return new LayoutFileListBinding((ConstraintLayout) rootView, layoutClearBtn,
          layoutDefaultView, layoutDeleted, layoutFileHeadView, layoutFileRecyclerview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
