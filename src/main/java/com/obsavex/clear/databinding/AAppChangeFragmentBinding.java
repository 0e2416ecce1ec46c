/*
 * Typed view binding for the a_app_change_fragment layout. inflate loads the layout, and bind
 * looks up five child views by id and wraps them with the LinearLayout root, so callers reach a
 * button, two image views and two text views without calling findViewById. bind fails fast with a
 * NullPointerException that names the first missing view. The root cast requires the layout's top
 * view to be a LinearLayout.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class AAppChangeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button appChangeBtn;

  @NonNull
  public final ImageView appChangeCloseBtn;

  @NonNull
  public final TextView appChangeDesc;

  @NonNull
  public final ImageView appChangeIcon;

  @NonNull
  public final TextView appChangeTitle;

  private AAppChangeFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button appChangeBtn,
      @NonNull ImageView appChangeCloseBtn, @NonNull TextView appChangeDesc,
      @NonNull ImageView appChangeIcon, @NonNull TextView appChangeTitle) {
    this.rootView = rootView;
    this.appChangeBtn = appChangeBtn;
    this.appChangeCloseBtn = appChangeCloseBtn;
    this.appChangeDesc = appChangeDesc;
    this.appChangeIcon = appChangeIcon;
    this.appChangeTitle = appChangeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AAppChangeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AAppChangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout params;
    // attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.a_app_change_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AAppChangeFragmentBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup records its id and field name before checking it, and a break out of this
    // labelled block skips the constructor and reaches the throw with missingId set; for example,
    // a layout lacking app_change_desc fails with "Missing required view with ID: appChangeDesc".
    missingId: {
      id = R.id.app_change_btn;
      Button appChangeBtn = rootView.findViewById(id);
      if (appChangeBtn == null) {
        missingId = "appChangeBtn";
        break missingId;
      }

      id = R.id.app_change_close_btn;
      ImageView appChangeCloseBtn = rootView.findViewById(id);
      if (appChangeCloseBtn == null) {
        missingId = "appChangeCloseBtn";
        break missingId;
      }

      id = R.id.app_change_desc;
      TextView appChangeDesc = rootView.findViewById(id);
      if (appChangeDesc == null) {
        missingId = "appChangeDesc";
        break missingId;
      }

      id = R.id.app_change_icon;
      ImageView appChangeIcon = rootView.findViewById(id);
      if (appChangeIcon == null) {
        missingId = "appChangeIcon";
        break missingId;
      }

      id = R.id.app_change_title;
      TextView appChangeTitle = rootView.findViewById(id);
      if (appChangeTitle == null) {
        missingId = "appChangeTitle";
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new AAppChangeFragmentBinding((LinearLayout) rootView, appChangeBtn, appChangeCloseBtn,
          appChangeDesc, appChangeIcon, appChangeTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
