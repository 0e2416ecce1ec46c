/*
 * Binds the locker_activity layout, a ConstraintLayout root holding two TextViews and a
 * LinearLayout, to final fields. bind checks locker_date, locker_deblock_msg_ll and locker_time in
 * that order and throws on the first one absent. Both inflate overloads end in bind, and the
 * single-argument one inflates detached with no parent.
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

public final class LockerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lockerDate;

  /**
   * Typed as LinearLayout because the view found under locker_deblock_msg_ll is assigned to that
   * type in bind; a different view class there throws ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final LinearLayout lockerDeblockMsgLl;

  @NonNull
  public final TextView lockerTime;

  private LockerActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lockerDate,
      @NonNull LinearLayout lockerDeblockMsgLl, @NonNull TextView lockerTime) {
    this.rootView = rootView;
    this.lockerDate = lockerDate;
    this.lockerDeblockMsgLl = lockerDeblockMsgLl;
    this.lockerTime = lockerTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching afterwards keeps root pointing at the layout
    // itself, so bind searches the new views rather than the whole parent.
    View root = inflater.inflate(R.layout.locker_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockerActivityBinding bind(@NonNull View rootView) {
    // Each required view's name is recorded before its lookup so a missing one can be reported.
    String missingName;
    missingId: {
      missingName = "lockerDate";
      TextView lockerDate = rootView.findViewById(R.id.locker_date);
      if (lockerDate == null) {
        break missingId;
      }

      missingName = "lockerDeblockMsgLl";
      LinearLayout lockerDeblockMsgLl = rootView.findViewById(R.id.locker_deblock_msg_ll);
      if (lockerDeblockMsgLl == null) {
        break missingId;
      }

      missingName = "lockerTime";
      TextView lockerTime = rootView.findViewById(R.id.locker_time);
      if (lockerTime == null) {
        break missingId;
      }

      return new LockerActivityBinding((ConstraintLayout) rootView, lockerDate, lockerDeblockMsgLl,
          lockerTime);
    }
    // Example: a layout with locker_date and locker_deblock_msg_ll but no locker_time reaches here
    // with missingName "lockerTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
