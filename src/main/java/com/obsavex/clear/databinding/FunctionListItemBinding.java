/*
 * Binds the function_list_item layout to typed fields for its title, description, icon and jump
 * views. Both inflate overloads build the view tree from R.layout.function_list_item and pass its
 * root to bind. bind finds the four children by id and stores them, together with the root, in
 * final fields. Binding an existing view and inflating a new one end in the same lookups, so a
 * layout missing any of the four ids fails the same way on either path.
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

public final class FunctionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView functionListItemDesc;

  @NonNull
  public final ImageView functionListItemIcon;

  @NonNull
  public final TextView functionListItemJump;

  @NonNull
  public final TextView functionListItemTitle;

  private FunctionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView functionListItemDesc, @NonNull ImageView functionListItemIcon,
      @NonNull TextView functionListItemJump, @NonNull TextView functionListItemTitle) {
    this.rootView = rootView;
    this.functionListItemDesc = functionListItemDesc;
    this.functionListItemIcon = functionListItemIcon;
    this.functionListItemJump = functionListItemJump;
    this.functionListItemTitle = functionListItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunctionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form inflates with no parent and never attaches, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunctionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so a given parent only supplies layout params. Attaching
    // happens next with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.function_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunctionListItemBinding bind(@NonNull View rootView) {
    // Each step records the view's name so a failed lookup can report it.
    int id;
    String missingId;
    // Any failed lookup breaks out of this labeled block, which skips the constructor. For
    // example, if function_list_item_jump is absent, the desc and icon lookups pass, title is
    // never tried, and the thrown message ends in functionListItemJump.
    missingId: {
      id = R.id.function_list_item_desc;
      missingId = "functionListItemDesc";
      TextView functionListItemDesc = rootView.findViewById(id);
      if (functionListItemDesc == null) {
        break missingId;
      }

      id = R.id.function_list_item_icon;
      missingId = "functionListItemIcon";
      ImageView functionListItemIcon = rootView.findViewById(id);
      if (functionListItemIcon == null) {
        break missingId;
      }

      id = R.id.function_list_item_jump;
      missingId = "functionListItemJump";
      TextView functionListItemJump = rootView.findViewById(id);
      if (functionListItemJump == null) {
        break missingId;
      }

      id = R.id.function_list_item_title;
      missingId = "functionListItemTitle";
      TextView functionListItemTitle = rootView.findViewById(id);
      if (functionListItemTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException even when all four children exist.
      return new FunctionListItemBinding((ConstraintLayout) rootView, functionListItemDesc,
          functionListItemIcon, functionListItemJump, functionListItemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
