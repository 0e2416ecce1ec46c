/*
 * Binds the privilege_list_item layout, a ConstraintLayout root with three text views. bind
 * resolves privilegeDesc, privilegeListItemJump and privilegeTitle in that order and throws on the
 * first one missing. A returned binding therefore always holds all three views.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class PrivilegeListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView privilegeDesc;

  @NonNull
  public final TextView privilegeListItemJump;

  @NonNull
  public final TextView privilegeTitle;

  private PrivilegeListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView privilegeDesc, @NonNull TextView privilegeListItemJump,
      @NonNull TextView privilegeTitle) {
    this.rootView = rootView;
    this.privilegeDesc = privilegeDesc;
    this.privilegeListItemJump = privilegeListItemJump;
    this.privilegeTitle = privilegeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivilegeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container; the three-argument form
    // supplies them when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivilegeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so that the returned root is the ConstraintLayout; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.privilege_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivilegeListItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its field name set.
    String missingId;
    // Example: if privilege_desc is present but privilege_list_item_jump is not, the exception
    // names privilegeListItemJump, and privilegeTitle is never searched.
    missingId: {
      missingId = "privilegeDesc";
      TextView privilegeDesc = rootView.findViewById(R.id.privilege_desc);
      if (privilegeDesc == null) {
        break missingId;
      }

      missingId = "privilegeListItemJump";
      TextView privilegeListItemJump = rootView.findViewById(R.id.privilege_list_item_jump);
      if (privilegeListItemJump == null) {
        break missingId;
      }

      missingId = "privilegeTitle";
      TextView privilegeTitle = rootView.findViewById(R.id.privilege_title);
      if (privilegeTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new PrivilegeListItemBinding((ConstraintLayout) rootView, privilegeDesc,
          privilegeListItemJump, privilegeTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
