/*
 * Binds a layout whose root is a RelativeLayout and holds a single TextView found by ID. The
 * inflate overloads build the view tree and pass its root to bind. bind fails fast if the TextView
 * is absent, so the field is always set on a built instance.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class LayoutClearDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView layoutClearDefaultDesc;

  private LayoutClearDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView layoutClearDefaultDesc) {
    this.rootView = rootView;
    this.layoutClearDefaultDesc = layoutClearDefaultDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClearDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClearDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns this layout's root; adding to the parent is
    // left to the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_clear_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClearDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.layout_clear_default_desc;
      missingId = "layoutClearDefaultDesc";
      // Searches the whole subtree under rootView. A match of another type throws
      // ClassCastException on this cast.
      TextView layoutClearDefaultDesc = (TextView) rootView.findViewById(id);
      if (layoutClearDefaultDesc == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a RelativeLayout.
      return new LayoutClearDefaultBinding((RelativeLayout) rootView, layoutClearDefaultDesc);
    }
    // With a single lookup, the only possible message is "Missing required view with ID:
    // layoutClearDefaultDesc".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
