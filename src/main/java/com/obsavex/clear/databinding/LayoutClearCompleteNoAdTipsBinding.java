/*
 * Holds typed references to six child views of an inflated tip layout whose root is a
 * ConstraintLayout: two ImageViews, a LinearLayout and three TextViews. Both inflate overloads end
 * in bind, and bind can also be called directly on a view tree that already exists. bind looks up
 * each child by resource ID and calls the constructor only after all six are found, so every
 * public field is non-null once an instance exists. Callers read the final fields directly and use
 * getRoot to place the tree on screen.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class LayoutClearCompleteNoAdTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView layoutClearCompleteNoAdBackground;

  @NonNull
  public final ImageView layoutClearCompleteNoAdIcon;

  @NonNull
  public final LinearLayout layoutClearCompleteNoAdSizeLl;

  @NonNull
  public final TextView layoutClearCompleteNoAdSizeTitle;

  @NonNull
  public final TextView layoutClearCompleteNoAdSizeUnit;

  @NonNull
  public final TextView layoutClearCompleteNoAdTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has succeeded.
   */
  private LayoutClearCompleteNoAdTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView layoutClearCompleteNoAdBackground,
      @NonNull ImageView layoutClearCompleteNoAdIcon,
      @NonNull LinearLayout layoutClearCompleteNoAdSizeLl,
      @NonNull TextView layoutClearCompleteNoAdSizeTitle,
      @NonNull TextView layoutClearCompleteNoAdSizeUnit,
      @NonNull TextView layoutClearCompleteNoAdTitle) {
    this.rootView = rootView;
    this.layoutClearCompleteNoAdBackground = layoutClearCompleteNoAdBackground;
    this.layoutClearCompleteNoAdIcon = layoutClearCompleteNoAdIcon;
    this.layoutClearCompleteNoAdSizeLl = layoutClearCompleteNoAdSizeLl;
    this.layoutClearCompleteNoAdSizeTitle = layoutClearCompleteNoAdSizeTitle;
    this.layoutClearCompleteNoAdSizeUnit = layoutClearCompleteNoAdSizeUnit;
    this.layoutClearCompleteNoAdTitle = layoutClearCompleteNoAdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The child fields are all descendants of this root, so whatever holds the root holds every
    // referenced view.
    return rootView;
  }

  @NonNull
  public static LayoutClearCompleteNoAdTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClearCompleteNoAdTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach so that LayoutInflater returns the inflated root rather than
    // the parent; a given parent still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.layout_clear_complete_no_ad_tips, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClearCompleteNoAdTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.layout_clear_complete_no_ad_background;
      missingId = "layoutClearCompleteNoAdBackground";
      // findViewById searches the root and all its descendants. A view with this ID but a
      // different type fails the cast with ClassCastException and never reaches the null check.
      ImageView layoutClearCompleteNoAdBackground = (ImageView) rootView.findViewById(id);
      if (layoutClearCompleteNoAdBackground == null) {
        break missingId;
      }

      id = R.id.layout_clear_complete_no_ad_icon;
      missingId = "layoutClearCompleteNoAdIcon";
      ImageView layoutClearCompleteNoAdIcon = (ImageView) rootView.findViewById(id);
      if (layoutClearCompleteNoAdIcon == null) {
        break missingId;
      }

      id = R.id.layout_clear_complete_no_ad_size_ll;
      missingId = "layoutClearCompleteNoAdSizeLl";
      LinearLayout layoutClearCompleteNoAdSizeLl = (LinearLayout) rootView.findViewById(id);
      if (layoutClearCompleteNoAdSizeLl == null) {
        break missingId;
      }

      id = R.id.layout_clear_complete_no_ad_size_title;
      missingId = "layoutClearCompleteNoAdSizeTitle";
      TextView layoutClearCompleteNoAdSizeTitle = (TextView) rootView.findViewById(id);
      if (layoutClearCompleteNoAdSizeTitle == null) {
        break missingId;
      }

      id = R.id.layout_clear_complete_no_ad_size_unit;
      missingId = "layoutClearCompleteNoAdSizeUnit";
      TextView layoutClearCompleteNoAdSizeUnit = (TextView) rootView.findViewById(id);
      if (layoutClearCompleteNoAdSizeUnit == null) {
        break missingId;
      }

      id = R.id.layout_clear_complete_no_ad_title;
      missingId = "layoutClearCompleteNoAdTitle";
      TextView layoutClearCompleteNoAdTitle = (TextView) rootView.findViewById(id);
      if (layoutClearCompleteNoAdTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutClearCompleteNoAdTipsBinding((ConstraintLayout) rootView,
          layoutClearCompleteNoAdBackground, layoutClearCompleteNoAdIcon,
          layoutClearCompleteNoAdSizeLl, layoutClearCompleteNoAdSizeTitle,
          layoutClearCompleteNoAdSizeUnit, layoutClearCompleteNoAdTitle);
    }
    // Reached only through a break. The message names the field of the first lookup that failed,
    // in the order above; for example, a layout with a background but no icon gives "Missing
    // required view with ID: layoutClearCompleteNoAdIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
