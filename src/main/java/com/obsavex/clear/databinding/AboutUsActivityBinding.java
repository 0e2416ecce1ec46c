/*
 * Wraps the about_us_activity layout, whose single required child is an included toolbar. That
 * child is exposed as its own ToolbarBinding rather than as a raw view. inflate builds the tree
 * and calls bind, which finds the include by id and passes it to ToolbarBinding.bind before
 * building this object.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class AboutUsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding aboutUsToolbar;

  private AboutUsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding aboutUsToolbar) {
    this.rootView = rootView;
    this.aboutUsToolbar = aboutUsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.about_us_activity, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "aboutUsToolbar";
      View aboutUsToolbar = rootView.findViewById(R.id.about_us_toolbar);
      if (aboutUsToolbar == null) {
        break missingId;
      }
      // The nested binding is built from the found view, so any checks ToolbarBinding.bind makes
      // run against the toolbar's subtree, and they run before this object exists.
      ToolbarBinding binding_aboutUsToolbar = ToolbarBinding.bind(aboutUsToolbar);

      return new AboutUsActivityBinding((LinearLayout) rootView, binding_aboutUsToolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
