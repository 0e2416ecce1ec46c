/*
 * Binds an activity layout with a ConstraintLayout root, keeping typed references to a spacer, two
 * text views, a LinearLayout container and a Lottie animation view. Either inflate overload
 * inflates the layout and routes it through bind. bind resolves the five children by ID in fixed
 * order and constructs the binding only when all of them are found. References are final, so
 * pointing at a new view tree means binding again.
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

public final class DwJiasuActivityBinding implements ViewBinding {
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

  private DwJiasuActivityBinding(@NonNull ConstraintLayout rootView,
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
  public static DwJiasuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DwJiasuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind; with true it
    // would return the parent instead.
    View root = inflater.inflate(R.layout.dw_jiasu_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DwJiasuActivityBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.clar_ram_center_space_view;
      missingId = "clarRamCenterSpaceView";
      Space clarRamCenterSpaceView = rootView.findViewById(id);
      if (clarRamCenterSpaceView == null) {
        break missingId;
      }

      id = R.id.clear_ram_size;
      missingId = "clearRamSize";
      TextView clearRamSize = rootView.findViewById(id);
      if (clearRamSize == null) {
        break missingId;
      }

      id = R.id.clear_ram_tips_layout;
      missingId = "clearRamTipsLayout";
      LinearLayout clearRamTipsLayout = rootView.findViewById(id);
      if (clearRamTipsLayout == null) {
        break missingId;
      }

      id = R.id.clear_ram_unit;
      missingId = "clearRamUnit";
      TextView clearRamUnit = rootView.findViewById(id);
      if (clearRamUnit == null) {
        break missingId;
      }

      // This ID is camelCase in R, so the field name and the reported name match the resource name
      // exactly.
      id = R.id.lottieAnimationView;
      missingId = "lottieAnimationView";
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The ConstraintLayout cast on
      // rootView is not checked until this point.
      return new DwJiasuActivityBinding((ConstraintLayout) rootView, clarRamCenterSpaceView,
          clearRamSize, clearRamTipsLayout, clearRamUnit, lottieAnimationView);
    }
    // Example: a missing clear_ram_unit yields "Missing required view with ID: clearRamUnit" after
    // three successful lookups, and lottieAnimationView is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
