/*
 * Binds the cooling_activity layout: a ConstraintLayout root holding a background View, several
 * layout containers, a LottieAnimationView, a NewClearTopView, a NestedScrollView and an included
 * top section exposed as LayoutTop2Binding. inflate creates the tree and calls bind. bind resolves
 * nine ids in field order and constructs the object only when all are found; otherwise it throws
 * with the field name of the first absent one.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavex.clear.R;
import com.obsavex.clear.widget.NewClearTopView;

public final class CoolingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final LinearLayout clearRamTopLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LottieAnimationView coolingAnim;

  @NonNull
  public final ConstraintLayout coolingLayout;

  @NonNull
  public final ConstraintLayout coolingLl;

  @NonNull
  public final NewClearTopView newClearTopView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * top holds the binding returned by LayoutTop2Binding.bind for the included view, so that
   * section's children are reached through that object rather than through this class.
   */
  @NonNull
  public final LayoutTop2Binding top;

  private CoolingActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull LinearLayout clearRamTopLayout, @NonNull FrameLayout container,
      @NonNull LottieAnimationView coolingAnim, @NonNull ConstraintLayout coolingLayout,
      @NonNull ConstraintLayout coolingLl, @NonNull NewClearTopView newClearTopView,
      @NonNull NestedScrollView scrollView, @NonNull LayoutTop2Binding top) {
    this.rootView = rootView;
    this.background = background;
    this.clearRamTopLayout = clearRamTopLayout;
    this.container = container;
    this.coolingAnim = coolingAnim;
    this.coolingLayout = coolingLayout;
    this.coolingLl = coolingLl;
    this.newClearTopView = newClearTopView;
    this.scrollView = scrollView;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoolingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, and the addView below does the attaching. That call requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cooling_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolingActivityBinding bind(@NonNull View rootView) {
    // Breaks out with missingId set to the field name of the first view not found.
    int id;
    String missingId;
    // With nine checks, a failure names exactly one field. For example, if container is absent,
    // background and clearRamTopLayout were already found, the third check breaks out, and the
    // message ends in container.
    missingId: {
      id = R.id.background;
      missingId = "background";
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.clear_ram_top_layout;
      missingId = "clearRamTopLayout";
      LinearLayout clearRamTopLayout = rootView.findViewById(id);
      if (clearRamTopLayout == null) {
        break missingId;
      }

      id = R.id.container;
      missingId = "container";
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cooling_anim;
      missingId = "coolingAnim";
      LottieAnimationView coolingAnim = rootView.findViewById(id);
      if (coolingAnim == null) {
        break missingId;
      }

      id = R.id.cooling_layout;
      missingId = "coolingLayout";
      ConstraintLayout coolingLayout = rootView.findViewById(id);
      if (coolingLayout == null) {
        break missingId;
      }

      id = R.id.cooling_ll;
      missingId = "coolingLl";
      ConstraintLayout coolingLl = rootView.findViewById(id);
      if (coolingLl == null) {
        break missingId;
      }

      id = R.id.new_clear_top_view;
      missingId = "newClearTopView";
      NewClearTopView newClearTopView = rootView.findViewById(id);
      if (newClearTopView == null) {
        break missingId;
      }

      // This id is written scrollView rather than in underscore form, so the field keeps the same
      // name as the id.
      id = R.id.scrollView;
      missingId = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top;
      missingId = "top";
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // LayoutTop2Binding.bind runs only after the null check, so a missing top is reported here
      // by name rather than inside the nested bind.
      LayoutTop2Binding binding_top = LayoutTop2Binding.bind(top);

      // The cast needs rootView to be a ConstraintLayout. The found views are passed in the
      // constructor's parameter order, which is alphabetical like the lookups.
      return new CoolingActivityBinding((ConstraintLayout) rootView, background,
          clearRamTopLayout, container, coolingAnim, coolingLayout, coolingLl, newClearTopView,
          scrollView, binding_top);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
