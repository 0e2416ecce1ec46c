/*
 * Binds a layout whose root is a ConstraintLayout and holds its three TextViews. Both inflate
 * overloads pass the inflated root to bind. bind finds each TextView by ID in a fixed order and
 * builds the object only when all three exist, so the fields are never null. Besides its own
 * inflate path, bind is also called by LayoutClearTopViewBinding on a nested subtree.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class LayoutClearCompleteTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView layoutClearCompleteDesc;

  @NonNull
  public final TextView layoutClearCompleteSizeTitle;

  @NonNull
  public final TextView layoutClearCompleteTitle;

  private LayoutClearCompleteTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView layoutClearCompleteDesc, @NonNull TextView layoutClearCompleteSizeTitle,
      @NonNull TextView layoutClearCompleteTitle) {
    this.rootView = rootView;
    this.layoutClearCompleteDesc = layoutClearCompleteDesc;
    this.layoutClearCompleteSizeTitle = layoutClearCompleteSizeTitle;
    this.layoutClearCompleteTitle = layoutClearCompleteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClearCompleteTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClearCompleteTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the returned view is the layout's own root. The
    // parent, when given, only supplies layout params unless attachToParent adds the view
    // afterwards.
    View root = inflater.inflate(R.layout.layout_clear_complete_tips, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClearCompleteTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.layout_clear_complete_desc;
      missingId = "layoutClearCompleteDesc";
      // A view found under this ID that is not a TextView throws ClassCastException here instead
      // of the missing-view exception.
      TextView layoutClearCompleteDesc = (TextView) rootView.findViewById(id);
      if (layoutClearCompleteDesc == null) {
        break missingId;
      }

      id = R.id.layout_clear_complete_size_title;
      missingId = "layoutClearCompleteSizeTitle";
      TextView layoutClearCompleteSizeTitle = (TextView) rootView.findViewById(id);
      if (layoutClearCompleteSizeTitle == null) {
        break missingId;
      }

      id = R.id.layout_clear_complete_title;
      missingId = "layoutClearCompleteTitle";
      TextView layoutClearCompleteTitle = (TextView) rootView.findViewById(id);
      if (layoutClearCompleteTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutClearCompleteTipsBinding((ConstraintLayout) rootView,
          layoutClearCompleteDesc, layoutClearCompleteSizeTitle, layoutClearCompleteTitle);
    }
    // Only the first missing view in lookup order is reported. If both the desc and title views
    // are absent, the message names layoutClearCompleteDesc.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
