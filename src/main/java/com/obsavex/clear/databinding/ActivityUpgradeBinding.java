/*
 * Gives typed access to five children of the activity_upgrade layout: two TextViews, an
 * ImageButton, a Button and a LinearLayout, under a ConstraintLayout root. Both inflate overloads
 * end in bind. bind checks the ids in the order content, self_render_cancel, start, title,
 * upgrade_top and stops at the first one it cannot find. The constructor is private, so an
 * instance always has all five references set.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class ActivityUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageButton selfRenderCancel;

  @NonNull
  public final Button start;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout upgradeTop;

  private ActivityUpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageButton selfRenderCancel, @NonNull Button start, @NonNull TextView title,
      @NonNull LinearLayout upgradeTop) {
    this.rootView = rootView;
    this.content = content;
    this.selfRenderCancel = selfRenderCancel;
    this.start = start;
    this.title = title;
    this.upgradeTop = upgradeTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upgrade, parent, false);
    // When attachToParent is true, the parent must not be null, since addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "content";
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "selfRenderCancel";
      ImageButton selfRenderCancel = rootView.findViewById(R.id.self_render_cancel);
      if (selfRenderCancel == null) {
        break missingId;
      }

      missingId = "start";
      // Declared as Button, so the view under start must be a Button or a subclass of it, or the
      // assignment throws a ClassCastException.
      Button start = rootView.findViewById(R.id.start);
      if (start == null) {
        break missingId;
      }

      // findViewById returns the first match of a depth-first search, so if the tree held two
      // views with the title id, the one reached first is bound.
      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "upgradeTop";
      LinearLayout upgradeTop = rootView.findViewById(R.id.upgrade_top);
      if (upgradeTop == null) {
        break missingId;
      }

      return new ActivityUpgradeBinding((ConstraintLayout) rootView, content, selfRenderCancel,
          start, title, upgradeTop);
    }
    // If only upgrade_top is missing, the four earlier lookups succeed and are discarded, and the
    // message ends with upgradeTop.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
