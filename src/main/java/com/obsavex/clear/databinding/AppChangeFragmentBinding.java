/*
 * Wraps a layout with a button, an icon, a title and a description under a LinearLayout root,
 * giving typed access to each view. inflate builds the tree from the layout resource and hands it
 * to bind. bind finds the four views in order and throws on the first one missing, so a returned
 * binding never holds null fields.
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

public final class AppChangeFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button appChangeBtn;

  @NonNull
  public final TextView appChangeDesc;

  @NonNull
  public final ImageView appChangeIcon;

  @NonNull
  public final TextView appChangeTitle;

  /**
   * Private so that bind is the only way to get an instance, which keeps the non-null guarantee on
   * every field.
   */
  private AppChangeFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button appChangeBtn,
      @NonNull TextView appChangeDesc, @NonNull ImageView appChangeIcon,
      @NonNull TextView appChangeTitle) {
    this.rootView = rootView;
    this.appChangeBtn = appChangeBtn;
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
  public static AppChangeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppChangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the method returns the inflated root rather than the parent.
    // Attaching happens afterwards through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_change_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppChangeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view is reported by name.
    String missingId;
    // Normal completion returns inside the block; only a break leaves it, with missingId set to
    // the name of the view just found null.
    missingId: {
      missingId = "appChangeBtn";
      Button appChangeBtn = rootView.findViewById(R.id.app_change_btn);
      if (appChangeBtn == null) {
        break missingId;
      }

      missingId = "appChangeDesc";
      TextView appChangeDesc = rootView.findViewById(R.id.app_change_desc);
      if (appChangeDesc == null) {
        break missingId;
      }

      missingId = "appChangeIcon";
      ImageView appChangeIcon = rootView.findViewById(R.id.app_change_icon);
      if (appChangeIcon == null) {
        break missingId;
      }

      missingId = "appChangeTitle";
      TextView appChangeTitle = rootView.findViewById(R.id.app_change_title);
      if (appChangeTitle == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a LinearLayout; otherwise it throws
      // ClassCastException.
      return new AppChangeFragmentBinding((LinearLayout) rootView, appChangeBtn, appChangeDesc,
          appChangeIcon, appChangeTitle);
    }
    // The message names the first absent view in lookup order, so with both the icon and the title
    // missing it reports "appChangeIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
