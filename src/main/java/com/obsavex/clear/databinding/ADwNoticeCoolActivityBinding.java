/*
 * Typed view binding for a_dw_notice_cool_activity: a ConstraintLayout root with a single Lottie
 * animation view. inflate loads the layout, and bind finds the animation view by id, throwing a
 * NullPointerException naming dwNoticeCoolingAnim if it is absent.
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

public final class ADwNoticeCoolActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView dwNoticeCoolingAnim;

  private ADwNoticeCoolActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView dwNoticeCoolingAnim) {
    this.rootView = rootView;
    this.dwNoticeCoolingAnim = dwNoticeCoolingAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADwNoticeCoolActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADwNoticeCoolActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so only the layout params come from parent; with attachToParent true,
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.a_dw_notice_cool_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADwNoticeCoolActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // With one view, the labelled block has a single exit: the lookup either succeeds and returns,
    // or breaks to the throw.
    missingId: {
      id = R.id.dw_notice_cooling_anim;
      LottieAnimationView dwNoticeCoolingAnim = rootView.findViewById(id);
      if (dwNoticeCoolingAnim == null) {
        missingId = "dwNoticeCoolingAnim";
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ADwNoticeCoolActivityBinding((ConstraintLayout) rootView, dwNoticeCoolingAnim);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
