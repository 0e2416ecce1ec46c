/*
 * Binds a grid item layout whose root is a ConstraintLayout and holds two ImageViews and a
 * TextView. Both inflate overloads pass the inflated root to bind, which resolves the three views
 * by ID in a fixed order. The instance is created only after every lookup succeeds, so all public
 * fields are non-null. Callers read the fields directly to fill in the item.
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
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class LayoutFileItemGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mediaItemSelect;

  @NonNull
  public final TextView mediaItemSize;

  @NonNull
  public final ImageView mediaItemSmallIcon;

  private LayoutFileItemGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mediaItemSelect, @NonNull TextView mediaItemSize,
      @NonNull ImageView mediaItemSmallIcon) {
    this.rootView = rootView;
    this.mediaItemSelect = mediaItemSelect;
    this.mediaItemSize = mediaItemSize;
    this.mediaItemSmallIcon = mediaItemSmallIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFileItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFileItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's root comes back for bind; a non-null parent still gives the
    // root its layout params. When attachToParent is true, parent must be non-null, since addView
    // is then called on it.
    View root = inflater.inflate(R.layout.layout_file_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFileItemGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.media_item_select;
      missingId = "mediaItemSelect";
      // Searches the root and all descendants; a view with this ID of another type throws
      // ClassCastException instead of reaching the null check.
      ImageView mediaItemSelect = (ImageView) rootView.findViewById(id);
      if (mediaItemSelect == null) {
        break missingId;
      }

      id = R.id.media_item_size;
      missingId = "mediaItemSize";
      TextView mediaItemSize = (TextView) rootView.findViewById(id);
      if (mediaItemSize == null) {
        break missingId;
      }

      id = R.id.media_item_small_icon;
      missingId = "mediaItemSmallIcon";
      ImageView mediaItemSmallIcon = (ImageView) rootView.findViewById(id);
      if (mediaItemSmallIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new LayoutFileItemGridBinding((ConstraintLayout) rootView, mediaItemSelect,
          mediaItemSize, mediaItemSmallIcon);
    }
    // Reports only the first failure in lookup order. With the select view present but the size
    // view missing, the message is "Missing required view with ID: mediaItemSize".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
