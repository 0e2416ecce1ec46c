/*
 * Binds the views of the load_install_item layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind, which
 * resolves seven child views by ID in a fixed order. bind then passes them, with the root cast to
 * ConstraintLayout, to the private constructor. Every field is final and set only there, so a
 * binding either holds all seven views or is never created.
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

public final class LoadInstallItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to ConstraintLayout, so a root
   * of another type fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadInstallItemData;

  @NonNull
  public final TextView loadInstallItemDescribe;

  @NonNull
  public final ImageView loadInstallItemIcon;

  @NonNull
  public final ImageView loadInstallItemSelect;

  @NonNull
  public final LinearLayout loadInstallItemSelectLl;

  @NonNull
  public final TextView loadInstallItemSize;

  @NonNull
  public final TextView loadInstallItemTitle;

  private LoadInstallItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadInstallItemData, @NonNull TextView loadInstallItemDescribe,
      @NonNull ImageView loadInstallItemIcon, @NonNull ImageView loadInstallItemSelect,
      @NonNull LinearLayout loadInstallItemSelectLl, @NonNull TextView loadInstallItemSize,
      @NonNull TextView loadInstallItemTitle) {
    this.rootView = rootView;
    this.loadInstallItemData = loadInstallItemData;
    this.loadInstallItemDescribe = loadInstallItemDescribe;
    this.loadInstallItemIcon = loadInstallItemIcon;
    this.loadInstallItemSelect = loadInstallItemSelect;
    this.loadInstallItemSelectLl = loadInstallItemSelectLl;
    this.loadInstallItemSize = loadInstallItemSize;
    this.loadInstallItemTitle = loadInstallItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadInstallItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadInstallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; passing parent still lets the inflater build
    // layout parameters suited to it, while attaching happens separately through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.load_install_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static LoadInstallItemBinding bind(@NonNull View rootView) {
    // Each required view's name is recorded before its lookup so a missing one can be reported.
    String missingName;
    // The labeled block lets any failed lookup jump straight to the throw below; reaching the
    // constructor call means all seven lookups returned non-null.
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
      ImageView loadInstallItemSelect = rootView.findViewById(R.id.load_install_item_select);
      if (loadInstallItemSelect == null) {
        break missingId;
      }

      missingName = "loadInstallItemSelectLl";
      LinearLayout loadInstallItemSelectLl = rootView.findViewById(R.id.load_install_item_select_ll);
      if (loadInstallItemSelectLl == null) {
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

      return new LoadInstallItemBinding((ConstraintLayout) rootView, loadInstallItemData,
          loadInstallItemDescribe, loadInstallItemIcon, loadInstallItemSelect,
          loadInstallItemSelectLl, loadInstallItemSize, loadInstallItemTitle);
    }
    // missingName holds the last name assigned before the break: if only load_install_item_size is
    // absent, the message ends in "loadInstallItemSize", the field name rather than the resource
    // ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
