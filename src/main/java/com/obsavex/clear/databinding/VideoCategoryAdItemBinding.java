/*
 * Wraps a LinearLayout-rooted layout and exposes a FrameLayout and a plain View found by ID.
 * inflate builds the tree from the layout resource and delegates to bind. bind succeeds only when
 * both IDs resolve under the given root, and it then fixes those references in the public final
 * fields.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class VideoCategoryAdItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout container;

  public final View videoCategoryItemLine;

  private VideoCategoryAdItemBinding(LinearLayout rootView, FrameLayout container,
      View videoCategoryItemLine) {
    this.rootView = rootView;
    this.container = container;
    this.videoCategoryItemLine = videoCategoryItemLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VideoCategoryAdItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VideoCategoryAdItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to derive layout params at this point. Attachment, if asked for,
    // happens next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.video_category_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VideoCategoryAdItemBinding bind(View rootView) {
    // Name of the field whose view is looked up last; reported if that view is missing.
    String missingName;
    // Lookups run in field order, so a missing container is reported even if
    // video_category_item_line is also absent. The message carries the field name, not the
    // resource name.
    missingId: {
      missingName = "container";
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      missingName = "videoCategoryItemLine";
      // This view is typed as a plain View, so any widget carrying this ID satisfies the lookup.
      View videoCategoryItemLine = rootView.findViewById(R.id.video_category_item_line);
      if (videoCategoryItemLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new VideoCategoryAdItemBinding((LinearLayout) rootView, container,
          videoCategoryItemLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
