/*
 * Binds the dialog_go_back_confirm layout, whose ConstraintLayout root holds two ClearBtnView
 * buttons, cancel and sure, and a title TextView. Inflation and binding run in that order: inflate
 * builds the tree, then bind looks up the three children and wraps them with the root. A binding
 * is produced only when all three lookups succeed; otherwise a NullPointerException names the
 * first one that failed.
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
import com.obsavex.clear.widget.ClearBtnView;

public final class DialogGoBackConfirmBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, matching getRoot, so bind can only succeed on a tree whose root is
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearBtnView dialogGoBackCancel;

  @NonNull
  public final ClearBtnView dialogGoBackSure;

  @NonNull
  public final TextView dialogGoBackTitle;

  private DialogGoBackConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearBtnView dialogGoBackCancel, @NonNull ClearBtnView dialogGoBackSure,
      @NonNull TextView dialogGoBackTitle) {
    this.rootView = rootView;
    this.dialogGoBackCancel = dialogGoBackCancel;
    this.dialogGoBackSure = dialogGoBackSure;
    this.dialogGoBackTitle = dialogGoBackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoBackConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoBackConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the inflater sees parent, for layout parameters; attachment happens through addView, so
    // a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_go_back_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoBackConfirmBinding bind(@NonNull View rootView) {
    // Each failed lookup records the field name of the missing view before leaving the block.
    int id;
    String missingId;
    // The labelled block lets any failed lookup skip past the return to the throw that follows the
    // block.
    missingId: {
      id = R.id.dialog_go_back_cancel;
      ClearBtnView dialogGoBackCancel = rootView.findViewById(id);
      if (dialogGoBackCancel == null) {
        missingId = "dialogGoBackCancel";
        break missingId;
      }

      id = R.id.dialog_go_back_sure;
      ClearBtnView dialogGoBackSure = rootView.findViewById(id);
      if (dialogGoBackSure == null) {
        missingId = "dialogGoBackSure";
        break missingId;
      }

      id = R.id.dialog_go_back_title;
      TextView dialogGoBackTitle = rootView.findViewById(id);
      if (dialogGoBackTitle == null) {
        missingId = "dialogGoBackTitle";
        break missingId;
      }

      return new DialogGoBackConfirmBinding((ConstraintLayout) rootView, dialogGoBackCancel,
          dialogGoBackSure, dialogGoBackTitle);
    }
    // A failed lookup also results from calling bind on a tree that lacks these ids, such as one
    // inflated from another layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
