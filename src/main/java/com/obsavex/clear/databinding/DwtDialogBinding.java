/*
 * Binds a dialog layout with a ConstraintLayout root, holding typed references to a LinearLayout
 * container, title and description texts, an icon and a button. Either inflate overload inflates
 * the layout and passes it to bind. bind resolves the five children in fixed order and only then
 * calls the private constructor. References are final and never null once constructed, because any
 * missing child throws before construction.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class DwtDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clearBtnLl;

  @NonNull
  public final TextView dialogDesc;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button dialogUse;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null.
   */
  private DwtDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clearBtnLl, @NonNull TextView dialogDesc,
      @NonNull ImageView dialogIcon, @NonNull TextView dialogTitle, @NonNull Button dialogUse) {
    this.rootView = rootView;
    this.clearBtnLl = clearBtnLl;
    this.dialogDesc = dialogDesc;
    this.dialogIcon = dialogIcon;
    this.dialogTitle = dialogTitle;
    this.dialogUse = dialogUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DwtDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DwtDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the dialog's own root for bind, not the parent.
    View root = inflater.inflate(R.layout.dwt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DwtDialogBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.clear_btn_ll;
      missingId = "clearBtnLl";
      LinearLayout clearBtnLl = rootView.findViewById(id);
      if (clearBtnLl == null) {
        break missingId;
      }

      id = R.id.dialog_desc;
      missingId = "dialogDesc";
      TextView dialogDesc = rootView.findViewById(id);
      if (dialogDesc == null) {
        break missingId;
      }

      id = R.id.dialog_icon;
      missingId = "dialogIcon";
      ImageView dialogIcon = rootView.findViewById(id);
      if (dialogIcon == null) {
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
      Button dialogUse = rootView.findViewById(id);
      if (dialogUse == null) {
        break missingId;
      }

      // The cast happens only after all five lookups pass. A top view that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DwtDialogBinding((ConstraintLayout) rootView, clearBtnLl, dialogDesc, dialogIcon,
          dialogTitle, dialogUse);
    }
    // Example: if both dialog_icon and dialog_use are absent, only "dialogIcon" is reported,
    // because it is checked first and the break skips the rest.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
