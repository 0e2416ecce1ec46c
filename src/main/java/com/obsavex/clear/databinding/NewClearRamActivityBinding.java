/*
 * Binds the new_clear_ram_activity layout. Either inflate method creates the layout without
 * attaching it, then bind looks up nineteen views by id in field order. From them and the root it
 * builds a binding whose fields never change. Lookups stop at the first absent view, and a
 * NullPointerException names its field. The view with id top is not stored directly but wrapped in
 * a LayoutTop2Binding, and the scrollView and top ids are the same ones NewClearActivityBinding
 * looks up.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavex.clear.R;
import com.obsavex.clear.widget.NewClearTopView;

public final class NewClearRamActivityBinding implements ViewBinding {
  /**
   * Private root exposed only through getRoot; because bind casts to this type, the layout's root
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are the ids in camel case, spelling kept: clar_ram_center_space_view becomes
   * clarRamCenterSpaceView, new_clar_ram_ll becomes newClarRamLl, and power_save_frameLayout
   * becomes powerSaveFrameLayout. Ids already in camel case, such as lottieAnimationView, stay
   * unchanged.
   */
  @NonNull
  public final Space clarRamCenterSpaceView;

  @NonNull
  public final TextView clearRamAnimatorDesc;

  @NonNull
  public final ConstraintLayout clearRamAnimatorLayout;

  @NonNull
  public final TextView clearRamSize;

  /**
   * The fields ending in Line are separate views with their own ids, not forms of the fields
   * without the suffix. Each one must be present in the layout or bind throws.
   */
  @NonNull
  public final TextView clearRamSizeLine;

  @NonNull
  public final Space clearRamSpace;

  @NonNull
  public final LinearLayout clearRamTipsLayout;

  @NonNull
  public final LinearLayout clearRamTipsLayoutLine;

  @NonNull
  public final LinearLayout clearRamTopLayout;

  @NonNull
  public final TextView clearRamUnit;

  @NonNull
  public final TextView clearRamUnitLine;

  @NonNull
  public final FrameLayout container;

  /**
   * A Lottie library animation view, found under the id lottieAnimationView.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ConstraintLayout newClarRamLl;

  @NonNull
  public final ConstraintLayout newClearRamLines;

  @NonNull
  public final NewClearTopView newClearTopView;

  @NonNull
  public final FrameLayout powerSaveFrameLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Binding for the included top layout, built in bind from the view found under R.id.top.
   */
  @NonNull
  public final LayoutTop2Binding top;

  private NewClearRamActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space clarRamCenterSpaceView, @NonNull TextView clearRamAnimatorDesc,
      @NonNull ConstraintLayout clearRamAnimatorLayout, @NonNull TextView clearRamSize,
      @NonNull TextView clearRamSizeLine, @NonNull Space clearRamSpace,
      @NonNull LinearLayout clearRamTipsLayout, @NonNull LinearLayout clearRamTipsLayoutLine,
      @NonNull LinearLayout clearRamTopLayout, @NonNull TextView clearRamUnit,
      @NonNull TextView clearRamUnitLine, @NonNull FrameLayout container,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull ConstraintLayout newClarRamLl,
      @NonNull ConstraintLayout newClearRamLines, @NonNull NewClearTopView newClearTopView,
      @NonNull FrameLayout powerSaveFrameLayout, @NonNull NestedScrollView scrollView,
      @NonNull LayoutTop2Binding top) {
    this.rootView = rootView;
    this.clarRamCenterSpaceView = clarRamCenterSpaceView;
    this.clearRamAnimatorDesc = clearRamAnimatorDesc;
    this.clearRamAnimatorLayout = clearRamAnimatorLayout;
    this.clearRamSize = clearRamSize;
    this.clearRamSizeLine = clearRamSizeLine;
    this.clearRamSpace = clearRamSpace;
    this.clearRamTipsLayout = clearRamTipsLayout;
    this.clearRamTipsLayoutLine = clearRamTipsLayoutLine;
    this.clearRamTopLayout = clearRamTopLayout;
    this.clearRamUnit = clearRamUnit;
    this.clearRamUnitLine = clearRamUnitLine;
    this.container = container;
    this.lottieAnimationView = lottieAnimationView;
    this.newClarRamLl = newClarRamLl;
    this.newClearRamLines = newClearRamLines;
    this.newClearTopView = newClearTopView;
    this.powerSaveFrameLayout = powerSaveFrameLayout;
    this.scrollView = scrollView;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewClearRamActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewClearRamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind casts. Here the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.new_clear_ram_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated by other means. Each call builds a new binding; nothing is
   * cached.
   */
  @NonNull
  public static NewClearRamActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so the exception names the missing view.
    String missingId;
    // Labeled block: each failed lookup breaks out to the throw after it, while success returns
    // from inside. The throw is therefore reached only when a view is missing.
    missingId: {
      missingId = "clarRamCenterSpaceView";
      // findViewById matches rootView itself or any descendant and returns the first hit. Its
      // return type comes from the variable, so an id on a view of another class throws
      // ClassCastException here instead of the named NullPointerException.
      Space clarRamCenterSpaceView = rootView.findViewById(R.id.clar_ram_center_space_view);
      if (clarRamCenterSpaceView == null) {
        break missingId;
      }

      missingId = "clearRamAnimatorDesc";
      TextView clearRamAnimatorDesc = rootView.findViewById(R.id.clear_ram_animator_desc);
      if (clearRamAnimatorDesc == null) {
        break missingId;
      }

      missingId = "clearRamAnimatorLayout";
      ConstraintLayout clearRamAnimatorLayout = rootView.findViewById(R.id.clear_ram_animator_layout);
      if (clearRamAnimatorLayout == null) {
        break missingId;
      }

      missingId = "clearRamSize";
      TextView clearRamSize = rootView.findViewById(R.id.clear_ram_size);
      if (clearRamSize == null) {
        break missingId;
      }

      missingId = "clearRamSizeLine";
      TextView clearRamSizeLine = rootView.findViewById(R.id.clear_ram_size_line);
      if (clearRamSizeLine == null) {
        break missingId;
      }

      missingId = "clearRamSpace";
      Space clearRamSpace = rootView.findViewById(R.id.clear_ram_space);
      if (clearRamSpace == null) {
        break missingId;
      }

      missingId = "clearRamTipsLayout";
      LinearLayout clearRamTipsLayout = rootView.findViewById(R.id.clear_ram_tips_layout);
      if (clearRamTipsLayout == null) {
        break missingId;
      }

      missingId = "clearRamTipsLayoutLine";
      LinearLayout clearRamTipsLayoutLine = rootView.findViewById(R.id.clear_ram_tips_layout_line);
      if (clearRamTipsLayoutLine == null) {
        break missingId;
      }

      missingId = "clearRamTopLayout";
      LinearLayout clearRamTopLayout = rootView.findViewById(R.id.clear_ram_top_layout);
      if (clearRamTopLayout == null) {
        break missingId;
      }

      missingId = "clearRamUnit";
      TextView clearRamUnit = rootView.findViewById(R.id.clear_ram_unit);
      if (clearRamUnit == null) {
        break missingId;
      }

      missingId = "clearRamUnitLine";
      TextView clearRamUnitLine = rootView.findViewById(R.id.clear_ram_unit_line);
      if (clearRamUnitLine == null) {
        break missingId;
      }

      missingId = "container";
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      missingId = "lottieAnimationView";
      LottieAnimationView lottieAnimationView = rootView.findViewById(R.id.lottieAnimationView);
      if (lottieAnimationView == null) {
        break missingId;
      }

      missingId = "newClarRamLl";
      ConstraintLayout newClarRamLl = rootView.findViewById(R.id.new_clar_ram_ll);
      if (newClarRamLl == null) {
        break missingId;
      }

      missingId = "newClearRamLines";
      ConstraintLayout newClearRamLines = rootView.findViewById(R.id.new_clear_ram_lines);
      if (newClearRamLines == null) {
        break missingId;
      }

      missingId = "newClearTopView";
      NewClearTopView newClearTopView = rootView.findViewById(R.id.new_clear_top_view);
      if (newClearTopView == null) {
        break missingId;
      }

      missingId = "powerSaveFrameLayout";
      FrameLayout powerSaveFrameLayout = rootView.findViewById(R.id.power_save_frameLayout);
      if (powerSaveFrameLayout == null) {
        break missingId;
      }

      missingId = "scrollView";
      // Same id as the scroll view in NewClearActivityBinding; each binding searches only under
      // its own rootView, so the two do not collide.
      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "top";
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }
      // Lookups inside the included top view are left to LayoutTop2Binding.bind.
      LayoutTop2Binding binding_top = LayoutTop2Binding.bind(top);

      // The ConstraintLayout cast comes last, so a wrong root type surfaces as ClassCastException
      // only after all nineteen views were found.
      return new NewClearRamActivityBinding((ConstraintLayout) rootView, clarRamCenterSpaceView,
          clearRamAnimatorDesc, clearRamAnimatorLayout, clearRamSize, clearRamSizeLine,
          clearRamSpace, clearRamTipsLayout, clearRamTipsLayoutLine, clearRamTopLayout,
          clearRamUnit, clearRamUnitLine, container, lottieAnimationView, newClarRamLl,
          newClearRamLines, newClearTopView, powerSaveFrameLayout, scrollView, binding_top);
    }
    // For example, if clear_ram_size_line is the first absent view, the first four lookups
    // succeed. The message then ends with clearRamSizeLine, the field name rather than the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
