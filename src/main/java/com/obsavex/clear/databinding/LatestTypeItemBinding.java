/*
 * Binds the latest_type_item tree: a LinearLayout root holding three TextViews, two ImageViews, a
 * nested LinearLayout and two separate RecyclerViews. inflate funnels into bind, which resolves
 * eight IDs in the order the fields are declared. It constructs the binding only when every one is
 * found. The binding sets no adapter or layout manager on either RecyclerView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class LatestTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView latestTypeCount;

  @NonNull
  public final RecyclerView latestTypeGridRecyclerview;

  @NonNull
  public final ImageView latestTypeOpen;

  @NonNull
  public final RecyclerView latestTypeRecyclerview;

  @NonNull
  public final TextView latestTypeTime;

  @NonNull
  public final TextView layoutTypeTitle;

  @NonNull
  public final ImageView layoutTypeTitleSelectIv;

  @NonNull
  public final LinearLayout layoutTypeTitleSelectIvLl;

  private LatestTypeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView latestTypeCount,
      @NonNull RecyclerView latestTypeGridRecyclerview, @NonNull ImageView latestTypeOpen,
      @NonNull RecyclerView latestTypeRecyclerview, @NonNull TextView latestTypeTime,
      @NonNull TextView layoutTypeTitle, @NonNull ImageView layoutTypeTitleSelectIv,
      @NonNull LinearLayout layoutTypeTitleSelectIvLl) {
    this.rootView = rootView;
    this.latestTypeCount = latestTypeCount;
    this.latestTypeGridRecyclerview = latestTypeGridRecyclerview;
    this.latestTypeOpen = latestTypeOpen;
    this.latestTypeRecyclerview = latestTypeRecyclerview;
    this.latestTypeTime = latestTypeTime;
    this.layoutTypeTitle = layoutTypeTitle;
    this.layoutTypeTitleSelectIv = layoutTypeTitleSelectIv;
    this.layoutTypeTitleSelectIvLl = layoutTypeTitleSelectIvLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LatestTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // When the root will live inside a parent such as a RecyclerView, use the three-argument
    // overload with that parent and attachToParent false, so the inflater can size the root from
    // the parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LatestTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, LayoutInflater would return the parent. Inflating detached and
    // calling addView by hand keeps the return value the new root.
    View root = inflater.inflate(R.layout.latest_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LatestTypeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Each null lookup breaks out with missingId naming it. For example, if latest_type_count and
    // latest_type_open are both absent, only "latestTypeCount" is reported, because the first
    // break ends the search.
    missingId: {
      missingId = "latestTypeCount";
      TextView latestTypeCount = rootView.findViewById(R.id.latest_type_count);
      if (latestTypeCount == null) {
        break missingId;
      }

      missingId = "latestTypeGridRecyclerview";
      // The grid list and latestTypeRecyclerview have separate IDs; both must be present for bind
      // to succeed.
      RecyclerView latestTypeGridRecyclerview = rootView.findViewById(R.id.latest_type_grid_recyclerview);
      if (latestTypeGridRecyclerview == null) {
        break missingId;
      }

      missingId = "latestTypeOpen";
      ImageView latestTypeOpen = rootView.findViewById(R.id.latest_type_open);
      if (latestTypeOpen == null) {
        break missingId;
      }

      missingId = "latestTypeRecyclerview";
      RecyclerView latestTypeRecyclerview = rootView.findViewById(R.id.latest_type_recyclerview);
      if (latestTypeRecyclerview == null) {
        break missingId;
      }

      missingId = "latestTypeTime";
      TextView latestTypeTime = rootView.findViewById(R.id.latest_type_time);
      if (latestTypeTime == null) {
        break missingId;
      }

      missingId = "layoutTypeTitle";
      TextView layoutTypeTitle = rootView.findViewById(R.id.layout_type_title);
      if (layoutTypeTitle == null) {
        break missingId;
      }

      missingId = "layoutTypeTitleSelectIv";
      ImageView layoutTypeTitleSelectIv = rootView.findViewById(R.id.layout_type_title_select_iv);
      if (layoutTypeTitleSelectIv == null) {
        break missingId;
      }

      missingId = "layoutTypeTitleSelectIvLl";
      LinearLayout layoutTypeTitleSelectIvLl = rootView.findViewById(R.id.layout_type_title_select_iv_ll);
      if (layoutTypeTitleSelectIvLl == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Reordering the lookups above would
      // change which missing ID is reported first, not which field gets which view. The root must
      // be a LinearLayout or the cast throws.
      return new LatestTypeItemBinding((LinearLayout) rootView, latestTypeCount,
          latestTypeGridRecyclerview, latestTypeOpen, latestTypeRecyclerview, latestTypeTime,
          layoutTypeTitle, layoutTypeTitleSelectIv, layoutTypeTitleSelectIvLl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
