/*
 * Binds the main_item layout, a LinearLayout root with a LinearLayout, an ImageView and a
 * TextView, to final fields. Both inflate overloads hand the root to bind, which looks up
 * main_item_clear, main_item_img and main_item_title in that order and builds the binding only
 * when all three are present.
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
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class MainItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate field from rootView even though both are LinearLayout; getRoot returns the root,
   * while this holds the view found at main_item_clear.
   */
  @NonNull
  public final LinearLayout mainItemClear;

  @NonNull
  public final ImageView mainItemImg;

  @NonNull
  public final TextView mainItemTitle;

  private MainItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainItemClear,
      @NonNull ImageView mainItemImg, @NonNull TextView mainItemTitle) {
    this.rootView = rootView;
    this.mainItemClear = mainItemClear;
    this.mainItemImg = mainItemImg;
    this.mainItemTitle = mainItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated layout itself, so the LinearLayout cast in bind
    // applies to it and not to parent.
    View root = inflater.inflate(R.layout.main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemBinding bind(@NonNull View rootView) {
    // Each required view's name is recorded before its lookup so a missing one can be reported.
    String missingName;
    missingId: {
      missingName = "mainItemClear";
      LinearLayout mainItemClear = rootView.findViewById(R.id.main_item_clear);
      if (mainItemClear == null) {
        break missingId;
      }

      missingName = "mainItemImg";
      ImageView mainItemImg = rootView.findViewById(R.id.main_item_img);
      if (mainItemImg == null) {
        break missingId;
      }

      missingName = "mainItemTitle";
      TextView mainItemTitle = rootView.findViewById(R.id.main_item_title);
      if (mainItemTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // have passed.
      return new MainItemBinding((LinearLayout) rootView, mainItemClear, mainItemImg, mainItemTitle
          );
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
