/*
 * Wraps one inflated layout whose root is a ConstraintLayout and keeps direct references to an
 * ImageView and two TextViews found under it by ID. Both inflate overloads build the view tree
 * from the layout resource and pass it to bind. bind looks up each child in a fixed order and
 * creates the instance only when all of them are found. Callers then read the public final fields,
 * which never change for the life of the binding.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class TopLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView topBackIv;

  public final TextView topRightTitleTv;

  public final TextView topTitleTv;

  private TopLayoutBinding(ConstraintLayout rootView, ImageView topBackIv,
      TextView topRightTitleTv, TextView topTitleTv) {
    this.rootView = rootView;
    this.topBackIv = topBackIv;
    this.topRightTitleTv = topRightTitleTv;
    this.topTitleTv = topTitleTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TopLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TopLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is always done in a separate step. A non-null parent here only supplies layout
    // params for the root. If attachToParent is true, parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TopLayoutBinding bind(View rootView) {
    // Name of the field whose view is looked up last; reported if that view is missing.
    String missingName;
    // Each failed lookup breaks straight to the throw below. The return inside this block is
    // reached only when every lookup succeeded, so a binding never holds a null view.
    missingId: {
      missingName = "topBackIv";
      ImageView topBackIv = rootView.findViewById(R.id.top_back_iv);
      if (topBackIv == null) {
        break missingId;
      }

      missingName = "topRightTitleTv";
      TextView topRightTitleTv = rootView.findViewById(R.id.top_right_title_tv);
      if (topRightTitleTv == null) {
        break missingId;
      }

      missingName = "topTitleTv";
      TextView topTitleTv = rootView.findViewById(R.id.top_title_tv);
      if (topTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout. A null rootView already
      // fails earlier, with a plain NullPointerException from the first findViewById call.
      return new TopLayoutBinding((ConstraintLayout) rootView, topBackIv, topRightTitleTv,
          topTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
