/*
 * Binds the image_item_activity layout, which exposes no child views: the binding holds only its
 * LinearLayout root. inflate builds the tree from R.layout.image_item_activity and passes it to
 * bind, which checks the root and wraps it.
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

public final class ImageItemActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ImageItemActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_item_activity, parent, false);
    if (attachToParent) {
      // The view was inflated with attach set to false, so this addView is the only attachment,
      // and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemActivityBinding bind(@NonNull View rootView) {
    // With no child lookups, an explicit check is the only guard. A null root fails here with the
    // message "rootView" instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout; any other type throws ClassCastException.
    return new ImageItemActivityBinding((LinearLayout) rootView);
  }
}
