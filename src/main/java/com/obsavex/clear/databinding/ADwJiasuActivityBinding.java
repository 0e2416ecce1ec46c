/*
 * Typed view binding for a_dw_jiasu_activity, a ConstraintLayout holding a Space, two text views,
 * a LinearLayout and a Lottie animation view. inflate builds the view tree and hands it to bind.
 * bind looks up the five children by id, in order, and throws a NullPointerException naming the
 * first one that is absent.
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

public final class ADwJiasuActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space clarRamCenterSpaceView;

  @NonNull
  public final TextView clearRamSize;

  @NonNull
  public final LinearLayout clearRamTipsLayout;

  @NonNull
  public final TextView clearRamUnit;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  private ADwJiasuActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space clarRamCenterSpaceView, @NonNull TextView clearRamSize,
      @NonNull LinearLayout clearRamTipsLayout, @NonNull TextView clearRamUnit,
      @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.clarRamCenterSpaceView = clarRamCenterSpaceView;
    this.clearRamSize = clearRamSize;
    this.clearRamTipsLayout = clearRamTipsLayout;
    this.clearRamUnit = clearRamUnit;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADwJiasuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADwJiasuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; attaching happens through addView,
    // so the binding is still built from the new root, and a null parent with attachToParent true
    // would throw.
    View root = inflater.inflate(R.layout.a_dw_jiasu_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADwJiasuActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step stores the id and looks it up; on a null it stores the field name and breaks out,
    // which skips the constructor. For example, a missing clear_ram_unit yields "Missing required
    // view with ID: clearRamUnit".
    missingId: {
      id = R.id.clar_ram_center_space_view;
      Space clarRamCenterSpaceView = rootView.findViewById(id);
      if (clarRamCenterSpaceView == null) {
        missingId = "clarRamCenterSpaceView";
        break missingId;
      }

      id = R.id.clear_ram_size;
      TextView clearRamSize = rootView.findViewById(id);
      if (clearRamSize == null) {
        missingId = "clearRamSize";
        break missingId;
      }

      id = R.id.clear_ram_tips_layout;
      LinearLayout clearRamTipsLayout = rootView.findViewById(id);
      if (clearRamTipsLayout == null) {
        missingId = "clearRamTipsLayout";
        break missingId;
      }

      id = R.id.clear_ram_unit;
      TextView clearRamUnit = rootView.findViewById(id);
      if (clearRamUnit == null) {
        missingId = "clearRamUnit";
        break missingId;
      }

      // This id keeps the camel-case name used in the layout, unlike the snake-case ids above.
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        missingId = "lottieAnimationView";
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the layout, or it throws
      // ClassCastException.
      return new ADwJiasuActivityBinding((ConstraintLayout) rootView, clarRamCenterSpaceView,
          clearRamSize, clearRamTipsLayout, clearRamUnit, lottieAnimationView);
    }
    // Reached only when a lookup broke out of the block, so missingId is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
