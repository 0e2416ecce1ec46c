/*
 * Binds the dialog_notification_layout layout, whose ConstraintLayout root contains a title
 * TextView, a message TextView, a LinearLayout, a sure TextView, a cancel ImageView and a plain
 * View named exportLine. inflate builds the tree and passes the root to bind, which resolves all
 * six children in field order and only then constructs the binding. Since every field is final and
 * checked before construction, callers can use each one without null checks.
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

public final class DialogNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final ImageView dialogNotificationCancel;

  /**
   * Bound as a LinearLayout, so a view of another container type under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout dialogNotificationMessageLayout;

  @NonNull
  public final TextView dialogNotificationSure;

  @NonNull
  public final TextView dialogNotificationTitle;

  /**
   * Typed as plain View, so bind accepts any kind of view under export_line; only its presence is
   * checked.
   */
  @NonNull
  public final View exportLine;

  private DialogNotificationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogMessage, @NonNull ImageView dialogNotificationCancel,
      @NonNull LinearLayout dialogNotificationMessageLayout,
      @NonNull TextView dialogNotificationSure, @NonNull TextView dialogNotificationTitle,
      @NonNull View exportLine) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogNotificationCancel = dialogNotificationCancel;
    this.dialogNotificationMessageLayout = dialogNotificationMessageLayout;
    this.dialogNotificationSure = dialogNotificationSure;
    this.dialogNotificationTitle = dialogNotificationTitle;
    this.exportLine = exportLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root without parent-derived layout parameters and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView below does, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup records the field name of the missing view before leaving the block.
    int id;
    String missingId;
    missingId: {
      // Lookups search rootView and all its descendants, so each id must occur somewhere in the
      // tree, not necessarily as a direct child.
      id = R.id.dialog_message;
      TextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        missingId = "dialogMessage";
        break missingId;
      }

      id = R.id.dialog_notification_cancel;
      ImageView dialogNotificationCancel = rootView.findViewById(id);
      if (dialogNotificationCancel == null) {
        missingId = "dialogNotificationCancel";
        break missingId;
      }

      id = R.id.dialog_notification_message_layout;
      LinearLayout dialogNotificationMessageLayout = rootView.findViewById(id);
      if (dialogNotificationMessageLayout == null) {
        missingId = "dialogNotificationMessageLayout";
        break missingId;
      }

      id = R.id.dialog_notification_sure;
      TextView dialogNotificationSure = rootView.findViewById(id);
      if (dialogNotificationSure == null) {
        missingId = "dialogNotificationSure";
        break missingId;
      }

      id = R.id.dialog_notification_title;
      TextView dialogNotificationTitle = rootView.findViewById(id);
      if (dialogNotificationTitle == null) {
        missingId = "dialogNotificationTitle";
        break missingId;
      }

      id = R.id.export_line;
      View exportLine = rootView.findViewById(id);
      if (exportLine == null) {
        missingId = "exportLine";
        break missingId;
      }

      // The cast to ConstraintLayout comes last; a root of another class throws ClassCastException
      // after all six lookups succeed.
      return new DialogNotificationLayoutBinding((ConstraintLayout) rootView, dialogMessage,
          dialogNotificationCancel, dialogNotificationMessageLayout, dialogNotificationSure,
          dialogNotificationTitle, exportLine);
    }
    // Lookup order decides the message: with dialogMessage and exportLine both absent, it names
    // dialogMessage, because the block is left at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
