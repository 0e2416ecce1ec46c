/*
 * Holds typed references to the four required children of activity_main: a nested
 * ConstraintLayout, a plain View, a NoScrollViewPager and a BottomNavigationView. inflate builds
 * the tree from the resource and calls bind. bind looks the ids up in order and constructs the
 * object only once all four are found; otherwise it throws with the first missing name.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.obsavex.clear.widget.NoScrollViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View line;

  @NonNull
  public final NoScrollViewPager mainViewPager;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View line,
      @NonNull NoScrollViewPager mainViewPager, @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.container = container;
    this.line = line;
    this.mainViewPager = mainViewPager;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "container";
      // This container is a child found by id, not the root; the root is kept separately and
      // reached through getRoot.
      ConstraintLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "mainViewPager";
      // Assigned straight to the app's NoScrollViewPager type, so a different view class under
      // main_view_pager raises a ClassCastException here rather than the missing-view exception.
      NoScrollViewPager mainViewPager = rootView.findViewById(R.id.main_view_pager);
      if (mainViewPager == null) {
        break missingId;
      }

      missingId = "navView";
      BottomNavigationView navView = rootView.findViewById(R.id.nav_view);
      if (navView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to pass.
      return new ActivityMainBinding((ConstraintLayout) rootView, container, line, mainViewPager,
          navView);
    }
    // If both line and nav_view are absent, only line is reported, since checking stops at the
    // first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
