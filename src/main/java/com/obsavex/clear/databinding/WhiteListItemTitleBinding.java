/*
 * Wraps a ConstraintLayout-rooted layout with a single TextView found by ID. inflate creates the
 * views and delegates to bind. bind returns a binding only when that TextView exists under the
 * root and the root has the expected type.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class WhiteListItemTitleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView whiteListItemTitle;

  private WhiteListItemTitleBinding(ConstraintLayout rootView, TextView whiteListItemTitle) {
    this.rootView = rootView;
    this.whiteListItemTitle = whiteListItemTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WhiteListItemTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WhiteListItemTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. Attachment needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.white_list_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WhiteListItemTitleBinding bind(View rootView) {
    // Name of the field whose view is looked up last; reported if that view is missing.
    String missingName;
    // With a single lookup, missingName is always "whiteListItemTitle" when the throw is reached.
    missingId: {
      missingName = "whiteListItemTitle";
      TextView whiteListItemTitle = rootView.findViewById(R.id.white_list_item_title);
      if (whiteListItemTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even though the
      // TextView was found.
      return new WhiteListItemTitleBinding((ConstraintLayout) rootView, whiteListItemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
