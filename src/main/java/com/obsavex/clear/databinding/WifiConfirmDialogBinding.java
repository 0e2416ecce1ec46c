/*
 * Binds the wifi_confirm_dialog layout, whose root is a LinearLayout, to typed fields for a
 * divider view and four TextViews. Either inflate overload builds the tree and passes its root to
 * bind. bind looks up the five children by ID in a fixed order and calls the private constructor
 * only once all are found. A missing child ends the call with a NullPointerException that names
 * it.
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

public final class WifiConfirmDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView wifiConfirmDialogCancelTv;

  @NonNull
  public final TextView wifiConfirmDialogConfirm;

  @NonNull
  public final TextView wifiConfirmDialogDescTv;

  @NonNull
  public final TextView wifiConfirmDialogTitle;

  private WifiConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView wifiConfirmDialogCancelTv, @NonNull TextView wifiConfirmDialogConfirm,
      @NonNull TextView wifiConfirmDialogDescTv, @NonNull TextView wifiConfirmDialogTitle) {
    this.rootView = rootView;
    this.line = line;
    this.wifiConfirmDialogCancelTv = wifiConfirmDialogCancelTv;
    this.wifiConfirmDialogConfirm = wifiConfirmDialogConfirm;
    this.wifiConfirmDialogDescTv = wifiConfirmDialogDescTv;
    this.wifiConfirmDialogTitle = wifiConfirmDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached to anything.
   */
  @NonNull
  public static WifiConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the inflater can build layout parameters suited
    // to that parent, while attaching is left to the explicit addView below. When attachToParent
    // is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.wifi_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiConfirmDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the name of the first missing view.
    int id;
    String missingName;
    // A failed lookup breaks out of this labelled block straight to the throw, with missingName
    // still holding the name set just before that lookup. For example, if
    // wifi_confirm_dialog_desc_tv is absent, the message ends in wifiConfirmDialogDescTv and the
    // title lookup never runs.
    missingId: {
      id = R.id.line;
      missingName = "line";
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.wifi_confirm_dialog_cancel_tv;
      missingName = "wifiConfirmDialogCancelTv";
      TextView wifiConfirmDialogCancelTv = rootView.findViewById(id);
      if (wifiConfirmDialogCancelTv == null) {
        break missingId;
      }

      id = R.id.wifi_confirm_dialog_confirm;
      missingName = "wifiConfirmDialogConfirm";
      TextView wifiConfirmDialogConfirm = rootView.findViewById(id);
      if (wifiConfirmDialogConfirm == null) {
        break missingId;
      }

      id = R.id.wifi_confirm_dialog_desc_tv;
      missingName = "wifiConfirmDialogDescTv";
      TextView wifiConfirmDialogDescTv = rootView.findViewById(id);
      if (wifiConfirmDialogDescTv == null) {
        break missingId;
      }

      id = R.id.wifi_confirm_dialog_title;
      missingName = "wifiConfirmDialogTitle";
      TextView wifiConfirmDialogTitle = rootView.findViewById(id);
      if (wifiConfirmDialogTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new WifiConfirmDialogBinding((LinearLayout) rootView, line, wifiConfirmDialogCancelTv,
          wifiConfirmDialogConfirm, wifiConfirmDialogDescTv, wifiConfirmDialogTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
