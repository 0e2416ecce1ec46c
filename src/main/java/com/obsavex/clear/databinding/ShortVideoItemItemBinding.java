/*
 * Wraps the short_video_item_item layout: a ConstraintLayout root with a single ImageView found by
 * the id short_video_item_icon. inflate builds the tree and calls bind. bind either returns the
 * holder or throws a NullPointerException naming shortVideoItemIcon when that view is absent.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class ShortVideoItemItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shortVideoItemIcon;

  private ShortVideoItemItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView shortVideoItemIcon) {
    this.rootView = rootView;
    this.shortVideoItemIcon = shortVideoItemIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortVideoItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortVideoItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params. With attachToParent true it must not be
    // null, because addView is then called on it.
    View root = inflater.inflate(R.layout.short_video_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortVideoItemItemBinding bind(@NonNull View rootView) {
    int id;
    String name;
    missingId: {
      id = R.id.short_video_item_icon;
      name = "shortVideoItemIcon";
      ImageView shortVideoItemIcon = rootView.findViewById(id);
      if (shortVideoItemIcon == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws a ClassCastException if bind was given a different root
      // type.
      return new ShortVideoItemItemBinding((ConstraintLayout) rootView, shortVideoItemIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
