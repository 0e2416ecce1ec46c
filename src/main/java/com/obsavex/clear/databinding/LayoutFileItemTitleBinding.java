/*
 * Binds the views of the layout_file_item_title layout to typed fields, so callers reach them
 * without looking up IDs themselves. An instance comes from one of the inflate overloads, which
 * build the view tree and pass it to bind, or from bind called on a tree the caller already has.
 * bind resolves five child views by ID, stops at the first one it cannot find and throws, so a
 * returned instance holds no null field. Beyond these references the instance keeps no state.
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

public final class LayoutFileItemTitleBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the given view to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView layoutFileItemSelect;

  @NonNull
  public final ImageView layoutFileItemTitleIcon;

  @NonNull
  public final TextView layoutFileItemTitleName;

  @NonNull
  public final TextView layoutFileItemTitleRightDesc;

  @NonNull
  public final LinearLayout layoutFileItemTitleSelectLl;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private LayoutFileItemTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView layoutFileItemSelect, @NonNull ImageView layoutFileItemTitleIcon,
      @NonNull TextView layoutFileItemTitleName, @NonNull TextView layoutFileItemTitleRightDesc,
      @NonNull LinearLayout layoutFileItemTitleSelectLl) {
    this.rootView = rootView;
    this.layoutFileItemSelect = layoutFileItemSelect;
    this.layoutFileItemTitleIcon = layoutFileItemTitleIcon;
    this.layoutFileItemTitleName = layoutFileItemTitleName;
    this.layoutFileItemTitleRightDesc = layoutFileItemTitleRightDesc;
    this.layoutFileItemTitleSelectLl = layoutFileItemTitleSelectLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFileItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while always giving false for attaching lets the inflater build
   * layout parameters that fit parent without adding the view; the add happens below only on
   * request, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LayoutFileItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_file_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFileItemTitleBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the error message.
    String missingId;
    // Each step records the field name before its lookup, so a break leaves missingId naming the
    // first view not found; with both the icon and the name absent, the message names
    // layoutFileItemTitleIcon because it is checked earlier.
    missingId: {
      missingId = "layoutFileItemSelect";
      ImageView layoutFileItemSelect = rootView.findViewById(R.id.layout_file_item_select);
      if (layoutFileItemSelect == null) {
        break missingId;
      }

      missingId = "layoutFileItemTitleIcon";
      ImageView layoutFileItemTitleIcon = rootView.findViewById(R.id.layout_file_item_title_icon);
      if (layoutFileItemTitleIcon == null) {
        break missingId;
      }

      missingId = "layoutFileItemTitleName";
      TextView layoutFileItemTitleName = rootView.findViewById(R.id.layout_file_item_title_name);
      if (layoutFileItemTitleName == null) {
        break missingId;
      }

      missingId = "layoutFileItemTitleRightDesc";
      TextView layoutFileItemTitleRightDesc = rootView.findViewById(R.id.layout_file_item_title_right_desc);
      if (layoutFileItemTitleRightDesc == null) {
        break missingId;
      }

      missingId = "layoutFileItemTitleSelectLl";
      LinearLayout layoutFileItemTitleSelectLl = rootView.findViewById(R.id.layout_file_item_title_select_ll);
      if (layoutFileItemTitleSelectLl == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new LayoutFileItemTitleBinding((ConstraintLayout) rootView, layoutFileItemSelect,
          layoutFileItemTitleIcon, layoutFileItemTitleName, layoutFileItemTitleRightDesc,
          layoutFileItemTitleSelectLl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
