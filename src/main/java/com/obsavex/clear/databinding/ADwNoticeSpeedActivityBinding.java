/*
 * Wraps an inflated layout that holds a space, a tips row, two text views for a size and its unit,
 * and a Lottie animation, and gives typed references to each of them. Callers either inflate the
 * layout through one of the two inflate methods or hand an existing view tree to bind. Both paths
 * end in bind, which looks up every child by id and throws as soon as one is absent. The
 * references are resolved once and kept in final fields, so the object reflects the tree as it
 * stood when it was bound.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavex.clear.R;

/**
 * Instances come only from bind because the constructor is private, so every public field is
 * non-null once construction succeeds.
 */
public final class ADwNoticeSpeedActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space clarRamCenterSpaceView;

  @NonNull
  public final LinearLayout clearRamTipsLayout;

  @NonNull
  public final TextView noticeSpeedClearRamSize;

  @NonNull
  public final TextView noticeSpeedClearRamUnit;

  @NonNull
  public final LottieAnimationView speedAnimi;

  /**
   * Stores views that bind has already checked; no null checks happen here.
   */
  private ADwNoticeSpeedActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space clarRamCenterSpaceView, @NonNull LinearLayout clearRamTipsLayout,
      @NonNull TextView noticeSpeedClearRamSize, @NonNull TextView noticeSpeedClearRamUnit,
      @NonNull LottieAnimationView speedAnimi) {
    this.rootView = rootView;
    this.clarRamCenterSpaceView = clarRamCenterSpaceView;
    this.clearRamTipsLayout = clearRamTipsLayout;
    this.noticeSpeedClearRamSize = noticeSpeedClearRamSize;
    this.noticeSpeedClearRamUnit = noticeSpeedClearRamUnit;
    this.speedAnimi = speedAnimi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same top view that was passed to bind, for the caller to set as content or
    // attach elsewhere.
    return rootView;
  }

  @NonNull
  public static ADwNoticeSpeedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADwNoticeSpeedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params but the call returns the layout's own root rather than the parent; the addView below
    // then does the attaching.
    View root = inflater.inflate(R.layout.a_dw_notice_speed_activity, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADwNoticeSpeedActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String idName;
    // Any failed lookup breaks out of this labeled block straight to the throw below, with idName
    // still naming that field; only the return skips the throw. Example: if
    // noticeSpeedClearRamSize is absent, the first two lookups pass, idName becomes
    // "noticeSpeedClearRamSize", and the message reads "Missing required view with ID:
    // noticeSpeedClearRamSize".
    missingId: {
      idName = "clarRamCenterSpaceView";
      // findViewById searches the root and its descendants; a view with this id but of another
      // class fails the cast with a ClassCastException instead of reaching the null check.
      Space clarRamCenterSpaceView = (Space) rootView.findViewById(R.id.clar_ram_center_space_view);
      if (clarRamCenterSpaceView == null) {
        break missingId;
      }

      idName = "clearRamTipsLayout";
      LinearLayout clearRamTipsLayout = (LinearLayout) rootView.findViewById(R.id.clear_ram_tips_layout);
      if (clearRamTipsLayout == null) {
        break missingId;
      }

      idName = "noticeSpeedClearRamSize";
      TextView noticeSpeedClearRamSize = (TextView) rootView.findViewById(R.id.notice_speed_clear_ram_size);
      if (noticeSpeedClearRamSize == null) {
        break missingId;
      }

      idName = "noticeSpeedClearRamUnit";
      TextView noticeSpeedClearRamUnit = (TextView) rootView.findViewById(R.id.notice_speed_clear_ram_unit);
      if (noticeSpeedClearRamUnit == null) {
        break missingId;
      }

      idName = "speedAnimi";
      LottieAnimationView speedAnimi = (LottieAnimationView) rootView.findViewById(R.id.speed_animi);
      if (speedAnimi == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a tree whose top view is another type
      // throws ClassCastException even after every child was found.
      return new ADwNoticeSpeedActivityBinding((ConstraintLayout) rootView,
          clarRamCenterSpaceView, clearRamTipsLayout, noticeSpeedClearRamSize,
          noticeSpeedClearRamUnit, speedAnimi);
    }
    // Reached only through a break; when several views are missing, only the first in lookup order
    // is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
