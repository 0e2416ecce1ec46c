/*
 * Wraps a ConstraintLayout-rooted layout and exposes nine child views found by ID: image, text,
 * layout and plain View types. inflate always goes through bind, which resolves the children one
 * by one in the order of the fields. The first ID that is absent stops the process with a
 * NullPointerException naming that field, so no binding is built from an incomplete tree. Once
 * built, every public field references a view inside the root's subtree.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class VideoCategoryItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView videoCategoryItemCollect;

  public final TextView videoCategoryItemDuration;

  public final ImageView videoCategoryItemImage;

  /**
   * A LinearLayout holder, distinct from the TextView held in videoCategoryItemLikeNum. Both come
   * from separate IDs under the same root.
   */
  public final LinearLayout videoCategoryItemLikeLl;

  public final TextView videoCategoryItemLikeNum;

  /**
   * Held as a plain View, so no particular widget type is required for this ID.
   */
  public final View videoCategoryItemLine;

  public final ImageView videoCategoryItemShare;

  public final TextView videoCategoryItemSourceName;

  public final TextView videoCategoryItemTitle;

  /**
   * Private, so instances come only from bind, which passes the constructor only non-null views.
   */
  private VideoCategoryItemBinding(ConstraintLayout rootView, ImageView videoCategoryItemCollect,
      TextView videoCategoryItemDuration, ImageView videoCategoryItemImage,
      LinearLayout videoCategoryItemLikeLl, TextView videoCategoryItemLikeNum,
      View videoCategoryItemLine, ImageView videoCategoryItemShare,
      TextView videoCategoryItemSourceName, TextView videoCategoryItemTitle) {
    this.rootView = rootView;
    this.videoCategoryItemCollect = videoCategoryItemCollect;
    this.videoCategoryItemDuration = videoCategoryItemDuration;
    this.videoCategoryItemImage = videoCategoryItemImage;
    this.videoCategoryItemLikeLl = videoCategoryItemLikeLl;
    this.videoCategoryItemLikeNum = videoCategoryItemLikeNum;
    this.videoCategoryItemLine = videoCategoryItemLine;
    this.videoCategoryItemShare = videoCategoryItemShare;
    this.videoCategoryItemSourceName = videoCategoryItemSourceName;
    this.videoCategoryItemTitle = videoCategoryItemTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static VideoCategoryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VideoCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only affects the root's layout params here. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.video_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VideoCategoryItemBinding bind(View rootView) {
    // Name of the field whose view is looked up last; reported if that view is missing.
    String missingName;
    // There are nine sequential checks, and only the first missing ID is reported. For example, if
    // video_category_item_like_ll and video_category_item_title are both absent, the message names
    // "videoCategoryItemLikeLl" and the title lookup never runs.
    missingId: {
      missingName = "videoCategoryItemCollect";
      // findViewById infers its return type from the assignment. A view of a different class under
      // this ID throws ClassCastException here, not a null.
      ImageView videoCategoryItemCollect = rootView.findViewById(R.id.video_category_item_collect);
      if (videoCategoryItemCollect == null) {
        break missingId;
      }

      missingName = "videoCategoryItemDuration";
      TextView videoCategoryItemDuration = rootView.findViewById(R.id.video_category_item_duration);
      if (videoCategoryItemDuration == null) {
        break missingId;
      }

      missingName = "videoCategoryItemImage";
      ImageView videoCategoryItemImage = rootView.findViewById(R.id.video_category_item_image);
      if (videoCategoryItemImage == null) {
        break missingId;
      }

      missingName = "videoCategoryItemLikeLl";
      LinearLayout videoCategoryItemLikeLl = rootView.findViewById(R.id.video_category_item_like_ll);
      if (videoCategoryItemLikeLl == null) {
        break missingId;
      }

      missingName = "videoCategoryItemLikeNum";
      TextView videoCategoryItemLikeNum = rootView.findViewById(R.id.video_category_item_like_num);
      if (videoCategoryItemLikeNum == null) {
        break missingId;
      }

      missingName = "videoCategoryItemLine";
      View videoCategoryItemLine = rootView.findViewById(R.id.video_category_item_line);
      if (videoCategoryItemLine == null) {
        break missingId;
      }

      missingName = "videoCategoryItemShare";
      ImageView videoCategoryItemShare = rootView.findViewById(R.id.video_category_item_share);
      if (videoCategoryItemShare == null) {
        break missingId;
      }

      missingName = "videoCategoryItemSourceName";
      // Like every lookup in this block, this searches the whole subtree under rootView, not just
      // its direct children.
      TextView videoCategoryItemSourceName =
          rootView.findViewById(R.id.video_category_item_source_name);
      if (videoCategoryItemSourceName == null) {
        break missingId;
      }

      missingName = "videoCategoryItemTitle";
      TextView videoCategoryItemTitle = rootView.findViewById(R.id.video_category_item_title);
      if (videoCategoryItemTitle == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Several share a type, such as
      // four TextViews and three ImageViews, so a swap would still compile but point fields at the
      // wrong views.
      return new VideoCategoryItemBinding((ConstraintLayout) rootView, videoCategoryItemCollect,
          videoCategoryItemDuration, videoCategoryItemImage, videoCategoryItemLikeLl,
          videoCategoryItemLikeNum, videoCategoryItemLine, videoCategoryItemShare,
          videoCategoryItemSourceName, videoCategoryItemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
