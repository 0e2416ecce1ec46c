/*
 * Binds the test_activity layout, which has a LinearLayout root. That root holds two ImageViews, a
 * FrameLayout container and a custom DashboardView. inflate builds the tree from
 * R.layout.test_activity and hands it to bind. bind checks the four children in declaration order
 * and stops at the first one missing, throwing a NullPointerException whose message ends in that
 * field's name. Unlike the other bindings in this package, getRoot returns a LinearLayout.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.obsavex.clear.widget.DashboardView;

public final class TestActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearAnimBackgroundIv;

  @NonNull
  public final ImageView clearAnimFrameIv;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DashboardView dashboard;

  private TestActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView clearAnimBackgroundIv, @NonNull ImageView clearAnimFrameIv,
      @NonNull FrameLayout container, @NonNull DashboardView dashboard) {
    this.rootView = rootView;
    this.clearAnimBackgroundIv = clearAnimBackgroundIv;
    this.clearAnimFrameIv = clearAnimFrameIv;
    this.container = container;
    this.dashboard = dashboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.test_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestActivityBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // Each step sets id and name and then searches. A null result breaks out, so with
    // clear_anim_frame_iv missing, the message reads Missing required view with ID:
    // clearAnimFrameIv, and container and dashboard are never looked up.
    missingId: {
      id = R.id.clear_anim_background_iv;
      name = "clearAnimBackgroundIv";
      ImageView clearAnimBackgroundIv = rootView.findViewById(id);
      if (clearAnimBackgroundIv == null) {
        break missingId;
      }

      id = R.id.clear_anim_frame_iv;
      name = "clearAnimFrameIv";
      ImageView clearAnimFrameIv = rootView.findViewById(id);
      if (clearAnimFrameIv == null) {
        break missingId;
      }

      id = R.id.container;
      name = "container";
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dashboard;
      name = "dashboard";
      DashboardView dashboard = rootView.findViewById(id);
      if (dashboard == null) {
        break missingId;
      }

      // The view passed to bind must be a LinearLayout, or this cast throws a ClassCastException.
      return new TestActivityBinding((LinearLayout) rootView, clearAnimBackgroundIv,
          clearAnimFrameIv, container, dashboard);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
