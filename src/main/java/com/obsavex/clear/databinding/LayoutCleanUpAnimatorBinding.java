/*
 * Binds layout_clean_up_animator, whose ConstraintLayout root holds eight looked-up children: four
 * ImageViews, two TextViews and two LinearLayouts. inflate always ends in bind, which checks the
 * eight IDs in declaration order, recording each field name before its lookup. It returns a
 * binding only when all eight resolve. The fields are final, so callers work with the same view
 * instances for the whole life of the binding.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class LayoutCleanUpAnimatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cleanUpCompleteDesc;

  @NonNull
  public final ImageView cleanUpCompleteGou;

  @NonNull
  public final LinearLayout cleanUpCompleteLl;

  @NonNull
  public final ImageView cleanUpCompleteStar;

  @NonNull
  public final ImageView cleanUpCompleteStar2;

  @NonNull
  public final LinearLayout cleaningDesc;

  @NonNull
  public final TextView cleaningSize;

  @NonNull
  public final ImageView cleaningUpBackground;

  private LayoutCleanUpAnimatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cleanUpCompleteDesc, @NonNull ImageView cleanUpCompleteGou,
      @NonNull LinearLayout cleanUpCompleteLl, @NonNull ImageView cleanUpCompleteStar,
      @NonNull ImageView cleanUpCompleteStar2, @NonNull LinearLayout cleaningDesc,
      @NonNull TextView cleaningSize, @NonNull ImageView cleaningUpBackground) {
    this.rootView = rootView;
    this.cleanUpCompleteDesc = cleanUpCompleteDesc;
    this.cleanUpCompleteGou = cleanUpCompleteGou;
    this.cleanUpCompleteLl = cleanUpCompleteLl;
    this.cleanUpCompleteStar = cleanUpCompleteStar;
    this.cleanUpCompleteStar2 = cleanUpCompleteStar2;
    this.cleaningDesc = cleaningDesc;
    this.cleaningSize = cleaningSize;
    this.cleaningUpBackground = cleaningUpBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCleanUpAnimatorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCleanUpAnimatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater returns the parent when attachToRoot is true, so it is always false here, and
    // attaching is done with addView below to keep the returned view the new root.
    View root = inflater.inflate(R.layout.layout_clean_up_animator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCleanUpAnimatorBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // For example, if clean_up_complete_star2 is missing but the first four IDs resolve, missingId
    // advances through five names and the throw reports "cleanUpCompleteStar2".
    missingId: {
      missingId = "cleanUpCompleteDesc";
      TextView cleanUpCompleteDesc = rootView.findViewById(R.id.clean_up_complete_desc);
      if (cleanUpCompleteDesc == null) {
        break missingId;
      }

      missingId = "cleanUpCompleteGou";
      ImageView cleanUpCompleteGou = rootView.findViewById(R.id.clean_up_complete_gou);
      if (cleanUpCompleteGou == null) {
        break missingId;
      }

      missingId = "cleanUpCompleteLl";
      LinearLayout cleanUpCompleteLl = rootView.findViewById(R.id.clean_up_complete_ll);
      if (cleanUpCompleteLl == null) {
        break missingId;
      }

      missingId = "cleanUpCompleteStar";
      ImageView cleanUpCompleteStar = rootView.findViewById(R.id.clean_up_complete_star);
      if (cleanUpCompleteStar == null) {
        break missingId;
      }

      missingId = "cleanUpCompleteStar2";
      // cleanUpCompleteStar and cleanUpCompleteStar2 are separate IDs, and both must exist.
      ImageView cleanUpCompleteStar2 = rootView.findViewById(R.id.clean_up_complete_star2);
      if (cleanUpCompleteStar2 == null) {
        break missingId;
      }

      missingId = "cleaningDesc";
      LinearLayout cleaningDesc = rootView.findViewById(R.id.cleaning_desc);
      if (cleaningDesc == null) {
        break missingId;
      }

      missingId = "cleaningSize";
      TextView cleaningSize = rootView.findViewById(R.id.cleaning_size);
      if (cleaningSize == null) {
        break missingId;
      }

      missingId = "cleaningUpBackground";
      // This is the last check; once it passes, the constructor receives all eight views in
      // parameter order.
      ImageView cleaningUpBackground = rootView.findViewById(R.id.cleaning_up_background);
      if (cleaningUpBackground == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, matching getRoot; any other type throws
      // ClassCastException.
      return new LayoutCleanUpAnimatorBinding((ConstraintLayout) rootView, cleanUpCompleteDesc,
          cleanUpCompleteGou, cleanUpCompleteLl, cleanUpCompleteStar, cleanUpCompleteStar2,
          cleaningDesc, cleaningSize, cleaningUpBackground);
    }
    // The NullPointerException here signals a layout that lacks an expected ID, not a null
    // argument, and no partly filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
