/*
 * Binds the layout_item_title layout to six typed fields: three images, a right-side text with its
 * LinearLayout, and a title text. inflate creates the tree from R.layout.layout_item_title and
 * passes it to bind. bind locates each view by ID and throws, naming the first one absent, so a
 * returned binding never holds a null field. The ID layout_file_item_title_icon is also looked up
 * by LayoutFileItemTitleBinding, so renaming that resource affects both bindings.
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

public final class LayoutItemTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView layoutFileItemTitleIcon;

  @NonNull
  public final ImageView layoutItemClear;

  @NonNull
  public final ImageView layoutItemIcon;

  @NonNull
  public final TextView layoutItemRightDesc;

  @NonNull
  public final LinearLayout layoutItemRightLl;

  @NonNull
  public final TextView layoutItemTitleName;

  private LayoutItemTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView layoutFileItemTitleIcon, @NonNull ImageView layoutItemClear,
      @NonNull ImageView layoutItemIcon, @NonNull TextView layoutItemRightDesc,
      @NonNull LinearLayout layoutItemRightLl, @NonNull TextView layoutItemTitleName) {
    this.rootView = rootView;
    this.layoutFileItemTitleIcon = layoutFileItemTitleIcon;
    this.layoutItemClear = layoutItemClear;
    this.layoutItemIcon = layoutItemIcon;
    this.layoutItemRightDesc = layoutItemRightDesc;
    this.layoutItemRightLl = layoutItemRightLl;
    this.layoutItemTitleName = layoutItemTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_title, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTitleBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the error message.
    String missingId;
    // Each lookup searches rootView and its descendants; a view that exists but sits outside this
    // subtree counts as missing.
    missingId: {
      missingId = "layoutFileItemTitleIcon";
      ImageView layoutFileItemTitleIcon = rootView.findViewById(R.id.layout_file_item_title_icon);
      if (layoutFileItemTitleIcon == null) {
        break missingId;
      }

      missingId = "layoutItemClear";
      ImageView layoutItemClear = rootView.findViewById(R.id.layout_item_clear);
      if (layoutItemClear == null) {
        break missingId;
      }

      missingId = "layoutItemIcon";
      ImageView layoutItemIcon = rootView.findViewById(R.id.layout_item_icon);
      if (layoutItemIcon == null) {
        break missingId;
      }

      missingId = "layoutItemRightDesc";
      TextView layoutItemRightDesc = rootView.findViewById(R.id.layout_item_right_desc);
      if (layoutItemRightDesc == null) {
        break missingId;
      }

      missingId = "layoutItemRightLl";
      LinearLayout layoutItemRightLl = rootView.findViewById(R.id.layout_item_right_ll);
      if (layoutItemRightLl == null) {
        break missingId;
      }

      missingId = "layoutItemTitleName";
      TextView layoutItemTitleName = rootView.findViewById(R.id.layout_item_title_name);
      if (layoutItemTitleName == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; a root of another type throws
      // ClassCastException here even though all six children were found.
      return new LayoutItemTitleBinding((ConstraintLayout) rootView, layoutFileItemTitleIcon,
          layoutItemClear, layoutItemIcon, layoutItemRightDesc, layoutItemRightLl,
          layoutItemTitleName);
    }
    // Reached only by a break, so missingId always holds the field name of the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
