/*
 * Binds the short_video_activity_new layout to one object with typed fields. The inflate overloads
 * build the tree from R.layout.short_video_activity_new and then call bind. bind looks up five
 * children, including the custom NewClearTopView and NewClearBtnView, and one included toolbar
 * layout, which it wraps in TopLayoutBinding. The checks run in a fixed order, and the first child
 * found missing ends binding with a NullPointerException whose message holds that field's name.
 * The root view is kept as the ConstraintLayout returned by getRoot.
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
import com.obsavex.clear.widget.NewClearBtnView;
import com.obsavex.clear.widget.NewClearTopView;

public final class ShortVideoActivityNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NewClearTopView clearTopView;

  @NonNull
  public final NewClearBtnView shortVideoClearBtn;

  @NonNull
  public final LinearLayout shortVideoClearBtnLl;

  @NonNull
  public final RecyclerView shortVideoClearRecyclerview;

  /**
   * This is a ConstraintLayout nested inside the root, found by its own id, and it is a different
   * object from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout shortVideoLayout;

  /**
   * Holds the TopLayoutBinding built from the included layout's root view, not the view itself.
   */
  @NonNull
  public final TopLayoutBinding top;

  private ShortVideoActivityNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewClearTopView clearTopView, @NonNull NewClearBtnView shortVideoClearBtn,
      @NonNull LinearLayout shortVideoClearBtnLl,
      @NonNull RecyclerView shortVideoClearRecyclerview,
      @NonNull ConstraintLayout shortVideoLayout, @NonNull TopLayoutBinding top) {
    this.rootView = rootView;
    this.clearTopView = clearTopView;
    this.shortVideoClearBtn = shortVideoClearBtn;
    this.shortVideoClearBtnLl = shortVideoClearBtnLl;
    this.shortVideoClearRecyclerview = shortVideoClearRecyclerview;
    this.shortVideoLayout = shortVideoLayout;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortVideoActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortVideoActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. Attaching
    // happens in the next step, and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.short_video_activity_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortVideoActivityNewBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // The searches run in field order, and id and name are set before each one. A null result
    // breaks out at once, so later views are never looked up: if short_video_clear_btn is missing,
    // the message ends in shortVideoClearBtn even when other views are absent too.
    missingId: {
      id = R.id.clear_top_view;
      name = "clearTopView";
      NewClearTopView clearTopView = rootView.findViewById(id);
      if (clearTopView == null) {
        break missingId;
      }

      id = R.id.short_video_clear_btn;
      name = "shortVideoClearBtn";
      NewClearBtnView shortVideoClearBtn = rootView.findViewById(id);
      if (shortVideoClearBtn == null) {
        break missingId;
      }

      id = R.id.short_video_clear_btn_ll;
      name = "shortVideoClearBtnLl";
      LinearLayout shortVideoClearBtnLl = rootView.findViewById(id);
      if (shortVideoClearBtnLl == null) {
        break missingId;
      }

      id = R.id.short_video_clear_recyclerview;
      name = "shortVideoClearRecyclerview";
      RecyclerView shortVideoClearRecyclerview = rootView.findViewById(id);
      if (shortVideoClearRecyclerview == null) {
        break missingId;
      }

      id = R.id.short_video_layout;
      name = "shortVideoLayout";
      ConstraintLayout shortVideoLayout = rootView.findViewById(id);
      if (shortVideoLayout == null) {
        break missingId;
      }

      id = R.id.top;
      name = "top";
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // Only the included layout's root is looked up here; its inner views are bound by
      // TopLayoutBinding.bind.
      TopLayoutBinding binding_top = TopLayoutBinding.bind(top);

      // The root cast needs the view passed to bind to be a ConstraintLayout, or a
      // ClassCastException is thrown.
      return new ShortVideoActivityNewBinding((ConstraintLayout) rootView, clearTopView,
          shortVideoClearBtn, shortVideoClearBtnLl, shortVideoClearRecyclerview, shortVideoLayout,
          binding_top);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
