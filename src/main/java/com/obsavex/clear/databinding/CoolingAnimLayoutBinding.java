/*
 * Binds the cooling_anim_layout layout, whose ConstraintLayout root holds one LottieAnimationView;
 * inflate builds the tree and passes it to bind, which returns the pair or throws.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavex.clear.R;

public final class CoolingAnimLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView coolingAnim;

  private CoolingAnimLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView coolingAnim) {
    this.rootView = rootView;
    this.coolingAnim = coolingAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoolingAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolingAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters, and attaching happens in addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cooling_anim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolingAnimLayoutBinding bind(@NonNull View rootView) {
    // With a single required view, no labelled block is used: a failed lookup goes straight to the
    // exception, whose message names coolingAnim.
    int id = R.id.cooling_anim;
    LottieAnimationView coolingAnim = rootView.findViewById(id);
    if (coolingAnim == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("coolingAnim"));
    }

    // rootView must be a ConstraintLayout or this cast throws ClassCastException.
    return new CoolingAnimLayoutBinding((ConstraintLayout) rootView, coolingAnim);
  }
}
