/*
 * Binds a dialog layout that holds a LinearLayout container, an icon, a title, a description and a
 * button under a ConstraintLayout root. The tree comes either from inflate, which inflates the
 * layout resource and passes the result on, or from calling bind directly on an existing view.
 * bind looks up the five views in a fixed order and throws on the first one absent, naming it.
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

public final class AppsChangeDialogBinding implements ViewBinding {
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
   * Reached only from bind after every lookup has succeeded, so no field is ever null.
   */
  private AppsChangeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clearBtnLl, @NonNull TextView dialogDesc, @NonNull ImageView dialogIcon,
      @NonNull TextView dialogTitle, @NonNull Button dialogUse) {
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
  public static AppsChangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. If attachToParent is true, the parent must be
    // non-null, and the view is added after inflation so the return value is still the layout's
    // own root.
    View root = inflater.inflate(R.layout.apps_change_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsChangeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view is reported by name.
    String missingId;
    // Success returns from inside the labeled block. A break skips the remaining lookups and falls
    // through to the throw; for example, a missing dialogIcon ends the search before dialogTitle
    // and dialogUse are checked.
    missingId: {
      missingId = "clearBtnLl";
      LinearLayout clearBtnLl = rootView.findViewById(R.id.clear_btn_ll);
      if (clearBtnLl == null) {
        break missingId;
      }

      missingId = "dialogDesc";
      TextView dialogDesc = rootView.findViewById(R.id.dialog_desc);
      if (dialogDesc == null) {
        break missingId;
      }

      missingId = "dialogIcon";
      ImageView dialogIcon = rootView.findViewById(R.id.dialog_icon);
      if (dialogIcon == null) {
        break missingId;
      }

      missingId = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(R.id.dialog_title);
      if (dialogTitle == null) {
        break missingId;
      }

      missingId = "dialogUse";
      Button dialogUse = rootView.findViewById(R.id.dialog_use);
      if (dialogUse == null) {
        break missingId;
      }

      // Requires the dialog layout's root element to be a ConstraintLayout; any other root type
      // makes this cast throw.
      return new AppsChangeDialogBinding((ConstraintLayout) rootView, clearBtnLl, dialogDesc,
          dialogIcon, dialogTitle, dialogUse);
    }
    // The message carries the name set just before the failed lookup, not the numeric resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
