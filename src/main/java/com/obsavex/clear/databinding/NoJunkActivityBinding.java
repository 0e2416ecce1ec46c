/*
 * Binds the no_junk_activity layout: a LinearLayout root, four directly held child views, and an
 * included layout exposed as its own binding object. The inflate overloads build the tree and call
 * bind. bind resolves the four plain children, then finds the view with ID top and passes it to
 * LayoutTop2Binding.bind, so the nested binding is created within this one. Any missing ID ends in
 * a NullPointerException naming it.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.obsavex.clear.widget.NewClearTopView;

/**
 * A view binding for the activity layout that implements the ViewBinding interface.
 * No junk page
 */
public final class NoJunkActivityBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to LinearLayout, so the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Clear top view
   */
  @NonNull
  public final NewClearTopView clearTopView;

  /**
   * FrameLayout found under R.id.express_container, checked for null in bind like the other
   * children.
   */
  @NonNull
  public final FrameLayout expressContainer;

  /**
   * Scroll view
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Short video clear list
   */
  @NonNull
  public final RecyclerView shortVideoClearRecyclerview;

  /**
   * Included top layout
   */
  @NonNull
  public final LayoutTop2Binding top;

  private NoJunkActivityBinding(@NonNull LinearLayout rootView,
      @NonNull NewClearTopView clearTopView, @NonNull FrameLayout expressContainer,
      @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView shortVideoClearRecyclerview, @NonNull LayoutTop2Binding top) {
    this.rootView = rootView;
    this.clearTopView = clearTopView;
    this.expressContainer = expressContainer;
    this.scrollView = scrollView;
    this.shortVideoClearRecyclerview = shortVideoClearRecyclerview;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoJunkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoJunkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. Attachment happens below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.no_junk_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoJunkActivityBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId tracks the current lookup. For example, if clear_top_view and express_container
    // resolve but scrollView does not, the message ends with scrollView.
    missingId: {
      missingId = "clearTopView";
      NewClearTopView clearTopView = rootView.findViewById(R.id.clear_top_view);
      if (clearTopView == null) {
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

      missingId = "shortVideoClearRecyclerview";
      RecyclerView shortVideoClearRecyclerview = rootView.findViewById(R.id.short_video_clear_recyclerview);
      if (shortVideoClearRecyclerview == null) {
        break missingId;
      }

      missingId = "top";
      // The view is found as a plain View because it is the root of the included layout, and only
      // the nested binding knows its concrete type.
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }
      // Called only after top is known to be non-null. Any further checks on the included layout's
      // own children happen inside LayoutTop2Binding.bind.
      LayoutTop2Binding binding_top = LayoutTop2Binding.bind(top);

      return new NoJunkActivityBinding((LinearLayout) rootView, clearTopView, expressContainer,
          scrollView, shortVideoClearRecyclerview, binding_top);
    }
    // Only a break gets here, so missingId names a view absent from rootView's subtree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
