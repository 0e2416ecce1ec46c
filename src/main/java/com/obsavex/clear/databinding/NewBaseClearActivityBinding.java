/*
 * Binds the new_base_clear_activity layout, rooted in a ConstraintLayout, to two
 * LottieAnimationView fields from the Lottie library. inflate creates the tree and delegates to
 * bind. bind finds both animation views by ID and returns a binding only if both are present,
 * throwing otherwise.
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

public final class NewBaseClearActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView coolingAnim;

  @NonNull
  public final LottieAnimationView coolingSnowAnim;

  private NewBaseClearActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView coolingAnim, @NonNull LottieAnimationView coolingSnowAnim) {
    this.rootView = rootView;
    this.coolingAnim = coolingAnim;
    this.coolingSnowAnim = coolingSnowAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBaseClearActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBaseClearActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so bind receives the layout's own root. The
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_base_clear_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBaseClearActivityBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing.
    String missingId;
    // coolingAnim is searched before coolingSnowAnim. If both are missing, the error names only
    // coolingAnim, since the break skips the second search.
    missingId: {
      LottieAnimationView coolingAnim = rootView.findViewById(R.id.cooling_anim);
      if (coolingAnim == null) {
        missingId = "coolingAnim";
        break missingId;
      }

      LottieAnimationView coolingSnowAnim = rootView.findViewById(R.id.cooling_snow_anim);
      if (coolingSnowAnim == null) {
        missingId = "coolingSnowAnim";
        break missingId;
      }

      // Reached only when both animation views exist. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new NewBaseClearActivityBinding((ConstraintLayout) rootView, coolingAnim,
          coolingSnowAnim);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
