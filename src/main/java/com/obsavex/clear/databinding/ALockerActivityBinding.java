/*
 * Binds a layout with two text views and a linear layout, exposing each as a typed final field.
 * Both inflate methods end in bind, which looks the three children up by id in order and throws a
 * NullPointerException naming the first one that is missing.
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

/**
 * The private constructor means every instance passes through bind's checks first.
 */
public final class ALockerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lockerDate;

  @NonNull
  public final LinearLayout lockerDeblockMsgLl;

  @NonNull
  public final TextView lockerTime;

  private ALockerActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lockerDate,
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
  public static ALockerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ALockerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; attaching, when asked for, is
    // done afterwards by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.a_locker_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ALockerActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String idName;
    // Lookups run as lockerDate, lockerDeblockMsgLl, lockerTime; if lockerDeblockMsgLl is absent,
    // the break leaves idName as "lockerDeblockMsgLl" and that name reaches the exception.
    missingId: {
      idName = "lockerDate";
      TextView lockerDate = (TextView) rootView.findViewById(R.id.locker_date);
      if (lockerDate == null) {
        break missingId;
      }

      idName = "lockerDeblockMsgLl";
      LinearLayout lockerDeblockMsgLl = (LinearLayout) rootView.findViewById(R.id.locker_deblock_msg_ll);
      if (lockerDeblockMsgLl == null) {
        break missingId;
      }

      idName = "lockerTime";
      TextView lockerTime = (TextView) rootView.findViewById(R.id.locker_time);
      if (lockerTime == null) {
        break missingId;
      }

      // The root cast requires the inflated top view to be a ConstraintLayout.
      return new ALockerActivityBinding((ConstraintLayout) rootView, lockerDate, lockerDeblockMsgLl,
          lockerTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
