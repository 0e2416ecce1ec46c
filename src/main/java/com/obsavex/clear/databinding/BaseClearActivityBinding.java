/*
 * Binds a screen layout with a clear button and its container, a RecyclerView, a diffusion effect
 * view and its container, a top view, an inner ConstraintLayout and an included top section. Both
 * inflate overloads end in bind. bind checks the eight views in declaration order, wraps the
 * included top section in its own binding, and throws on the first view not found. A returned
 * instance therefore has every field set.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.obsavex.clear.widget.DiffuseView;
import com.obsavex.clear.widget.NewClearBtnView;
import com.obsavex.clear.widget.NewClearTopView;

public final class BaseClearActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clearBtnLl;

  @NonNull
  public final NewClearBtnView clearLayoutBtn;

  @NonNull
  public final RecyclerView clearLayoutRecyclerview;

  @NonNull
  public final DiffuseView diffuse;

  @NonNull
  public final LinearLayout diffuseLayout;

  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final NewClearTopView newClearTopView;

  /**
   * Binding of the included top section, created from the view found under the id top.
   */
  @NonNull
  public final TopLayoutBinding top;

  /**
   * Private; only bind calls it, once every view has been found.
   */
  private BaseClearActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clearBtnLl, @NonNull NewClearBtnView clearLayoutBtn,
      @NonNull RecyclerView clearLayoutRecyclerview, @NonNull DiffuseView diffuse,
      @NonNull LinearLayout diffuseLayout, @NonNull ConstraintLayout layout_2,
      @NonNull NewClearTopView newClearTopView, @NonNull TopLayoutBinding top) {
    this.rootView = rootView;
    this.clearBtnLl = clearBtnLl;
    this.clearLayoutBtn = clearLayoutBtn;
    this.clearLayoutRecyclerview = clearLayoutRecyclerview;
    this.diffuse = diffuse;
    this.diffuseLayout = diffuseLayout;
    this.layout_2 = layout_2;
    this.newClearTopView = newClearTopView;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseClearActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without container layout params
    // and returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseClearActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root, then adds it by hand.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.base_clear_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseClearActivityBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view is reported by name.
    String missingId;
    // Success returns inside the block. Any break jumps straight to the throw and skips all later
    // lookups.
    missingId: {
      missingId = "clearBtnLl";
      LinearLayout clearBtnLl = rootView.findViewById(R.id.clear_btn_ll);
      if (clearBtnLl == null) {
        break missingId;
      }

      missingId = "clearLayoutBtn";
      NewClearBtnView clearLayoutBtn = rootView.findViewById(R.id.clear_layout__btn);
      if (clearLayoutBtn == null) {
        break missingId;
      }

      missingId = "clearLayoutRecyclerview";
      RecyclerView clearLayoutRecyclerview = rootView.findViewById(R.id.clear_layout_recyclerview);
      if (clearLayoutRecyclerview == null) {
        break missingId;
      }

      missingId = "diffuse";
      DiffuseView diffuse = rootView.findViewById(R.id.diffuse);
      if (diffuse == null) {
        break missingId;
      }

      missingId = "diffuseLayout";
      LinearLayout diffuseLayout = rootView.findViewById(R.id.diffuse_layout);
      if (diffuseLayout == null) {
        break missingId;
      }

      // Unlike the other steps, the recorded name is the id name "layout" rather than the field
      // name layout_2, so a missing-view message reads "layout".
      missingId = "layout";
      ConstraintLayout layout2 = rootView.findViewById(R.id.layout);
      if (layout2 == null) {
        break missingId;
      }

      missingId = "newClearTopView";
      NewClearTopView newClearTopView = rootView.findViewById(R.id.new_clear_top_view);
      if (newClearTopView == null) {
        break missingId;
      }

      missingId = "top";
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }
      // The included section is bound only after its root was found non-null, and this is the last
      // step before construction.
      TopLayoutBinding binding_top = TopLayoutBinding.bind(top);

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new BaseClearActivityBinding((ConstraintLayout) rootView, clearBtnLl, clearLayoutBtn,
          clearLayoutRecyclerview, diffuse, diffuseLayout, layout2, newClearTopView, binding_top);
    }
    // If several views are absent, only the first in lookup order is named; for example, a missing
    // diffuse hides a missing top.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
