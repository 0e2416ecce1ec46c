/*
 * Binds layout_bubble_view: a ConstraintLayout root with two ImageViews and a TextView. Both
 * inflate overloads end in bind, which resolves the three IDs in order. It builds the binding only
 * when all are present and otherwise throws with the first missing field name.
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

public final class LayoutBubbleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bubbleBackgroundIv;

  @NonNull
  public final TextView bubbleDescTv;

  @NonNull
  public final ImageView bubbleIconIv;

  private LayoutBubbleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bubbleBackgroundIv, @NonNull TextView bubbleDescTv,
      @NonNull ImageView bubbleIconIv) {
    this.rootView = rootView;
    this.bubbleBackgroundIv = bubbleBackgroundIv;
    this.bubbleDescTv = bubbleDescTv;
    this.bubbleIconIv = bubbleIconIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBubbleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBubbleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root; when attaching, addView
    // happens afterwards instead.
    View root = inflater.inflate(R.layout.layout_bubble_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBubbleViewBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "bubbleBackgroundIv";
      // findViewById returns the first match in the subtree, and the only condition checked is
      // that it is non-null.
      ImageView bubbleBackgroundIv = rootView.findViewById(R.id.bubble_background_iv);
      if (bubbleBackgroundIv == null) {
        break missingId;
      }

      missingId = "bubbleDescTv";
      TextView bubbleDescTv = rootView.findViewById(R.id.bubble_desc_tv);
      if (bubbleDescTv == null) {
        break missingId;
      }

      missingId = "bubbleIconIv";
      ImageView bubbleIconIv = rootView.findViewById(R.id.bubble_icon_iv);
      if (bubbleIconIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutBubbleViewBinding((ConstraintLayout) rootView, bubbleBackgroundIv,
          bubbleDescTv, bubbleIconIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
