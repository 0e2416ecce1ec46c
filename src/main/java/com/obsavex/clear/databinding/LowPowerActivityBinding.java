/*
 * Binds the low_power_activity layout, a ConstraintLayout root with nine required children,
 * including the app's own WaveView and PowerConsumptionRankingsBatteryView, to final public
 * fields. Both inflate overloads finish in bind, which resolves the children in the order the
 * fields are declared and builds the binding only if none is missing. The constructor is private,
 * so bind is the only way an instance comes into being, and each field then stays fixed to the
 * view it was given.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.obsavex.clear.widget.PowerConsumptionRankingsBatteryView;
import com.obsavex.clear.widget.WaveView;

public final class LowPowerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clearBtnLl;

  /**
   * An android.widget.Space takes room in the layout but draws nothing; it is still bound as a
   * required view, so its absence also makes bind throw.
   */
  @NonNull
  public final Space clearSpace;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final TextView dialogDesc;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout dialogTop;

  @NonNull
  public final Button dialogUse;

  /**
   * lockerLowPower and lockerPower use the app's widget classes, so bind casts the views at
   * locker_low_power and locker_power to them and throws ClassCastException if the layout declares
   * other types.
   */
  @NonNull
  public final WaveView lockerLowPower;

  @NonNull
  public final PowerConsumptionRankingsBatteryView lockerPower;

  private LowPowerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clearBtnLl, @NonNull Space clearSpace,
      @NonNull LinearLayout dialogContent, @NonNull TextView dialogDesc,
      @NonNull TextView dialogTitle, @NonNull LinearLayout dialogTop, @NonNull Button dialogUse,
      @NonNull WaveView lockerLowPower, @NonNull PowerConsumptionRankingsBatteryView lockerPower) {
    this.rootView = rootView;
    this.clearBtnLl = clearBtnLl;
    this.clearSpace = clearSpace;
    this.dialogContent = dialogContent;
    this.dialogDesc = dialogDesc;
    this.dialogTitle = dialogTitle;
    this.dialogTop = dialogTop;
    this.dialogUse = dialogUse;
    this.lockerLowPower = lockerLowPower;
    this.lockerPower = lockerPower;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LowPowerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LowPowerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the result as the layout's own root, which is what
    // bind and its ConstraintLayout cast need; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.low_power_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LowPowerActivityBinding bind(@NonNull View rootView) {
    // Each required view's name is recorded before its lookup so a missing one can be reported.
    String missingName;
    // A failure in any of the nine steps skips the rest: for example, a missing dialog_content
    // stops the search before dialog_desc or any later ID is looked up.
    missingId: {
      missingName = "clearBtnLl";
      LinearLayout clearBtnLl = rootView.findViewById(R.id.clear_btn_ll);
      if (clearBtnLl == null) {
        break missingId;
      }

      missingName = "clearSpace";
      Space clearSpace = rootView.findViewById(R.id.clear_space);
      if (clearSpace == null) {
        break missingId;
      }

      missingName = "dialogContent";
      LinearLayout dialogContent = rootView.findViewById(R.id.dialog_content);
      if (dialogContent == null) {
        break missingId;
      }

      missingName = "dialogDesc";
      TextView dialogDesc = rootView.findViewById(R.id.dialog_desc);
      if (dialogDesc == null) {
        break missingId;
      }

      missingName = "dialogTitle";
      TextView dialogTitle = rootView.findViewById(R.id.dialog_title);
      if (dialogTitle == null) {
        break missingId;
      }

      missingName = "dialogTop";
      LinearLayout dialogTop = rootView.findViewById(R.id.dialog_top);
      if (dialogTop == null) {
        break missingId;
      }

      missingName = "dialogUse";
      Button dialogUse = rootView.findViewById(R.id.dialog_use);
      if (dialogUse == null) {
        break missingId;
      }

      missingName = "lockerLowPower";
      WaveView lockerLowPower = rootView.findViewById(R.id.locker_low_power);
      if (lockerLowPower == null) {
        break missingId;
      }

      missingName = "lockerPower";
      PowerConsumptionRankingsBatteryView lockerPower = rootView.findViewById(R.id.locker_power);
      if (lockerPower == null) {
        break missingId;
      }

      // The constructor arguments follow field order; swapping two of the same type, such as
      // dialogDesc and dialogTitle, would still compile but bind the wrong views.
      return new LowPowerActivityBinding((ConstraintLayout) rootView, clearBtnLl, clearSpace,
          dialogContent, dialogDesc, dialogTitle, dialogTop, dialogUse, lockerLowPower, lockerPower
          );
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
