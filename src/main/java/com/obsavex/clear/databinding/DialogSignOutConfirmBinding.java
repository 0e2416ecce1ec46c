/*
 * Binds the dialog_sign_out_confirm layout, giving a LinearLayout root and four TextViews: cancel,
 * confirm, description and title. The two inflate overloads create the tree and call bind, which
 * can also wrap a tree created elsewhere. bind finds each child by id in that order and throws at
 * the first one missing, so every returned binding holds four non-null views and its root.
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

public final class DialogSignOutConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogSignOutCancel;

  @NonNull
  public final TextView dialogSignOutConfirm;

  @NonNull
  public final TextView dialogSignOutDesc;

  @NonNull
  public final TextView dialogSignOutTitle;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private DialogSignOutConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogSignOutCancel, @NonNull TextView dialogSignOutConfirm,
      @NonNull TextView dialogSignOutDesc, @NonNull TextView dialogSignOutTitle) {
    this.rootView = rootView;
    this.dialogSignOutCancel = dialogSignOutCancel;
    this.dialogSignOutConfirm = dialogSignOutConfirm;
    this.dialogSignOutDesc = dialogSignOutDesc;
    this.dialogSignOutTitle = dialogSignOutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignOutConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignOutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater for layout parameters only; addView does the attaching, so a
    // null parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.dialog_sign_out_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignOutConfirmBinding bind(@NonNull View rootView) {
    // Each failed lookup records the field name of the missing view before leaving the block.
    int id;
    String missingId;
    missingId: {
      id = R.id.dialog_sign_out_cancel;
      // The generic findViewById result is cast to TextView on assignment, so a non-TextView under
      // this id throws ClassCastException instead of being reported as missing.
      TextView dialogSignOutCancel = rootView.findViewById(id);
      if (dialogSignOutCancel == null) {
        missingId = "dialogSignOutCancel";
        break missingId;
      }

      id = R.id.dialog_sign_out_confirm;
      TextView dialogSignOutConfirm = rootView.findViewById(id);
      if (dialogSignOutConfirm == null) {
        missingId = "dialogSignOutConfirm";
        break missingId;
      }

      id = R.id.dialog_sign_out_desc;
      TextView dialogSignOutDesc = rootView.findViewById(id);
      if (dialogSignOutDesc == null) {
        missingId = "dialogSignOutDesc";
        break missingId;
      }

      id = R.id.dialog_sign_out_title;
      TextView dialogSignOutTitle = rootView.findViewById(id);
      if (dialogSignOutTitle == null) {
        missingId = "dialogSignOutTitle";
        break missingId;
      }

      return new DialogSignOutConfirmBinding((LinearLayout) rootView, dialogSignOutCancel,
          dialogSignOutConfirm, dialogSignOutDesc, dialogSignOutTitle);
    }
    // With only dialogSignOutTitle missing, the three earlier lookups succeed and the message ends
    // in dialogSignOutTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
