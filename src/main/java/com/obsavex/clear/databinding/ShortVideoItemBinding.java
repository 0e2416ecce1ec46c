/*
 * Binds the short_video_item layout to a holder that keeps its root ConstraintLayout and six
 * children: a nested RecyclerView, a plain View, a selection ImageView, two TextViews and a title
 * ConstraintLayout. inflate builds the tree from R.layout.short_video_item and passes it to bind.
 * bind looks up each child by id and returns the holder only if all six exist. Otherwise it throws
 * a NullPointerException naming the first missing one.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class ShortVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed only as View, since no widget-specific methods are needed for it, so callers must cast
   * if they expect a subclass.
   */
  @NonNull
  public final View shortVideoItemLine;

  @NonNull
  public final ImageView shortVideoItemSelect;

  @NonNull
  public final TextView shortVideoTitle;

  /**
   * A ConstraintLayout nested inside the root, separate from the root view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout shortVideoTitleLl;

  @NonNull
  public final TextView shortVideoTotalSize;

  private ShortVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull View shortVideoItemLine,
      @NonNull ImageView shortVideoItemSelect, @NonNull TextView shortVideoTitle,
      @NonNull ConstraintLayout shortVideoTitleLl, @NonNull TextView shortVideoTotalSize) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.shortVideoItemLine = shortVideoItemLine;
    this.shortVideoItemSelect = shortVideoItemSelect;
    this.shortVideoTitle = shortVideoTitle;
    this.shortVideoTitleLl = shortVideoTitleLl;
    this.shortVideoTotalSize = shortVideoTotalSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a given parent only shapes the layout params. The row is
    // added to that parent only when attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.short_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortVideoItemBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // id and name are updated before every search, so a break out of this block leaves name set to
    // the field whose view was not found. For example, a layout lacking short_video_title but
    // holding the first three views fails with a message ending in shortVideoTitle.
    missingId: {
      id = R.id.recyclerview;
      name = "recyclerview";
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.short_video_item_line;
      name = "shortVideoItemLine";
      View shortVideoItemLine = rootView.findViewById(id);
      if (shortVideoItemLine == null) {
        break missingId;
      }

      id = R.id.short_video_item_select;
      name = "shortVideoItemSelect";
      ImageView shortVideoItemSelect = rootView.findViewById(id);
      if (shortVideoItemSelect == null) {
        break missingId;
      }

      id = R.id.short_video_title;
      name = "shortVideoTitle";
      TextView shortVideoTitle = rootView.findViewById(id);
      if (shortVideoTitle == null) {
        break missingId;
      }

      id = R.id.short_video_title_ll;
      name = "shortVideoTitleLl";
      ConstraintLayout shortVideoTitleLl = rootView.findViewById(id);
      if (shortVideoTitleLl == null) {
        break missingId;
      }

      id = R.id.short_video_total_size;
      name = "shortVideoTotalSize";
      TextView shortVideoTotalSize = rootView.findViewById(id);
      if (shortVideoTotalSize == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so none of the fields is null. The root must
      // still be a ConstraintLayout for the cast to pass.
      return new ShortVideoItemBinding((ConstraintLayout) rootView, recyclerview, shortVideoItemLine,
          shortVideoItemSelect, shortVideoTitle, shortVideoTitleLl, shortVideoTotalSize);
    }
    // Reached only through a break from the lookups above.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
