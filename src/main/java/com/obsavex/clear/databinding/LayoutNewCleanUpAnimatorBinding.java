/*
 * Binds the layout_new_clean_up_animator layout to six typed fields: two LinearLayouts, two
 * TextViews and two Lottie animation views, with the views in each pair told apart by a 1 suffix
 * or a top prefix. inflate builds the tree and passes it to bind. bind finds each view by ID in
 * declaration order and throws a NullPointerException naming the first one it cannot find, so a
 * returned binding holds a non-null reference for every field and nothing else.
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

import com.airbnb.lottie.LottieAnimationView;
import com.obsavex.clear.R;

public final class LayoutNewCleanUpAnimatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cleaningDesc;

  @NonNull
  public final LinearLayout cleaningDesc1;

  @NonNull
  public final TextView cleaningSize;

  @NonNull
  public final TextView cleaningSize1;

  /**
   * LottieAnimationView comes from the Lottie library; bind assigns the lookup result directly to
   * this type, so a plain view under this ID fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LottieAnimationView topLottieAnimationView;

  private LayoutNewCleanUpAnimatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cleaningDesc, @NonNull LinearLayout cleaningDesc1,
      @NonNull TextView cleaningSize, @NonNull TextView cleaningSize1,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull LottieAnimationView topLottieAnimationView) {
    this.rootView = rootView;
    this.cleaningDesc = cleaningDesc;
    this.cleaningDesc1 = cleaningDesc1;
    this.cleaningSize = cleaningSize;
    this.cleaningSize1 = cleaningSize1;
    this.lottieAnimationView = lottieAnimationView;
    this.topLottieAnimationView = topLottieAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewCleanUpAnimatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewCleanUpAnimatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_clean_up_animator, parent, false);
    if (attachToParent) {
      // The view is attached after inflation and before binding, so a failing bind leaves it
      // already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewCleanUpAnimatorBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the error message.
    String missingId;
    // Order matters only for the error: if every view is missing, the message names cleaningDesc.
    missingId: {
      missingId = "cleaningDesc";
      LinearLayout cleaningDesc = rootView.findViewById(R.id.cleaning_desc);
      if (cleaningDesc == null) {
        break missingId;
      }

      missingId = "cleaningDesc1";
      LinearLayout cleaningDesc1 = rootView.findViewById(R.id.cleaning_desc1);
      if (cleaningDesc1 == null) {
        break missingId;
      }

      missingId = "cleaningSize";
      TextView cleaningSize = rootView.findViewById(R.id.cleaning_size);
      if (cleaningSize == null) {
        break missingId;
      }

      missingId = "cleaningSize1";
      TextView cleaningSize1 = rootView.findViewById(R.id.cleaning_size1);
      if (cleaningSize1 == null) {
        break missingId;
      }

      missingId = "lottieAnimationView";
      // The two animation IDs are camelCase in resources, unlike the snake_case IDs above, so the
      // field names match them exactly.
      LottieAnimationView lottieAnimationView = rootView.findViewById(R.id.lottieAnimationView);
      if (lottieAnimationView == null) {
        break missingId;
      }

      missingId = "topLottieAnimationView";
      LottieAnimationView topLottieAnimationView = rootView.findViewById(R.id.topLottieAnimationView);
      if (topLottieAnimationView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout for this
      // cast to pass.
      return new LayoutNewCleanUpAnimatorBinding((ConstraintLayout) rootView, cleaningDesc,
          cleaningDesc1, cleaningSize, cleaningSize1, lottieAnimationView, topLottieAnimationView);
    }
    // The message shows the field name, not the resource ID, for example cleaningSize1 rather than
    // cleaning_size1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
