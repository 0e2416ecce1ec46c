/*
 * Binds the layout_junk_file_item_list layout to six typed fields: an icon and its LinearLayout, a
 * right-side description, a select image and its LinearLayout, and a title. Callers get an
 * instance from inflate, which builds the tree and forwards it, or from bind on a tree they
 * already hold. bind checks the six IDs one by one and throws at the first gap, so no field of a
 * returned instance is null. Each instance holds only references into the tree it was bound to.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class LayoutJunkFileItemListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the top of the tree that the other fields point
   * into.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView layoutFileItemIcon;

  @NonNull
  public final LinearLayout layoutFileItemIconLl;

  @NonNull
  public final TextView layoutFileItemRightDesc;

  @NonNull
  public final ImageView layoutFileItemSelect;

  @NonNull
  public final LinearLayout layoutFileItemSelectLl;

  @NonNull
  public final TextView layoutFileItemTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private LayoutJunkFileItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView layoutFileItemIcon, @NonNull LinearLayout layoutFileItemIconLl,
      @NonNull TextView layoutFileItemRightDesc, @NonNull ImageView layoutFileItemSelect,
      @NonNull LinearLayout layoutFileItemSelectLl, @NonNull TextView layoutFileItemTitle) {
    this.rootView = rootView;
    this.layoutFileItemIcon = layoutFileItemIcon;
    this.layoutFileItemIconLl = layoutFileItemIconLl;
    this.layoutFileItemRightDesc = layoutFileItemRightDesc;
    this.layoutFileItemSelect = layoutFileItemSelect;
    this.layoutFileItemSelectLl = layoutFileItemSelectLl;
    this.layoutFileItemTitle = layoutFileItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJunkFileItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJunkFileItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters but false for attaching, so the view is
    // attached only in the step below and never twice.
    View root = inflater.inflate(R.layout.layout_junk_file_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJunkFileItemListBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the error message.
    String missingId;
    // For example, a layout that has the icon but no layout_file_item_icon_ll breaks out at the
    // second step and reports layoutFileItemIconLl.
    missingId: {
      missingId = "layoutFileItemIcon";
      ImageView layoutFileItemIcon = rootView.findViewById(R.id.layout_file_item_icon);
      if (layoutFileItemIcon == null) {
        break missingId;
      }

      missingId = "layoutFileItemIconLl";
      LinearLayout layoutFileItemIconLl = rootView.findViewById(R.id.layout_file_item_icon_ll);
      if (layoutFileItemIconLl == null) {
        break missingId;
      }

      missingId = "layoutFileItemRightDesc";
      TextView layoutFileItemRightDesc = rootView.findViewById(R.id.layout_file_item_right_desc);
      if (layoutFileItemRightDesc == null) {
        break missingId;
      }

      missingId = "layoutFileItemSelect";
      // layout_file_item_select is the same ID that LayoutFileItemTitleBinding looks up for its
      // select image.
      ImageView layoutFileItemSelect = rootView.findViewById(R.id.layout_file_item_select);
      if (layoutFileItemSelect == null) {
        break missingId;
      }

      missingId = "layoutFileItemSelectLl";
      LinearLayout layoutFileItemSelectLl = rootView.findViewById(R.id.layout_file_item_select_ll);
      if (layoutFileItemSelectLl == null) {
        break missingId;
      }

      missingId = "layoutFileItemTitle";
      TextView layoutFileItemTitle = rootView.findViewById(R.id.layout_file_item_title);
      if (layoutFileItemTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new LayoutJunkFileItemListBinding((ConstraintLayout) rootView, layoutFileItemIcon,
          layoutFileItemIconLl, layoutFileItemRightDesc, layoutFileItemSelect,
          layoutFileItemSelectLl, layoutFileItemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
