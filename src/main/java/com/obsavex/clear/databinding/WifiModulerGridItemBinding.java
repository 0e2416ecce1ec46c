/*
 * Holds the four views of one wifi_moduler_grid_item entry under a LinearLayout root: a static
 * icon, a Lottie animation, a title and a description. The inflate overloads create the layout and
 * hand its root to bind, which checks each child in turn and builds the binding only when all four
 * are present. A missing view stops binding with a NullPointerException that names the matching
 * field.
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

import com.airbnb.lottie.LottieAnimationView;
import com.obsavex.clear.R;

public final class WifiModulerGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView wifiModuleIcon;

  @NonNull
  public final LottieAnimationView wifiModuleIcon2;

  @NonNull
  public final TextView wifiModuleTitle;

  @NonNull
  public final TextView wifiModuleTitleDesc;

  private WifiModulerGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView wifiModuleIcon, @NonNull LottieAnimationView wifiModuleIcon2,
      @NonNull TextView wifiModuleTitle, @NonNull TextView wifiModuleTitleDesc) {
    this.rootView = rootView;
    this.wifiModuleIcon = wifiModuleIcon;
    this.wifiModuleIcon2 = wifiModuleIcon2;
    this.wifiModuleTitle = wifiModuleTitle;
    this.wifiModuleTitleDesc = wifiModuleTitleDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiModulerGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiModulerGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that inflate returns the item's root, not the parent; the
    // parent argument still lets the root pick up matching layout parameters.
    View root = inflater.inflate(R.layout.wifi_moduler_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiModulerGridItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The label lets any failed lookup jump straight to the throw below. missingId always holds
    // the name of the lookup in progress, so the message names the first absent view: if
    // wifi_module_icon2 is absent, the text ends in wifiModuleIcon2.
    missingId: {
      id = R.id.wifi_module_icon;
      missingId = "wifiModuleIcon";
      ImageView wifiModuleIcon = rootView.findViewById(id);
      if (wifiModuleIcon == null) {
        break missingId;
      }

      id = R.id.wifi_module_icon2;
      missingId = "wifiModuleIcon2";
      LottieAnimationView wifiModuleIcon2 = rootView.findViewById(id);
      if (wifiModuleIcon2 == null) {
        break missingId;
      }

      id = R.id.wifi_module_title;
      missingId = "wifiModuleTitle";
      TextView wifiModuleTitle = rootView.findViewById(id);
      if (wifiModuleTitle == null) {
        break missingId;
      }

      id = R.id.wifi_module_title_desc;
      missingId = "wifiModuleTitleDesc";
      TextView wifiModuleTitleDesc = rootView.findViewById(id);
      if (wifiModuleTitleDesc == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WifiModulerGridItemBinding((LinearLayout) rootView, wifiModuleIcon,
          wifiModuleIcon2, wifiModuleTitle, wifiModuleTitleDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
