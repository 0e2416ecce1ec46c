/*
 * Holds typed references to the five text views of the power_service_dialog layout and to its
 * LinearLayout root. inflate builds the view tree from the layout resource and hands it to bind.
 * bind looks up each view by id and fails on the first one missing; otherwise it passes all five
 * to the private constructor. Callers read the public final fields after binding, and nothing is
 * looked up again, so the fields keep pointing at the views found at bind time.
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

public final class PowerServiceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView powerServiceDialogCancel;

  @NonNull
  public final TextView powerServiceDialogDesc;

  @NonNull
  public final TextView powerServiceDialogSure;

  @NonNull
  public final TextView powerServiceDialogTips;

  @NonNull
  public final TextView powerServiceDialogTitle;

  private PowerServiceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView powerServiceDialogCancel, @NonNull TextView powerServiceDialogDesc,
      @NonNull TextView powerServiceDialogSure, @NonNull TextView powerServiceDialogTips,
      @NonNull TextView powerServiceDialogTitle) {
    this.rootView = rootView;
    this.powerServiceDialogCancel = powerServiceDialogCancel;
    this.powerServiceDialogDesc = powerServiceDialogDesc;
    this.powerServiceDialogSure = powerServiceDialogSure;
    this.powerServiceDialogTips = powerServiceDialogTips;
    this.powerServiceDialogTitle = powerServiceDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent, while parent is still used to build the root's layout params.
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.power_service_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerServiceDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its field name set.
    String missingId;
    // Views are checked in field order, and the first null one ends the block. Example: if cancel
    // and desc are found but sure is missing, the message ends with powerServiceDialogSure, and
    // tips and title are never searched.
    missingId: {
      missingId = "powerServiceDialogCancel";
      TextView powerServiceDialogCancel = rootView.findViewById(R.id.power_service_dialog_cancel);
      if (powerServiceDialogCancel == null) {
        break missingId;
      }

      missingId = "powerServiceDialogDesc";
      TextView powerServiceDialogDesc = rootView.findViewById(R.id.power_service_dialog_desc);
      if (powerServiceDialogDesc == null) {
        break missingId;
      }

      missingId = "powerServiceDialogSure";
      TextView powerServiceDialogSure = rootView.findViewById(R.id.power_service_dialog_sure);
      if (powerServiceDialogSure == null) {
        break missingId;
      }

      missingId = "powerServiceDialogTips";
      TextView powerServiceDialogTips = rootView.findViewById(R.id.power_service_dialog_tips);
      if (powerServiceDialogTips == null) {
        break missingId;
      }

      missingId = "powerServiceDialogTitle";
      TextView powerServiceDialogTitle = rootView.findViewById(R.id.power_service_dialog_title);
      if (powerServiceDialogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new PowerServiceDialogBinding((LinearLayout) rootView, powerServiceDialogCancel,
          powerServiceDialogDesc, powerServiceDialogSure, powerServiceDialogTips,
          powerServiceDialogTitle);
    }
    // The message carries the Java field name, such as powerServiceDialogTitle, not the resource
    // name power_service_dialog_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
