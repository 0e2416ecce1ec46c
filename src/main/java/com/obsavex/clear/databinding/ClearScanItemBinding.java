/*
 * Binds clear_scan_item, a ConstraintLayout holding size, tips and unit TextViews, a LinearLayout
 * and an ImageView. The inflate overloads end in bind, which finds the five children by ID in
 * declaration order and throws, naming the field, on the first one absent. Lookups cover the whole
 * subtree, so children nested inside the LinearLayout are found as well.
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

public final class ClearScanItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearLayoutMessageSize;

  /**
   * Bound separately from the TextViews it may contain, so callers can act on the group as a whole
   * through this field.
   */
  @NonNull
  public final LinearLayout clearLayoutMessageSizeLl;

  @NonNull
  public final TextView clearLayoutMessageTips;

  @NonNull
  public final ImageView clearLayoutMessageTipsOk;

  @NonNull
  public final TextView clearLayoutMessageUnit;

  private ClearScanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clearLayoutMessageSize, @NonNull LinearLayout clearLayoutMessageSizeLl,
      @NonNull TextView clearLayoutMessageTips, @NonNull ImageView clearLayoutMessageTipsOk,
      @NonNull TextView clearLayoutMessageUnit) {
    this.rootView = rootView;
    this.clearLayoutMessageSize = clearLayoutMessageSize;
    this.clearLayoutMessageSizeLl = clearLayoutMessageSizeLl;
    this.clearLayoutMessageTips = clearLayoutMessageTips;
    this.clearLayoutMessageTipsOk = clearLayoutMessageTipsOk;
    this.clearLayoutMessageUnit = clearLayoutMessageUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearScanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearScanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; adding to it happens below and requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.clear_scan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearScanItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed one can break out and report it.
    String missingId;
    missingId: {
      missingId = "clearLayoutMessageSize";
      // First of five lookups; a missing size view stops bind before any other ID is checked.
      TextView clearLayoutMessageSize = rootView.findViewById(R.id.clear_layout_message_size);
      if (clearLayoutMessageSize == null) {
        break missingId;
      }

      missingId = "clearLayoutMessageSizeLl";
      // Each name in missingId matches its field, so the message points straight at the field to
      // look for.
      LinearLayout clearLayoutMessageSizeLl = rootView.findViewById(R.id.clear_layout_message_size_ll);
      if (clearLayoutMessageSizeLl == null) {
        break missingId;
      }

      missingId = "clearLayoutMessageTips";
      TextView clearLayoutMessageTips = rootView.findViewById(R.id.clear_layout_message_tips);
      if (clearLayoutMessageTips == null) {
        break missingId;
      }

      missingId = "clearLayoutMessageTipsOk";
      ImageView clearLayoutMessageTipsOk = rootView.findViewById(R.id.clear_layout_message_tips_ok);
      if (clearLayoutMessageTipsOk == null) {
        break missingId;
      }

      missingId = "clearLayoutMessageUnit";
      TextView clearLayoutMessageUnit = rootView.findViewById(R.id.clear_layout_message_unit);
      if (clearLayoutMessageUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ClearScanItemBinding((ConstraintLayout) rootView, clearLayoutMessageSize,
          clearLayoutMessageSizeLl, clearLayoutMessageTips, clearLayoutMessageTipsOk,
          clearLayoutMessageUnit);
    }
    // Example: a layout lacking clear_layout_message_tips_ok fails on the fourth lookup with
    // "Missing required view with ID: clearLayoutMessageTipsOk".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
