/*
 * Binds a dialog_delete_confirm tree, whose root is a LinearLayout rather than a ConstraintLayout,
 * to four TextView fields. inflate inflates the tree and delegates to bind. bind finds the four
 * children in order and builds the instance, or throws on the first one that is absent.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class DialogDeleteConfirmBinding implements ViewBinding {
  /**
   * A LinearLayout root, so bind's cast fails with a ClassCastException if the bound tree's root
   * is some other layout class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogDeleteCancel;

  @NonNull
  public final TextView dialogDeleteConfirm;

  @NonNull
  public final TextView dialogDeleteDesc;

  @NonNull
  public final TextView dialogDeleteTitle;

  private DialogDeleteConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogDeleteCancel, @NonNull TextView dialogDeleteConfirm,
      @NonNull TextView dialogDeleteDesc, @NonNull TextView dialogDeleteTitle) {
    this.rootView = rootView;
    this.dialogDeleteCancel = dialogDeleteCancel;
    this.dialogDeleteConfirm = dialogDeleteConfirm;
    this.dialogDeleteDesc = dialogDeleteDesc;
    this.dialogDeleteTitle = dialogDeleteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only, and attaching, if requested, is the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    int id;
    String missingId;
    // Each null lookup breaks to the single throw, so only a fully populated binding is ever
    // returned.
    missingId: {
      id = R.id.dialog_delete_cancel;
      missingId = "dialogDeleteCancel";
      TextView dialogDeleteCancel = rootView.findViewById(id);
      if (dialogDeleteCancel == null) {
        break missingId;
      }

      id = R.id.dialog_delete_confirm;
      missingId = "dialogDeleteConfirm";
      TextView dialogDeleteConfirm = rootView.findViewById(id);
      if (dialogDeleteConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_delete_desc;
      missingId = "dialogDeleteDesc";
      TextView dialogDeleteDesc = rootView.findViewById(id);
      if (dialogDeleteDesc == null) {
        break missingId;
      }

      id = R.id.dialog_delete_title;
      missingId = "dialogDeleteTitle";
      TextView dialogDeleteTitle = rootView.findViewById(id);
      if (dialogDeleteTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all four TextViews are found.
      return new DialogDeleteConfirmBinding((LinearLayout) rootView, dialogDeleteCancel,
          dialogDeleteConfirm, dialogDeleteDesc, dialogDeleteTitle);
    }
    // For example, a missing dialog_delete_desc yields "Missing required view with ID:
    // dialogDeleteDesc", and dialogDeleteTitle is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
