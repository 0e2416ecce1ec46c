/*
 * Binds the file_fragment_item_list layout, a ConstraintLayout row with a progress bar, two text
 * views and two image views. inflate builds the row and passes it to bind. bind resolves the five
 * children in a fixed order and returns a binding only when all of them exist; otherwise it throws
 * with the name of the first missing field. The field names follow the layout_file_item prefix of
 * their ids, even though the layout itself is file_fragment_item_list.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class FileFragmentItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every child field below is non-null after bind; the binding itself does not set their
   * visibility or content.
   */
  @NonNull
  public final ProgressBar layoutFileItemLoading;

  @NonNull
  public final TextView layoutFileItemRightDesc;

  @NonNull
  public final ImageView layoutFileItemSelect;

  @NonNull
  public final TextView layoutFileItemTitle;

  @NonNull
  public final ImageView layoutFileItemVoidIcon;

  /**
   * Argument order matches the call in bind. ImageView and TextView parameters repeat, so swapping
   * two of the same type would still compile.
   */
  private FileFragmentItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar layoutFileItemLoading, @NonNull TextView layoutFileItemRightDesc,
      @NonNull ImageView layoutFileItemSelect, @NonNull TextView layoutFileItemTitle,
      @NonNull ImageView layoutFileItemVoidIcon) {
    this.rootView = rootView;
    this.layoutFileItemLoading = layoutFileItemLoading;
    this.layoutFileItemRightDesc = layoutFileItemRightDesc;
    this.layoutFileItemSelect = layoutFileItemSelect;
    this.layoutFileItemTitle = layoutFileItemTitle;
    this.layoutFileItemVoidIcon = layoutFileItemVoidIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileFragmentItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileFragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the manual addView requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.file_fragment_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileFragmentItemListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.layout_file_item_loading;
      ProgressBar layoutFileItemLoading = rootView.findViewById(id);
      if (layoutFileItemLoading == null) {
        missingId = "layoutFileItemLoading";
        break missingId;
      }

      id = R.id.layout_file_item_right_desc;
      TextView layoutFileItemRightDesc = rootView.findViewById(id);
      if (layoutFileItemRightDesc == null) {
        missingId = "layoutFileItemRightDesc";
        break missingId;
      }

      id = R.id.layout_file_item_select;
      ImageView layoutFileItemSelect = rootView.findViewById(id);
      if (layoutFileItemSelect == null) {
        missingId = "layoutFileItemSelect";
        break missingId;
      }

      id = R.id.layout_file_item_title;
      TextView layoutFileItemTitle = rootView.findViewById(id);
      if (layoutFileItemTitle == null) {
        missingId = "layoutFileItemTitle";
        break missingId;
      }

      id = R.id.layout_file_item_void_icon;
      ImageView layoutFileItemVoidIcon = rootView.findViewById(id);
      if (layoutFileItemVoidIcon == null) {
        missingId = "layoutFileItemVoidIcon";
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a ConstraintLayout.
      return new FileFragmentItemListBinding((ConstraintLayout) rootView, layoutFileItemLoading,
          layoutFileItemRightDesc, layoutFileItemSelect, layoutFileItemTitle, layoutFileItemVoidIcon
          );
    }
    // For example, if layout_file_item_void_icon is missing, the other four lookups pass first and
    // the message ends with "layoutFileItemVoidIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
