/*
 * Binds one media_activity_item layout, rooted in a ConstraintLayout, to nine typed fields: two
 * LinearLayouts, three ImageViews and four TextViews. The inflate overloads create the tree and
 * pass it to bind. bind resolves every child by ID in a fixed order and stops at the first one
 * missing. Each field is final and set once, so a binding stays tied to the single view tree it
 * was built from.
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

public final class MediaActivityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemSelectLl;

  @NonNull
  public final LinearLayout layoutFileItemIconLl;

  @NonNull
  public final ImageView mediaItemIcon;

  @NonNull
  public final ImageView mediaItemSelect;

  @NonNull
  public final TextView mediaItemSize;

  @NonNull
  public final ImageView mediaItemSmallIcon;

  @NonNull
  public final TextView mediaItemTime;

  @NonNull
  public final TextView mediaItemTitle;

  @NonNull
  public final TextView mediaTimeCount;

  private MediaActivityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemSelectLl, @NonNull LinearLayout layoutFileItemIconLl,
      @NonNull ImageView mediaItemIcon, @NonNull ImageView mediaItemSelect,
      @NonNull TextView mediaItemSize, @NonNull ImageView mediaItemSmallIcon,
      @NonNull TextView mediaItemTime, @NonNull TextView mediaItemTitle,
      @NonNull TextView mediaTimeCount) {
    this.rootView = rootView;
    this.itemSelectLl = itemSelectLl;
    this.layoutFileItemIconLl = layoutFileItemIconLl;
    this.mediaItemIcon = mediaItemIcon;
    this.mediaItemSelect = mediaItemSelect;
    this.mediaItemSize = mediaItemSize;
    this.mediaItemSmallIcon = mediaItemSmallIcon;
    this.mediaItemTime = mediaItemTime;
    this.mediaItemTitle = mediaItemTitle;
    this.mediaTimeCount = mediaTimeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes are not turned into layout parameters. Use
    // the three-argument overload when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens separately below. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.media_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaActivityItemBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing.
    String missingId;
    // Nine lookups run in the order below. Each failure stores the field name and breaks straight
    // to the throw, so at most one view is ever reported.
    missingId: {
      // findViewById is generic and casts to the declared type, so a view with this ID but a
      // different class throws ClassCastException instead of yielding null.
      LinearLayout itemSelectLl = rootView.findViewById(R.id.item_select_ll);
      if (itemSelectLl == null) {
        missingId = "itemSelectLl";
        break missingId;
      }

      LinearLayout layoutFileItemIconLl = rootView.findViewById(R.id.layout_file_item_icon_ll);
      if (layoutFileItemIconLl == null) {
        missingId = "layoutFileItemIconLl";
        break missingId;
      }

      ImageView mediaItemIcon = rootView.findViewById(R.id.media_item_icon);
      if (mediaItemIcon == null) {
        missingId = "mediaItemIcon";
        break missingId;
      }

      ImageView mediaItemSelect = rootView.findViewById(R.id.media_item_select);
      if (mediaItemSelect == null) {
        missingId = "mediaItemSelect";
        break missingId;
      }

      TextView mediaItemSize = rootView.findViewById(R.id.media_item_size);
      if (mediaItemSize == null) {
        missingId = "mediaItemSize";
        break missingId;
      }

      ImageView mediaItemSmallIcon = rootView.findViewById(R.id.media_item_small_icon);
      if (mediaItemSmallIcon == null) {
        missingId = "mediaItemSmallIcon";
        break missingId;
      }

      TextView mediaItemTime = rootView.findViewById(R.id.media_item_time);
      if (mediaItemTime == null) {
        missingId = "mediaItemTime";
        break missingId;
      }

      TextView mediaItemTitle = rootView.findViewById(R.id.media_item_title);
      if (mediaItemTitle == null) {
        missingId = "mediaItemTitle";
        break missingId;
      }

      TextView mediaTimeCount = rootView.findViewById(R.id.media_time_count);
      if (mediaTimeCount == null) {
        missingId = "mediaTimeCount";
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is cast to ConstraintLayout, which
      // throws ClassCastException for a root of any other type.
      return new MediaActivityItemBinding((ConstraintLayout) rootView, itemSelectLl,
          layoutFileItemIconLl, mediaItemIcon, mediaItemSelect, mediaItemSize, mediaItemSmallIcon,
          mediaItemTime, mediaItemTitle, mediaTimeCount);
    }
    // The message uses the field name, not the resource name: a missing media_item_title yields
    // "Missing required view with ID: mediaItemTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
