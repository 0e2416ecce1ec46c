/*
 * Wraps a ConstraintLayout-rooted item layout and holds four TextViews and two ImageViews found by
 * ID. Both inflate overloads build the views and then call bind, which resolves the six children
 * in field order. The first missing ID aborts with a NullPointerException carrying that field's
 * name. Otherwise the private constructor stores all six references in public final fields, and
 * they stay valid for the binding's lifetime.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class WhiteListItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView loadInstallItemData;

  public final TextView loadInstallItemDescribe;

  public final ImageView loadInstallItemIcon;

  public final ImageView loadInstallItemSelect;

  public final TextView loadInstallItemSize;

  public final TextView loadInstallItemTitle;

  /**
   * Only bind calls this constructor, after confirming that each argument is non-null.
   */
  private WhiteListItemBinding(ConstraintLayout rootView, TextView loadInstallItemData,
      TextView loadInstallItemDescribe, ImageView loadInstallItemIcon,
      ImageView loadInstallItemSelect, TextView loadInstallItemSize,
      TextView loadInstallItemTitle) {
    this.rootView = rootView;
    this.loadInstallItemData = loadInstallItemData;
    this.loadInstallItemDescribe = loadInstallItemDescribe;
    this.loadInstallItemIcon = loadInstallItemIcon;
    this.loadInstallItemSelect = loadInstallItemSelect;
    this.loadInstallItemSize = loadInstallItemSize;
    this.loadInstallItemTitle = loadInstallItemTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WhiteListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WhiteListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent affects only the root's layout params. When attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.white_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WhiteListItemBinding bind(View rootView) {
    // Name of the field whose view is looked up last; reported if that view is missing.
    String missingName;
    // Checks run in the same order as the fields. If load_install_item_icon is the only ID absent,
    // the first two lookups succeed, and the message names "loadInstallItemIcon" without looking
    // up the remaining three.
    missingId: {
      missingName = "loadInstallItemData";
      TextView loadInstallItemData = rootView.findViewById(R.id.load_install_item_data);
      if (loadInstallItemData == null) {
        break missingId;
      }

      missingName = "loadInstallItemDescribe";
      TextView loadInstallItemDescribe = rootView.findViewById(R.id.load_install_item_describe);
      if (loadInstallItemDescribe == null) {
        break missingId;
      }

      missingName = "loadInstallItemIcon";
      ImageView loadInstallItemIcon = rootView.findViewById(R.id.load_install_item_icon);
      if (loadInstallItemIcon == null) {
        break missingId;
      }

      missingName = "loadInstallItemSelect";
      // This is a second ImageView with its own ID. A mix-up with load_install_item_icon would not
      // be caught by types, since both share the ImageView class.
      ImageView loadInstallItemSelect = rootView.findViewById(R.id.load_install_item_select);
      if (loadInstallItemSelect == null) {
        break missingId;
      }

      missingName = "loadInstallItemSize";
      TextView loadInstallItemSize = rootView.findViewById(R.id.load_install_item_size);
      if (loadInstallItemSize == null) {
        break missingId;
      }

      missingName = "loadInstallItemTitle";
      TextView loadInstallItemTitle = rootView.findViewById(R.id.load_install_item_title);
      if (loadInstallItemTitle == null) {
        break missingId;
      }

      // Four TextView arguments sit among these parameters. The order must match the constructor,
      // or text fields would reference each other's views without any compile error.
      return new WhiteListItemBinding((ConstraintLayout) rootView, loadInstallItemData,
          loadInstallItemDescribe, loadInstallItemIcon, loadInstallItemSelect, loadInstallItemSize,
          loadInstallItemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
