/*
 * Binds the image_activity layout: a ConstraintLayout root with a RecyclerView and an included top
 * bar. inflate builds the tree from R.layout.image_activity and passes it to bind. bind finds the
 * RecyclerView, then the top view, and wraps the top view in its own LayoutTopBinding. The outer
 * binding therefore holds a nested binding rather than the top bar's individual views.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class ImageActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LayoutTopBinding top;

  private ImageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull LayoutTopBinding top) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation always passes false, so attachToParent true needs a non-null parent for addView.
    return bind(root);
  }

  @NonNull
  public static ImageActivityBinding bind(@NonNull View rootView) {
    // Each step records the view's name so a failed lookup can report it.
    int id;
    String missingId;
    missingId: {
      id = R.id.recyclerview;
      missingId = "recyclerview";
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top;
      missingId = "top";
      // top is fetched as a plain View, because it is only used as the root handed to
      // LayoutTopBinding.bind.
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The nested binding is built from the found top view, so its views are resolved within that
      // subtree. Whatever LayoutTopBinding.bind throws propagates out of this bind unchanged.
      LayoutTopBinding binding_top = LayoutTopBinding.bind(top);

      // The root is cast to ConstraintLayout, so another root type throws ClassCastException here.
      return new ImageActivityBinding((ConstraintLayout) rootView, recyclerview, binding_top);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
