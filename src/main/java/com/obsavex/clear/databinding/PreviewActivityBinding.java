/*
 * Wraps the preview_activity layout, whose LinearLayout root holds one PreviewViewPager. inflate
 * creates the tree, and bind checks that the pager is present before returning the binding, so the
 * pager field is never null on a returned object.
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
import com.obsavex.clear.widget.PreviewViewPager;

public final class PreviewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PreviewViewPager previewViewPager;

  private PreviewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull PreviewViewPager previewViewPager) {
    this.rootView = rootView;
    this.previewViewPager = previewViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; when attachToParent is
    // set, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewActivityBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its field name set.
    String missingId;
    missingId: {
      missingId = "previewViewPager";
      // findViewById searches the root and its descendants, so a null result means no view in the
      // tree has this id.
      PreviewViewPager previewViewPager = rootView.findViewById(R.id.preview_view_pager);
      if (previewViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new PreviewActivityBinding((LinearLayout) rootView, previewViewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
