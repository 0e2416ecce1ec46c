/*
 * Binds the insert_activity layout, a ConstraintLayout root that exposes one ConstraintLayout
 * found by id. inflate builds the tree from R.layout.insert_activity and passes it to bind. bind
 * checks the single lookup and throws a NullPointerException naming insertLayout if it fails.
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

public final class InsertActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout insertLayout;

  private InsertActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout insertLayout) {
    this.rootView = rootView;
    this.insertLayout = insertLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false. The addView below does the attaching, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.insert_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertActivityBinding bind(@NonNull View rootView) {
    // findViewById also tests the view it is called on, so if the root carries the insert_layout
    // id, insertLayout is the root itself.
    ConstraintLayout insertLayout = rootView.findViewById(R.id.insert_layout);
    if (insertLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("insertLayout"));
    }

    // The root must be a ConstraintLayout; any other type throws ClassCastException here.
    return new InsertActivityBinding((ConstraintLayout) rootView, insertLayout);
  }
}
