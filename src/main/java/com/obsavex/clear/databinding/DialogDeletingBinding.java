/*
 * Gives typed access to the dialog_deleting layout: its LinearLayout root and two TextViews, a
 * description and a title. Both inflate overloads inflate the layout and then pass the root to
 * bind, which can also be called on a tree inflated elsewhere. bind looks up each child by id and
 * either builds the binding or throws, so a returned instance always holds non-null views tied to
 * the one tree it was built from.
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

public final class DialogDeletingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogDeleteDesc;

  @NonNull
  public final TextView dialogDeleteTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private DialogDeletingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogDeleteDesc, @NonNull TextView dialogDeleteTitle) {
    this.rootView = rootView;
    this.dialogDeleteDesc = dialogDeleteDesc;
    this.dialogDeleteTitle = dialogDeleteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeletingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeletingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while attaching is
    // done by the explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_deleting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeletingBinding bind(@NonNull View rootView) {
    // Each failed lookup records the field name of the missing view before leaving the block.
    int id;
    String missingId;
    missingId: {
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

      return new DialogDeletingBinding((LinearLayout) rootView, dialogDeleteDesc, dialogDeleteTitle);
    }
    // Reached only through a break, so only the first missing view is named: with both children
    // absent, the message ends in dialogDeleteDesc.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
