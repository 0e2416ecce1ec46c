/*
 * Binds the permission_guide_activity layout, a ConstraintLayout root holding one required
 * GifImageView, and exposes that view as appUsedGuideGif. inflate builds the tree and hands it to
 * bind, which throws a NullPointerException naming appUsedGuideGif when its ID lookup fails.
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

public final class PermissionGuideActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifImageView appUsedGuideGif;

  private PermissionGuideActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifImageView appUsedGuideGif) {
    this.rootView = rootView;
    this.appUsedGuideGif = appUsedGuideGif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionGuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionGuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the new root; when attachToParent is true
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.permission_guide_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionGuideActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "appUsedGuideGif";
      GifImageView appUsedGuideGif = rootView.findViewById(R.id.app_used_guide_gif);
      if (appUsedGuideGif == null) {
        break missingId;
      }

      // Reached only once the GIF view is found; the root must also be a ConstraintLayout for the
      // cast to succeed.
      return new PermissionGuideActivityBinding((ConstraintLayout) rootView, appUsedGuideGif);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
