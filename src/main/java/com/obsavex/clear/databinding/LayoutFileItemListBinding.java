/*
 * Binds a list item layout whose root is a ConstraintLayout and holds eleven child views: four
 * TextViews, three ImageViews, three LinearLayouts and one plain View. Both inflate overloads pass
 * the inflated root to bind, which finds each child by resource ID in a fixed order. The
 * constructor runs only after all eleven lookups succeed, so every public field is non-null on a
 * built instance. Callers read the final fields directly to fill the row and use getRoot to place
 * it.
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
 * Instances can only come from bind, directly or through inflate, since the constructor is
 * private.
 */
public final class LayoutFileItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView layoutFileItemDesc1;

  @NonNull
  public final TextView layoutFileItemDesc2;

  @NonNull
  public final LinearLayout layoutFileItemDescLl;

  @NonNull
  public final ImageView layoutFileItemIcon;

  @NonNull
  public final LinearLayout layoutFileItemIconLl;

  /**
   * Typed as plain View, so the element under this ID can be of any view class.
   */
  @NonNull
  public final View layoutFileItemLine;

  @NonNull
  public final TextView layoutFileItemRightDesc;

  @NonNull
  public final ImageView layoutFileItemSelect;

  @NonNull
  public final LinearLayout layoutFileItemSelectLl;

  @NonNull
  public final TextView layoutFileItemTitle;

  @NonNull
  public final ImageView layoutFileItemVoidIcon;

  /**
   * Argument order must match the field order used in bind's final call; several parameters share
   * a type, so swapping two of them still compiles but binds the wrong views.
   */
  private LayoutFileItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView layoutFileItemDesc1, @NonNull TextView layoutFileItemDesc2,
      @NonNull LinearLayout layoutFileItemDescLl, @NonNull ImageView layoutFileItemIcon,
      @NonNull LinearLayout layoutFileItemIconLl, @NonNull View layoutFileItemLine,
      @NonNull TextView layoutFileItemRightDesc, @NonNull ImageView layoutFileItemSelect,
      @NonNull LinearLayout layoutFileItemSelectLl, @NonNull TextView layoutFileItemTitle,
      @NonNull ImageView layoutFileItemVoidIcon) {
    this.rootView = rootView;
    this.layoutFileItemDesc1 = layoutFileItemDesc1;
    this.layoutFileItemDesc2 = layoutFileItemDesc2;
    this.layoutFileItemDescLl = layoutFileItemDescLl;
    this.layoutFileItemIcon = layoutFileItemIcon;
    this.layoutFileItemIconLl = layoutFileItemIconLl;
    this.layoutFileItemLine = layoutFileItemLine;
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
  public static LayoutFileItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFileItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root, which bind needs. A non-null
    // parent still supplies layout params, and a true attachToParent requires one because addView
    // is called on it.
    View root = inflater.inflate(R.layout.layout_file_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFileItemListBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.layout_file_item_desc1;
      missingId = "layoutFileItemDesc1";
      // findViewById checks the root and all its descendants. Each typed lookup throws
      // ClassCastException if the found view is of another class, before its null check runs.
      TextView layoutFileItemDesc1 = (TextView) rootView.findViewById(id);
      if (layoutFileItemDesc1 == null) {
        break missingId;
      }

      id = R.id.layout_file_item_desc2;
      missingId = "layoutFileItemDesc2";
      TextView layoutFileItemDesc2 = (TextView) rootView.findViewById(id);
      if (layoutFileItemDesc2 == null) {
        break missingId;
      }

      id = R.id.layout_file_item_desc_ll;
      missingId = "layoutFileItemDescLl";
      LinearLayout layoutFileItemDescLl = (LinearLayout) rootView.findViewById(id);
      if (layoutFileItemDescLl == null) {
        break missingId;
      }

      id = R.id.layout_file_item_icon;
      missingId = "layoutFileItemIcon";
      ImageView layoutFileItemIcon = (ImageView) rootView.findViewById(id);
      if (layoutFileItemIcon == null) {
        break missingId;
      }

      id = R.id.layout_file_item_icon_ll;
      missingId = "layoutFileItemIconLl";
      LinearLayout layoutFileItemIconLl = (LinearLayout) rootView.findViewById(id);
      if (layoutFileItemIconLl == null) {
        break missingId;
      }

      id = R.id.layout_file_item_line;
      missingId = "layoutFileItemLine";
      // The one lookup without a cast, so this ID fails only when it is absent.
      View layoutFileItemLine = rootView.findViewById(id);
      if (layoutFileItemLine == null) {
        break missingId;
      }

      id = R.id.layout_file_item_right_desc;
      missingId = "layoutFileItemRightDesc";
      TextView layoutFileItemRightDesc = (TextView) rootView.findViewById(id);
      if (layoutFileItemRightDesc == null) {
        break missingId;
      }

      id = R.id.layout_file_item_select;
      missingId = "layoutFileItemSelect";
      ImageView layoutFileItemSelect = (ImageView) rootView.findViewById(id);
      if (layoutFileItemSelect == null) {
        break missingId;
      }

      id = R.id.layout_file_item_select_ll;
      missingId = "layoutFileItemSelectLl";
      LinearLayout layoutFileItemSelectLl = (LinearLayout) rootView.findViewById(id);
      if (layoutFileItemSelectLl == null) {
        break missingId;
      }

      id = R.id.layout_file_item_title;
      missingId = "layoutFileItemTitle";
      TextView layoutFileItemTitle = (TextView) rootView.findViewById(id);
      if (layoutFileItemTitle == null) {
        break missingId;
      }

      id = R.id.layout_file_item_void_icon;
      missingId = "layoutFileItemVoidIcon";
      ImageView layoutFileItemVoidIcon = (ImageView) rootView.findViewById(id);
      if (layoutFileItemVoidIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      // Arguments follow the constructor's parameter order exactly.
      return new LayoutFileItemListBinding((ConstraintLayout) rootView, layoutFileItemDesc1,
          layoutFileItemDesc2, layoutFileItemDescLl, layoutFileItemIcon, layoutFileItemIconLl,
          layoutFileItemLine, layoutFileItemRightDesc, layoutFileItemSelect, layoutFileItemSelectLl,
          layoutFileItemTitle, layoutFileItemVoidIcon);
    }
    // Only the first failure in lookup order is reported. If both layoutFileItemIcon and
    // layoutFileItemTitle are missing, the icon lookup comes first, so the message reads "Missing
    // required view with ID: layoutFileItemIcon" and the title is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
