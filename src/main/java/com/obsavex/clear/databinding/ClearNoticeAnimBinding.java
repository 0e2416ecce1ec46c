/*
 * Binds clear_notice_anim: a ConstraintLayout with a description TextView and a
 * LottieAnimationView from the Lottie library. bind checks the text view first and the animation
 * view second, throws with the field name of whichever is missing first, and only then constructs
 * the binding.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavex.clear.R;

public final class ClearNoticeAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clearNoticeAnimDesc;

  @NonNull
  public final LottieAnimationView clearNoticeAnimLottie;

  private ClearNoticeAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clearNoticeAnimDesc, @NonNull LottieAnimationView clearNoticeAnimLottie) {
    this.rootView = rootView;
    this.clearNoticeAnimDesc = clearNoticeAnimDesc;
    this.clearNoticeAnimLottie = clearNoticeAnimLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearNoticeAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and its XML layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearNoticeAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflating, so attachToParent true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.clear_notice_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearNoticeAnimBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed one can break out and report it.
    String missingId;
    missingId: {
      missingId = "clearNoticeAnimDesc";
      TextView clearNoticeAnimDesc = rootView.findViewById(R.id.clear_notice_anim_desc);
      if (clearNoticeAnimDesc == null) {
        break missingId;
      }

      missingId = "clearNoticeAnimLottie";
      // The view is only found by ID; nothing here loads or starts an animation, so that is left
      // to the caller.
      LottieAnimationView clearNoticeAnimLottie = rootView.findViewById(R.id.clear_notice_anim_lottie);
      if (clearNoticeAnimLottie == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ClearNoticeAnimBinding((ConstraintLayout) rootView, clearNoticeAnimDesc,
          clearNoticeAnimLottie);
    }
    // If both views are missing, only "clearNoticeAnimDesc" is reported, because the first failed
    // lookup ends the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
