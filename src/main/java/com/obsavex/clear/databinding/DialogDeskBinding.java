/*
 * Binds the dialog_desk layout, exposing its LinearLayout root, four TextViews (cancel, confirm,
 * description and title), an icon ImageView and that icon's title TextView. The three-argument
 * inflate builds the tree and hands the new root to bind, and bind may also be called on a tree
 * inflated by other code. bind checks the six children in field order and returns a binding only
 * when all are found, so every public field of a returned instance is non-null.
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
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class DialogDeskBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows ViewBinding's View return type to
   * LinearLayout so callers need no cast.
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

  @NonNull
  public final ImageView intoDeskIcon;

  @NonNull
  public final TextView intoDeskIconTitle;

  private DialogDeskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogDeleteCancel, @NonNull TextView dialogDeleteConfirm,
      @NonNull TextView dialogDeleteDesc, @NonNull TextView dialogDeleteTitle,
      @NonNull ImageView intoDeskIcon, @NonNull TextView intoDeskIconTitle) {
    this.rootView = rootView;
    this.dialogDeleteCancel = dialogDeleteCancel;
    this.dialogDeleteConfirm = dialogDeleteConfirm;
    this.dialogDeleteDesc = dialogDeleteDesc;
    this.dialogDeleteTitle = dialogDeleteTitle;
    this.intoDeskIcon = intoDeskIcon;
    this.intoDeskIconTitle = intoDeskIconTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater creates no layout parameters for the root and
    // nothing is attached; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the root is added with addView instead, so
    // attachToParent true with a null parent throws NullPointerException here.
    View root = inflater.inflate(R.layout.dialog_desk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeskBinding bind(@NonNull View rootView) {
    // Each failed lookup records the field name of the missing view before leaving the block.
    int id;
    String missingId;
    missingId: {
      id = R.id.dialog_delete_cancel;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // local's type on assignment, so a view with this id but a different class throws
      // ClassCastException rather than reaching the null check.
      TextView dialogDeleteCancel = rootView.findViewById(id);
      if (dialogDeleteCancel == null) {
        missingId = "dialogDeleteCancel";
        break missingId;
      }

      id = R.id.dialog_delete_confirm;
      TextView dialogDeleteConfirm = rootView.findViewById(id);
      if (dialogDeleteConfirm == null) {
        missingId = "dialogDeleteConfirm";
        break missingId;
      }

      id = R.id.dialog_delete_desc;
      TextView dialogDeleteDesc = rootView.findViewById(id);
      if (dialogDeleteDesc == null) {
        missingId = "dialogDeleteDesc";
        break missingId;
      }

      id = R.id.dialog_delete_title;
      TextView dialogDeleteTitle = rootView.findViewById(id);
      if (dialogDeleteTitle == null) {
        missingId = "dialogDeleteTitle";
        break missingId;
      }

      id = R.id.into_desk_icon;
      ImageView intoDeskIcon = rootView.findViewById(id);
      if (intoDeskIcon == null) {
        missingId = "intoDeskIcon";
        break missingId;
      }

      id = R.id.into_desk_icon_title;
      TextView intoDeskIconTitle = rootView.findViewById(id);
      if (intoDeskIconTitle == null) {
        missingId = "intoDeskIconTitle";
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root throws
      // ClassCastException even when all six children were found.
      return new DialogDeskBinding((LinearLayout) rootView, dialogDeleteCancel, dialogDeleteConfirm,
          dialogDeleteDesc, dialogDeleteTitle, intoDeskIcon, intoDeskIconTitle);
    }
    // Only the first missing view in lookup order is named: with both the cancel and title views
    // absent, the message ends in dialogDeleteCancel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
