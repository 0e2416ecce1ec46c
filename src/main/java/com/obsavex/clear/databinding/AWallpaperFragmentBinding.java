/*
 * Binds a layout whose root is a LinearLayout and exposes its one text view. inflate creates the
 * tree and calls bind, which checks that view and builds the object.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class AWallpaperFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wallpaperSetTv;

  private AWallpaperFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView wallpaperSetTv) {
    this.rootView = rootView;
    this.wallpaperSetTv = wallpaperSetTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AWallpaperFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AWallpaperFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the root is what comes back; addView attaches it only on
    // request, and a null parent then throws.
    View root = inflater.inflate(R.layout.a_wallpaper_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AWallpaperFragmentBinding bind(@NonNull View rootView) {
    // A single lookup, so the missing name goes straight into the message without a labeled block.
    TextView wallpaperSetTv = (TextView) rootView.findViewById(R.id.wallpaper_set_tv);
    if (wallpaperSetTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("wallpaperSetTv"));
    }

    // Unlike most bindings here, the root must be a LinearLayout or this cast throws
    // ClassCastException.
    return new AWallpaperFragmentBinding((LinearLayout) rootView, wallpaperSetTv);
  }
}
