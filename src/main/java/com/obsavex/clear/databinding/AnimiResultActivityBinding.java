/*
 * Inflates or binds the result screen layout and holds typed references to its title, description,
 * inner layout, included toolbar and Lottie animation view. Callers either use inflate to build
 * the view tree from the layout resource or use bind to wrap a tree that already exists. Since
 * inflate always ends in bind, both paths run the same lookups. bind checks each view in a fixed
 * order and stops at the first one it cannot find, throwing rather than building a binding with
 * null fields.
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

public final class AnimiResultActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView animiResultDesc;

  @NonNull
  public final ConstraintLayout animiResultLayout;

  @NonNull
  public final ToolbarBinding animiResultLayoutToolbar;

  @NonNull
  public final TextView animiResultTitle;

  @NonNull
  public final LottieAnimationView lottieResultView;

  /**
   * Private, so an instance only comes from bind after every lookup has succeeded; every field is
   * therefore non-null.
   */
  private AnimiResultActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView animiResultDesc, @NonNull ConstraintLayout animiResultLayout,
      @NonNull ToolbarBinding animiResultLayoutToolbar, @NonNull TextView animiResultTitle,
      @NonNull LottieAnimationView lottieResultView) {
    this.rootView = rootView;
    this.animiResultDesc = animiResultDesc;
    this.animiResultLayout = animiResultLayout;
    this.animiResultLayoutToolbar = animiResultLayoutToolbar;
    this.animiResultTitle = animiResultTitle;
    this.lottieResultView = lottieResultView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimiResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the view is inflated without layout params from
    // a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimiResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards with addView, so the returned root
    // is the layout itself and not the parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.animi_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimiResultActivityBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view is reported by name.
    String missingId;
    // A successful run returns from inside this labeled block, so leaving it only happens through
    // break; missingId then names the view just found null, e.g. "animiResultTitle" when only the
    // title is absent.
    missingId: {
      missingId = "animiResultDesc";
      TextView animiResultDesc = rootView.findViewById(R.id.animi_result_desc);
      if (animiResultDesc == null) {
        break missingId;
      }

      missingId = "animiResultLayout";
      ConstraintLayout animiResultLayout = rootView.findViewById(R.id.animi_result_layout);
      if (animiResultLayout == null) {
        break missingId;
      }

      missingId = "animiResultLayoutToolbar";
      View animiResultLayoutToolbar = rootView.findViewById(R.id.animi_result_layout_toolbar);
      if (animiResultLayoutToolbar == null) {
        break missingId;
      }
      // The included toolbar is wrapped in its own binding only after its root view has been found
      // non-null.
      ToolbarBinding binding_animiResultLayoutToolbar = ToolbarBinding.bind(animiResultLayoutToolbar);

      missingId = "animiResultTitle";
      TextView animiResultTitle = rootView.findViewById(R.id.animi_result_title);
      if (animiResultTitle == null) {
        break missingId;
      }

      missingId = "lottieResultView";
      LottieAnimationView lottieResultView = rootView.findViewById(R.id.lottieResultView);
      if (lottieResultView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new AnimiResultActivityBinding((ConstraintLayout) rootView, animiResultDesc,
          animiResultLayout, binding_animiResultLayoutToolbar, animiResultTitle, lottieResultView);
    }
    // Reached only via break. If several views are absent, only the first one in lookup order is
    // named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
