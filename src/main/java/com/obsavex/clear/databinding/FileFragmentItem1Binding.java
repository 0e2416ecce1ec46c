/*
 * Binds the file_fragment_item1 layout, a LinearLayout root with a CardView, an icon and three
 * text views. Callers either inflate it or pass an existing view to bind. bind resolves the five
 * children in a fixed order and either returns a binding that holds all of them or throws at the
 * first absent one. The fields are final, so one binding stays tied to one inflated tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class FileFragmentItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Card container found under file_fragment_item_card; it is a view inside the root, not the root
   * itself.
   */
  @NonNull
  public final CardView fileFragmentItemCard;

  @NonNull
  public final ImageView fileFragmentItemIcon;

  @NonNull
  public final TextView fileFragmentItemSize;

  @NonNull
  public final TextView fileFragmentItemTitle;

  @NonNull
  public final TextView fileFragmentItemUnit;

  /**
   * Private, because bind is the only path that constructs this class, after checking all five
   * views for null.
   */
  private FileFragmentItem1Binding(@NonNull LinearLayout rootView,
      @NonNull CardView fileFragmentItemCard, @NonNull ImageView fileFragmentItemIcon,
      @NonNull TextView fileFragmentItemSize, @NonNull TextView fileFragmentItemTitle,
      @NonNull TextView fileFragmentItemUnit) {
    this.rootView = rootView;
    this.fileFragmentItemCard = fileFragmentItemCard;
    this.fileFragmentItemIcon = fileFragmentItemIcon;
    this.fileFragmentItemSize = fileFragmentItemSize;
    this.fileFragmentItemTitle = fileFragmentItemTitle;
    this.fileFragmentItemUnit = fileFragmentItemUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileFragmentItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied against a container; use the
    // other overload with a parent when the view goes into one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileFragmentItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. When attachToParent is true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.file_fragment_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileFragmentItem1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.file_fragment_item_card;
      // findViewById searches the whole subtree of rootView, so the card need not be a direct
      // child of the root.
      CardView fileFragmentItemCard = rootView.findViewById(id);
      if (fileFragmentItemCard == null) {
        missingId = "fileFragmentItemCard";
        break missingId;
      }

      id = R.id.file_fragment_item_icon;
      ImageView fileFragmentItemIcon = rootView.findViewById(id);
      if (fileFragmentItemIcon == null) {
        missingId = "fileFragmentItemIcon";
        break missingId;
      }

      id = R.id.file_fragment_item_size;
      TextView fileFragmentItemSize = rootView.findViewById(id);
      if (fileFragmentItemSize == null) {
        missingId = "fileFragmentItemSize";
        break missingId;
      }

      id = R.id.file_fragment_item_title;
      TextView fileFragmentItemTitle = rootView.findViewById(id);
      if (fileFragmentItemTitle == null) {
        missingId = "fileFragmentItemTitle";
        break missingId;
      }

      id = R.id.file_fragment_item_unit;
      TextView fileFragmentItemUnit = rootView.findViewById(id);
      if (fileFragmentItemUnit == null) {
        missingId = "fileFragmentItemUnit";
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new FileFragmentItem1Binding((LinearLayout) rootView, fileFragmentItemCard,
          fileFragmentItemIcon, fileFragmentItemSize, fileFragmentItemTitle, fileFragmentItemUnit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
