/*
 * Binds clear_ram_anim_layout: a ConstraintLayout with a Space, size and unit TextViews, a
 * LinearLayout and a LottieAnimationView. The inflate overloads feed bind, which checks each of
 * the five IDs in declaration order and throws with the field name of the first missing one. The
 * binding is created only once every child has been found.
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

public final class ClearRamAnimLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Space draws nothing, but it is a required binding like the rest, so removing it from the
   * layout makes bind throw.
   */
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

  private ClearRamAnimLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ClearRamAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, with no parent to resolve its XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearRamAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only for layout params keeps attaching under the flag below;
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.clear_ram_anim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearRamAnimLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed one can break out and report it.
    String missingId;
    missingId: {
      missingId = "clarRamCenterSpaceView";
      // The first lookup; if it fails the other four are not attempted.
      Space clarRamCenterSpaceView = rootView.findViewById(R.id.clar_ram_center_space_view);
      if (clarRamCenterSpaceView == null) {
        break missingId;
      }

      missingId = "clearRamSize";
      TextView clearRamSize = rootView.findViewById(R.id.clear_ram_size);
      if (clearRamSize == null) {
        break missingId;
      }

      missingId = "clearRamTipsLayout";
      LinearLayout clearRamTipsLayout = rootView.findViewById(R.id.clear_ram_tips_layout);
      if (clearRamTipsLayout == null) {
        break missingId;
      }

      missingId = "clearRamUnit";
      TextView clearRamUnit = rootView.findViewById(R.id.clear_ram_unit);
      if (clearRamUnit == null) {
        break missingId;
      }

      missingId = "lottieAnimationView";
      // The resource ID here is camel case, so R.id.lottieAnimationView matches the field name
      // directly.
      LottieAnimationView lottieAnimationView = rootView.findViewById(R.id.lottieAnimationView);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ClearRamAnimLayoutBinding((ConstraintLayout) rootView, clarRamCenterSpaceView,
          clearRamSize, clearRamTipsLayout, clearRamUnit, lottieAnimationView);
    }
    // Example: if clear_ram_tips_layout is absent, the Space and size lookups pass and the message
    // reads "Missing required view with ID: clearRamTipsLayout"; later IDs are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
