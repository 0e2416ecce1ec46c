/*
 * Binds a layout with ten children: a linear row, a space, four NoPaddingTextView text fields, an
 * image view, two NiceImageView icons and an inner constraint layout. Callers inflate it or pass
 * an existing tree to bind; either way bind resolves each child by id in declaration order. The
 * first child that cannot be found stops the binding with a NullPointerException naming it, so a
 * constructed instance has all ten references set. The names wallpaperFeaultRightIcon and
 * wallpaper_feault_right_icon are used as they stand and must stay matched to the layout's ids.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.obsavex.clear.widget.NiceImageView;
import com.obsavex.clear.widget.NoPaddingTextView;

/**
 * Fields are final and set once, so a new binding is needed if the view tree is replaced.
 */
public final class AWallpaperDefaultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final Space space;

  @NonNull
  public final NoPaddingTextView title;

  @NonNull
  public final ImageView wallpaperBgIv;

  @NonNull
  public final NiceImageView wallpaperDefaultLeftIcon;

  /**
   * Its id is wallpaper_feault_right_icon; renaming either side breaks the lookup in bind.
   */
  @NonNull
  public final NiceImageView wallpaperFeaultRightIcon;

  @NonNull
  public final NoPaddingTextView wallpaperHHMm;

  @NonNull
  public final ConstraintLayout wallpaperLl;

  @NonNull
  public final NoPaddingTextView wallpaperMmDd;

  @NonNull
  public final NoPaddingTextView wallpaperRightHHMm;

  private AWallpaperDefaultLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ll,
      @NonNull Space space, @NonNull NoPaddingTextView title, @NonNull ImageView wallpaperBgIv,
      @NonNull NiceImageView wallpaperDefaultLeftIcon,
      @NonNull NiceImageView wallpaperFeaultRightIcon,
      @NonNull NoPaddingTextView wallpaperHHMm, @NonNull ConstraintLayout wallpaperLl,
      @NonNull NoPaddingTextView wallpaperMmDd,
      @NonNull NoPaddingTextView wallpaperRightHHMm) {
    this.rootView = rootView;
    this.ll = ll;
    this.space = space;
    this.title = title;
    this.wallpaperBgIv = wallpaperBgIv;
    this.wallpaperDefaultLeftIcon = wallpaperDefaultLeftIcon;
    this.wallpaperFeaultRightIcon = wallpaperFeaultRightIcon;
    this.wallpaperHHMm = wallpaperHHMm;
    this.wallpaperLl = wallpaperLl;
    this.wallpaperMmDd = wallpaperMmDd;
    this.wallpaperRightHHMm = wallpaperRightHHMm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AWallpaperDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AWallpaperDefaultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; the parent, if given, only provides
    // layout params until addView attaches it.
    View root = inflater.inflate(R.layout.a_wallpaper_default_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AWallpaperDefaultLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String idName;
    // Every failed lookup breaks to the throw with idName naming that field. Example: if
    // wallpaperHHMm is missing, the six lookups before it pass, idName is "wallpaperHHMm", and
    // wallpaperLl, wallpaperMmDd and wallpaperRightHHMm are never looked up.
    missingId: {
      idName = "ll";
      LinearLayout ll = (LinearLayout) rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      idName = "space";
      Space space = (Space) rootView.findViewById(R.id.space);
      if (space == null) {
        break missingId;
      }

      idName = "title";
      // The cast requires the view with this id to be a NoPaddingTextView; a plain TextView there
      // throws ClassCastException.
      NoPaddingTextView title = (NoPaddingTextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      idName = "wallpaperBgIv";
      ImageView wallpaperBgIv = (ImageView) rootView.findViewById(R.id.wallpaper_bg_iv);
      if (wallpaperBgIv == null) {
        break missingId;
      }

      idName = "wallpaperDefaultLeftIcon";
      // The same rule holds for both icons: each must be a NiceImageView or the cast fails.
      NiceImageView wallpaperDefaultLeftIcon = (NiceImageView) rootView.findViewById(R.id.wallpaper_default_left_icon);
      if (wallpaperDefaultLeftIcon == null) {
        break missingId;
      }

      idName = "wallpaperFeaultRightIcon";
      NiceImageView wallpaperFeaultRightIcon = (NiceImageView) rootView.findViewById(R.id.wallpaper_feault_right_icon);
      if (wallpaperFeaultRightIcon == null) {
        break missingId;
      }

      idName = "wallpaperHHMm";
      NoPaddingTextView wallpaperHHMm = (NoPaddingTextView) rootView.findViewById(R.id.wallpaper_HH_mm);
      if (wallpaperHHMm == null) {
        break missingId;
      }

      idName = "wallpaperLl";
      ConstraintLayout wallpaperLl = (ConstraintLayout) rootView.findViewById(R.id.wallpaper_ll);
      if (wallpaperLl == null) {
        break missingId;
      }

      idName = "wallpaperMmDd";
      NoPaddingTextView wallpaperMmDd = (NoPaddingTextView) rootView.findViewById(R.id.wallpaper_mm_dd);
      if (wallpaperMmDd == null) {
        break missingId;
      }

      idName = "wallpaperRightHHMm";
      NoPaddingTextView wallpaperRightHHMm = (NoPaddingTextView) rootView.findViewById(R.id.wallpaper_right_HH_mm);
      if (wallpaperRightHHMm == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is checked only after all ten children were found.
      return new AWallpaperDefaultLayoutBinding((ConstraintLayout) rootView, ll, space, title,
          wallpaperBgIv, wallpaperDefaultLeftIcon, wallpaperFeaultRightIcon, wallpaperHHMm,
          wallpaperLl, wallpaperMmDd, wallpaperRightHHMm);
    }
    // Only the first missing view in lookup order is reported, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
