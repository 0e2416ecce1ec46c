/*
 * Holds typed references to the nine required children of the old_clear_activity layout under a
 * ConstraintLayout root, one of them an included header wrapped in its own LayoutTopBinding.
 * Callers either inflate the layout, which always ends in bind, or hand an existing view tree
 * straight to bind. bind looks each child up by ID in a fixed order and builds the object only
 * when every lookup succeeds; otherwise it throws, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.obsavex.clear.widget.ClearCompleteView;
import com.obsavex.clear.widget.ClearTopView;
import com.obsavex.clear.widget.MyView;

public final class OldClearActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clearAnim;

  @NonNull
  public final LinearLayout clearBottomView;

  @NonNull
  public final TextView clearResult;

  @NonNull
  public final MyView clearSizeView;

  @NonNull
  public final Space clearSpace;

  @NonNull
  public final ClearTopView clearTopView;

  @NonNull
  public final ClearCompleteView defaultTrashView;

  @NonNull
  public final FrameLayout expressContainer;

  /**
   * Binding for the included header, made by LayoutTopBinding.bind from the view with ID top
   * rather than kept as a raw View.
   */
  @NonNull
  public final LayoutTopBinding top;

  private OldClearActivityBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clearAnim,
      @NonNull LinearLayout clearBottomView, @NonNull TextView clearResult,
      @NonNull MyView clearSizeView, @NonNull Space clearSpace, @NonNull ClearTopView clearTopView,
      @NonNull ClearCompleteView defaultTrashView, @NonNull FrameLayout expressContainer,
      @NonNull LayoutTopBinding top) {
    this.rootView = rootView;
    this.clearAnim = clearAnim;
    this.clearBottomView = clearBottomView;
    this.clearResult = clearResult;
    this.clearSizeView = clearSizeView;
    this.clearSpace = clearSpace;
    this.clearTopView = clearTopView;
    this.defaultTrashView = defaultTrashView;
    this.expressContainer = expressContainer;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldClearActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters have no container to resolve against, and the
    // view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldClearActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given: the parent only supplies layout
    // parameters, and attaching, if asked for, is done below with addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.old_clear_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldClearActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // Lookups run in field order and the first miss wins, e.g. with both clear_result and top
      // absent the message ends in clearResult.
      missingId = "clearAnim";
      LinearLayout clearAnim = rootView.findViewById(R.id.clear_anim);
      if (clearAnim == null) {
        break missingId;
      }

      missingId = "clearBottomView";
      LinearLayout clearBottomView = rootView.findViewById(R.id.clear_bottom_view);
      if (clearBottomView == null) {
        break missingId;
      }

      missingId = "clearResult";
      TextView clearResult = rootView.findViewById(R.id.clear_result);
      if (clearResult == null) {
        break missingId;
      }

      missingId = "clearSizeView";
      MyView clearSizeView = rootView.findViewById(R.id.clear_size_view);
      if (clearSizeView == null) {
        break missingId;
      }

      missingId = "clearSpace";
      Space clearSpace = rootView.findViewById(R.id.clear_space);
      if (clearSpace == null) {
        break missingId;
      }

      missingId = "clearTopView";
      ClearTopView clearTopView = rootView.findViewById(R.id.clear_top_view);
      if (clearTopView == null) {
        break missingId;
      }

      missingId = "defaultTrashView";
      ClearCompleteView defaultTrashView = rootView.findViewById(R.id.default_trash_view);
      if (defaultTrashView == null) {
        break missingId;
      }

      missingId = "expressContainer";
      FrameLayout expressContainer = rootView.findViewById(R.id.express_container);
      if (expressContainer == null) {
        break missingId;
      }

      missingId = "top";
      // The include is found as a plain View and only then wrapped, so a missing include is
      // reported as top before any lookup inside it runs.
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }
      LayoutTopBinding binding_top = LayoutTopBinding.bind(top);

      // The cast requires the bound tree's root to be a ConstraintLayout; any other root class
      // fails here with ClassCastException.
      return new OldClearActivityBinding((ConstraintLayout) rootView, clearAnim, clearBottomView,
          clearResult, clearSizeView, clearSpace, clearTopView, defaultTrashView, expressContainer,
          binding_top);
    }
    // missingId holds the field name, not the resource name, e.g. expressContainer rather than
    // express_container.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
