/*
 * Binds the image_select_activity layout, a ConstraintLayout root whose only exposed child is an
 * included top bar. inflate builds the tree from R.layout.image_select_activity and hands it to
 * bind. bind finds the top view by id and wraps it in a LayoutTopBinding, so callers reach the
 * bar's views through the nested binding.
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

public final class ImageSelectActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTopBinding top;

  private ImageSelectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTopBinding top) {
    this.rootView = rootView;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false. A given parent affects only layout params unless
    // attachToParent triggers the addView below, which then needs that parent to be non-null.
    View root = inflater.inflate(R.layout.image_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectActivityBinding bind(@NonNull View rootView) {
    // Each step records the view's name so a failed lookup can report it.
    int id;
    String missingId;
    missingId: {
      id = R.id.top;
      missingId = "top";
      // Kept as a plain View, since it serves only as the root for the nested binding.
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The nested binding is built on the found view's subtree, and any exception from
      // LayoutTopBinding.bind propagates unchanged.
      LayoutTopBinding binding_top = LayoutTopBinding.bind(top);

      // The root is cast to ConstraintLayout, so binding a different root type throws
      // ClassCastException.
      return new ImageSelectActivityBinding((ConstraintLayout) rootView, binding_top);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
