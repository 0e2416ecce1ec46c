/*
 * Binds the activity_permission_guider layout, exposing its one required child, a GifImageView
 * from the pl.droidsonroids.gif library, next to the ConstraintLayout root. The inflate overloads
 * create the tree and pass its root to bind, which fails at once if the child is absent.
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

import pl.droidsonroids.gif.GifImageView;

public final class ActivityPermissionGuiderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifImageView permissionGuiderGif;

  private ActivityPermissionGuiderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifImageView permissionGuiderGif) {
    this.rootView = rootView;
    this.permissionGuiderGif = permissionGuiderGif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionGuiderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionGuiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permission_guider, parent, false);
    // The inflater never attaches by itself here; addView is used instead, and it needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionGuiderBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "permissionGuiderGif";
      // The only lookup; if it returns null, missingId still holds permissionGuiderGif and the
      // exception below carries that name.
      GifImageView permissionGuiderGif = rootView.findViewById(R.id.permission_guider_gif);
      if (permissionGuiderGif == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException when the given root is not a ConstraintLayout.
      return new ActivityPermissionGuiderBinding((ConstraintLayout) rootView, permissionGuiderGif);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
