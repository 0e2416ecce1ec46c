/*
 * Binds a grid item layout whose root is a ConstraintLayout and holds five child views, including
 * two that both carry "select" in their IDs. The inflate overloads pass the inflated root to bind,
 * which finds each child by ID and creates the object only after all five are found. Field names
 * do not follow the resource IDs one to one, so check the ID in bind before changing which view a
 * field reaches.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class LayoutFileItemGridNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so this field works with any view type placed under its ID.
   */
  @NonNull
  public final View mediaItemSelect;

  @NonNull
  public final ImageView mediaItemSelect1;

  @NonNull
  public final LinearLayout mediaItemSelectLl;

  @NonNull
  public final TextView mediaItemSize;

  @NonNull
  public final ImageView mediaItemSmallIcon;

  private LayoutFileItemGridNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View mediaItemSelect, @NonNull ImageView mediaItemSelect1,
      @NonNull LinearLayout mediaItemSelectLl, @NonNull TextView mediaItemSize,
      @NonNull ImageView mediaItemSmallIcon) {
    this.rootView = rootView;
    this.mediaItemSelect = mediaItemSelect;
    this.mediaItemSelect1 = mediaItemSelect1;
    this.mediaItemSelectLl = mediaItemSelectLl;
    this.mediaItemSize = mediaItemSize;
    this.mediaItemSmallIcon = mediaItemSmallIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFileItemGridNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFileItemGridNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout's own root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_file_item_grid_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFileItemGridNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      // This ID ends in an underscore and feeds the field mediaItemSelect. It is a separate ID
      // from media_item_select, which feeds mediaItemSelect1 below.
      id = R.id.media_item_select_;
      missingId = "mediaItemSelect";
      // No cast, so any view type under this ID is accepted; only its absence fails.
      View mediaItemSelect = rootView.findViewById(id);
      if (mediaItemSelect == null) {
        break missingId;
      }

      // The ID without the underscore is bound to mediaItemSelect1, and it must resolve to an
      // ImageView or the cast throws ClassCastException.
      id = R.id.media_item_select;
      missingId = "mediaItemSelect1";
      ImageView mediaItemSelect1 = (ImageView) rootView.findViewById(id);
      if (mediaItemSelect1 == null) {
        break missingId;
      }

      id = R.id.media_item_select_ll;
      missingId = "mediaItemSelectLl";
      LinearLayout mediaItemSelectLl = (LinearLayout) rootView.findViewById(id);
      if (mediaItemSelectLl == null) {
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

      // The root cast throws ClassCastException unless the root is a ConstraintLayout.
      return new LayoutFileItemGridNewBinding((ConstraintLayout) rootView, mediaItemSelect,
          mediaItemSelect1, mediaItemSelectLl, mediaItemSize, mediaItemSmallIcon);
    }
    // The message names the field, not the resource. A missing media_item_select_ view is
    // therefore reported as mediaItemSelect, and a missing media_item_select view as
    // mediaItemSelect1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
