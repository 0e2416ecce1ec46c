/*
 * Binds clear_item, a ConstraintLayout holding title, description and size TextViews plus icon and
 * select ImageViews. The inflate overloads lead into bind, which looks up the five children by ID
 * in a fixed order and throws on the first one absent. Every call to inflate creates a new view
 * tree and a new binding around it.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class ClearItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearItemDescribe;

  @NonNull
  public final ImageView clearItemIcon;

  @NonNull
  public final ImageView clearItemSelect;

  @NonNull
  public final TextView clearItemSize;

  @NonNull
  public final TextView clearItemTitle;

  private ClearItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clearItemDescribe, @NonNull ImageView clearItemIcon,
      @NonNull ImageView clearItemSelect, @NonNull TextView clearItemSize,
      @NonNull TextView clearItemTitle) {
    this.rootView = rootView;
    this.clearItemDescribe = clearItemDescribe;
    this.clearItemIcon = clearItemIcon;
    this.clearItemSelect = clearItemSelect;
    this.clearItemSize = clearItemSize;
    this.clearItemTitle = clearItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means XML layout params on the root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here; if a caller also adds the returned root itself after
    // passing attachToParent true, addView fails because the view already has a parent.
    View root = inflater.inflate(R.layout.clear_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed one can break out and report it.
    String missingId;
    missingId: {
      missingId = "clearItemDescribe";
      // findViewById searches the whole subtree, so a matching ID nested deeper also satisfies the
      // check, and the first match found is used.
      TextView clearItemDescribe = rootView.findViewById(R.id.clear_item_describe);
      if (clearItemDescribe == null) {
        break missingId;
      }

      missingId = "clearItemIcon";
      ImageView clearItemIcon = rootView.findViewById(R.id.clear_item_icon);
      if (clearItemIcon == null) {
        break missingId;
      }

      missingId = "clearItemSelect";
      ImageView clearItemSelect = rootView.findViewById(R.id.clear_item_select);
      if (clearItemSelect == null) {
        break missingId;
      }

      missingId = "clearItemSize";
      TextView clearItemSize = rootView.findViewById(R.id.clear_item_size);
      if (clearItemSize == null) {
        break missingId;
      }

      missingId = "clearItemTitle";
      TextView clearItemTitle = rootView.findViewById(R.id.clear_item_title);
      if (clearItemTitle == null) {
        break missingId;
      }

      // Fields are set only in the constructor, so the binding keeps the views found at bind time;
      // a newly inflated layout needs a new binding.
      return new ClearItemBinding((ConstraintLayout) rootView, clearItemDescribe, clearItemIcon,
          clearItemSelect, clearItemSize, clearItemTitle);
    }
    // Example: a layout with no clear_item_size fails after the describe, icon and select lookups
    // pass, with "Missing required view with ID: clearItemSize".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
