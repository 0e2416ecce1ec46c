/*
 * Binds a dialog_activity view tree to ten final fields, one LinearLayout and nine TextViews,
 * which bind checks in a fixed order. Both inflate overloads pass the freshly inflated tree to
 * bind. bind either returns a fully populated instance or throws, naming the first field whose
 * view is missing. The instance holds nothing beyond these references and the root.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class DialogActivityBinding implements ViewBinding {
  /**
   * Set once in the constructor from the root given to bind, which must be a ConstraintLayout for
   * the cast in bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final TextView dialogDesc1;

  @NonNull
  public final TextView dialogDesc2;

  @NonNull
  public final TextView dialogDesc3;

  /**
   * Filled from id dialog_desc33, which is looked up after dialogDesc3 and before dialogDesc4.
   */
  @NonNull
  public final TextView dialogDesc33;

  @NonNull
  public final TextView dialogDesc4;

  @NonNull
  public final TextView dialogDesc5;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogUse;

  private DialogActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogCancel, @NonNull LinearLayout dialogContent,
      @NonNull TextView dialogDesc1, @NonNull TextView dialogDesc2, @NonNull TextView dialogDesc3,
      @NonNull TextView dialogDesc33, @NonNull TextView dialogDesc4, @NonNull TextView dialogDesc5,
      @NonNull TextView dialogTitle, @NonNull TextView dialogUse) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogContent = dialogContent;
    this.dialogDesc1 = dialogDesc1;
    this.dialogDesc2 = dialogDesc2;
    this.dialogDesc3 = dialogDesc3;
    this.dialogDesc33 = dialogDesc33;
    this.dialogDesc4 = dialogDesc4;
    this.dialogDesc5 = dialogDesc5;
    this.dialogTitle = dialogTitle;
    this.dialogUse = dialogUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's layout params, while attachment happens solely
    // through addView. For that reason parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    int id;
    String missingId;
    // A break from any lookup skips every later lookup and the return, and lands on the throw.
    missingId: {
      id = R.id.dialog_cancel;
      missingId = "dialogCancel";
      // findViewById is generic, so a view at this id that is not a TextView makes this assignment
      // throw ClassCastException rather than yield null.
      TextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      missingId = "dialogContent";
      LinearLayout dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_desc1;
      missingId = "dialogDesc1";
      TextView dialogDesc1 = rootView.findViewById(id);
      if (dialogDesc1 == null) {
        break missingId;
      }

      id = R.id.dialog_desc2;
      missingId = "dialogDesc2";
      TextView dialogDesc2 = rootView.findViewById(id);
      if (dialogDesc2 == null) {
        break missingId;
      }

      id = R.id.dialog_desc3;
      missingId = "dialogDesc3";
      TextView dialogDesc3 = rootView.findViewById(id);
      if (dialogDesc3 == null) {
        break missingId;
      }

      id = R.id.dialog_desc33;
      missingId = "dialogDesc33";
      TextView dialogDesc33 = rootView.findViewById(id);
      if (dialogDesc33 == null) {
        break missingId;
      }

      id = R.id.dialog_desc4;
      missingId = "dialogDesc4";
      TextView dialogDesc4 = rootView.findViewById(id);
      if (dialogDesc4 == null) {
        break missingId;
      }

      id = R.id.dialog_desc5;
      missingId = "dialogDesc5";
      TextView dialogDesc5 = rootView.findViewById(id);
      if (dialogDesc5 == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      missingId = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_use;
      missingId = "dialogUse";
      TextView dialogUse = rootView.findViewById(id);
      if (dialogUse == null) {
        break missingId;
      }

      // The root cast is the last check; it happens only once all ten children are present.
      return new DialogActivityBinding((ConstraintLayout) rootView, dialogCancel, dialogContent,
          dialogDesc1, dialogDesc2, dialogDesc3, dialogDesc33, dialogDesc4, dialogDesc5,
          dialogTitle, dialogUse);
    }
    // For example, a layout lacking dialog_desc4 yields "Missing required view with ID:
    // dialogDesc4", and dialogDesc5, dialogTitle and dialogUse are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
