/*
 * Binds the start_up_activity layout: a ConstraintLayout root holding a FrameLayout,
 * splashContainer, and a TextView, startTime. The inflate overloads build the tree from
 * R.layout.start_up_activity and pass its root to bind. bind looks up splashContainer first and
 * then startTime, returning the holder only when both exist. Otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class StartUpActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final TextView startTime;

  private StartUpActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout splashContainer, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.splashContainer = splashContainer;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartUpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartUpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, since attachToRoot is false. Adding to
    // the parent happens below, and it fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.start_up_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartUpActivityBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // Because name is set before each search, a missing splash_container is reported as
    // splashContainer even if start_time is missing too.
    missingId: {
      id = R.id.splash_container;
      name = "splashContainer";
      FrameLayout splashContainer = rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.start_time;
      name = "startTime";
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new StartUpActivityBinding((ConstraintLayout) rootView, splashContainer, startTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
