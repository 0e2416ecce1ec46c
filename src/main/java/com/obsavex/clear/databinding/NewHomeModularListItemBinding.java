/*
 * Holds typed references to the eight child views of the new_home_modular_list_item layout and to
 * its ConstraintLayout root. The inflate overloads create the view tree and hand its root to bind.
 * bind resolves each child by ID in a fixed order and stops at the first missing one with a
 * NullPointerException naming it. If every child is found, bind passes them all to the private
 * constructor, and the fields stay fixed for the life of the binding.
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

/**
 * A view binding for the layout for individual items shown in the home page module item list layout and implements the ViewBinding interface.
 */
public final class NewHomeModularListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is filled from the view given to bind, which must be a
   * ConstraintLayout or the cast in bind throws.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Document item description
   */
  @NonNull
  public final TextView layoutFileItemDesc1;

  /**
   * Document list item icon
   */
  @NonNull
  public final ImageView layoutFileItemIcon;

  /**
   * Container of the item icon
   */
  @NonNull
  public final LinearLayout layoutFileItemIconLl;

  /**
   * Right side description
   */
  @NonNull
  public final TextView layoutFileItemRightDesc;

  /**
   * Document item selection icon
   */
  @NonNull
  public final ImageView layoutFileItemSelect;

  /**
   * Container of the selection icon
   */
  @NonNull
  public final LinearLayout layoutFileItemSelectLl;

  /**
   * Document item name
   */
  @NonNull
  public final TextView layoutFileItemTitle;

  /**
   * Image view found under R.id.layout_file_item_void_icon. Like every other field, it is checked
   * for null in bind before the binding is created.
   */
  @NonNull
  public final ImageView layoutFileItemVoidIcon;

  /**
   * Only bind calls this, after all eight lookups have succeeded, so no field can be null.
   */
  private NewHomeModularListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView layoutFileItemDesc1, @NonNull ImageView layoutFileItemIcon,
      @NonNull LinearLayout layoutFileItemIconLl, @NonNull TextView layoutFileItemRightDesc,
      @NonNull ImageView layoutFileItemSelect, @NonNull LinearLayout layoutFileItemSelectLl,
      @NonNull TextView layoutFileItemTitle, @NonNull ImageView layoutFileItemVoidIcon) {
    this.rootView = rootView;
    this.layoutFileItemDesc1 = layoutFileItemDesc1;
    this.layoutFileItemIcon = layoutFileItemIcon;
    this.layoutFileItemIconLl = layoutFileItemIconLl;
    this.layoutFileItemRightDesc = layoutFileItemRightDesc;
    this.layoutFileItemSelect = layoutFileItemSelect;
    this.layoutFileItemSelectLl = layoutFileItemSelectLl;
    this.layoutFileItemTitle = layoutFileItemTitle;
    this.layoutFileItemVoidIcon = layoutFileItemVoidIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHomeModularListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment. The caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeModularListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build layout params for the root. The root is
    // attached by addView below, and only when attachToParent is true, in which case parent must
    // be non-null.
    View root = inflater.inflate(R.layout.new_home_modular_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomeModularListItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order. If the first seven IDs resolve but layout_file_item_void_icon
    // does not, the exception message ends with layoutFileItemVoidIcon. Each generic findViewById
    // result is cast to the declared widget type on assignment, so a view of another class under
    // the same ID throws ClassCastException.
    missingId: {
      missingId = "layoutFileItemDesc1";
      TextView layoutFileItemDesc1 = rootView.findViewById(R.id.layout_file_item_desc1);
      if (layoutFileItemDesc1 == null) {
        break missingId;
      }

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

      missingId = "layoutFileItemVoidIcon";
      ImageView layoutFileItemVoidIcon = rootView.findViewById(R.id.layout_file_item_void_icon);
      if (layoutFileItemVoidIcon == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout, matching the type
      // getRoot declares.
      return new NewHomeModularListItemBinding((ConstraintLayout) rootView, layoutFileItemDesc1,
          layoutFileItemIcon, layoutFileItemIconLl, layoutFileItemRightDesc, layoutFileItemSelect,
          layoutFileItemSelectLl, layoutFileItemTitle, layoutFileItemVoidIcon);
    }
    // Only a break from the labeled block above gets here, so missingId always holds the name of a
    // view that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
