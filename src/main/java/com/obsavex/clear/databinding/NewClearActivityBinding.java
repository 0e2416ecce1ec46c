/*
 * Holds typed references to the views of the new_clear_activity layout. Either inflate method
 * creates the layout without attaching it and passes its root to bind. Bind looks up nine views by
 * id in field order and wraps the included top view in a LayoutTop2Binding. It builds the binding
 * only when every lookup succeeds; the first absent view ends the search with a
 * NullPointerException. The fields never change after construction, and getRoot hands out the root
 * for the caller to place.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.obsavex.clear.widget.CleanUpAnimatorView;
import com.obsavex.clear.widget.ClearCompleteView;
import com.obsavex.clear.widget.NewCleanUpAnimatorView;
import com.obsavex.clear.widget.NewClearTopView;

public final class NewClearActivityBinding implements ViewBinding {
  /**
   * Private root, reached only through getRoot; it is typed ConstraintLayout because bind casts
   * the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NewCleanUpAnimatorView cleanUpView;

  @NonNull
  public final CleanUpAnimatorView cleanUpView1;

  @NonNull
  public final LinearLayout clearBottomView;

  @NonNull
  public final Space clearSpace;

  @NonNull
  public final NewClearTopView clearTopView;

  @NonNull
  public final ClearCompleteView defaultTrashView;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds the binding built from the view with id top, not that view itself.
   */
  @NonNull
  public final LayoutTop2Binding top;

  private NewClearActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewCleanUpAnimatorView cleanUpView, @NonNull CleanUpAnimatorView cleanUpView1,
      @NonNull LinearLayout clearBottomView, @NonNull Space clearSpace,
      @NonNull NewClearTopView clearTopView, @NonNull ClearCompleteView defaultTrashView,
      @NonNull FrameLayout expressContainer, @NonNull NestedScrollView scrollView,
      @NonNull LayoutTop2Binding top) {
    this.rootView = rootView;
    this.cleanUpView = cleanUpView;
    this.cleanUpView1 = cleanUpView1;
    this.clearBottomView = clearBottomView;
    this.clearSpace = clearSpace;
    this.clearTopView = clearTopView;
    this.defaultTrashView = defaultTrashView;
    this.expressContainer = expressContainer;
    this.scrollView = scrollView;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewClearActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewClearActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root, which bind needs, instead
    // of the parent. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.new_clear_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewClearActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so the exception names the missing view.
    String missingId;
    missingId: {
      missingId = "cleanUpView";
      // findViewById checks rootView itself and then its descendants. Its result type is inferred
      // from the variable, so a view with this id but another class throws ClassCastException here
      // and never reaches the null check.
      NewCleanUpAnimatorView cleanUpView = rootView.findViewById(R.id.clean_up_view);
      if (cleanUpView == null) {
        break missingId;
      }

      missingId = "cleanUpView1";
      CleanUpAnimatorView cleanUpView1 = rootView.findViewById(R.id.clean_up_view1);
      if (cleanUpView1 == null) {
        break missingId;
      }

      missingId = "clearBottomView";
      LinearLayout clearBottomView = rootView.findViewById(R.id.clear_bottom_view);
      if (clearBottomView == null) {
        break missingId;
      }

      missingId = "clearSpace";
      Space clearSpace = rootView.findViewById(R.id.clear_space);
      if (clearSpace == null) {
        break missingId;
      }

      missingId = "clearTopView";
      NewClearTopView clearTopView = rootView.findViewById(R.id.clear_top_view);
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

      missingId = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "top";
      // Kept as a plain View because it is only passed on to LayoutTop2Binding.bind.
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }
      LayoutTop2Binding binding_top = LayoutTop2Binding.bind(top);

      // The cast runs only after all nine lookups succeed. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException, not with the missing-view error.
      return new NewClearActivityBinding((ConstraintLayout) rootView, cleanUpView, cleanUpView1,
          clearBottomView, clearSpace, clearTopView, defaultTrashView, expressContainer, scrollView,
          binding_top);
    }
    // Reached only through a break, and the message carries the field name, not the resource name.
    // For example, if clear_space is absent after the first three views are found, it reads
    // "Missing required view with ID: clearSpace".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
