/*
 * Binds the short_cut_dialog layout: a ConstraintLayout root with two text views, shortCutAdd and
 * shortCutCancel. bind finds shortCutAdd and then shortCutCancel, and either returns the binding
 * or throws with the field name of the first one missing.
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

public final class ShortCutDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shortCutAdd;

  @NonNull
  public final TextView shortCutCancel;

  private ShortCutDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView shortCutAdd,
      @NonNull TextView shortCutCancel) {
    this.rootView = rootView;
    this.shortCutAdd = shortCutAdd;
    this.shortCutCancel = shortCutCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortCutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortCutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so that the ConstraintLayout root is returned rather than parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.short_cut_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortCutDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its field name set.
    String missingId;
    missingId: {
      missingId = "shortCutAdd";
      TextView shortCutAdd = rootView.findViewById(R.id.short_cut_add);
      if (shortCutAdd == null) {
        break missingId;
      }

      // Reached only when shortCutAdd was found; a missing cancel view makes the message end with
      // shortCutCancel.
      missingId = "shortCutCancel";
      TextView shortCutCancel = rootView.findViewById(R.id.short_cut_cancel);
      if (shortCutCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ShortCutDialogBinding((ConstraintLayout) rootView, shortCutAdd, shortCutCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
