/*
 * Exposes the four views of the wifi_no_permission_or_off layout on a LinearLayout root: an icon,
 * a title, a description and a TextView used as a button. inflate produces the root, and bind
 * resolves each child by ID in a fixed order. bind then either constructs the binding or throws
 * NullPointerException with the name of the first missing field.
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

public final class WifiNoPermissionOrOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wifiDescTv;

  @NonNull
  public final ImageView wifiNoPermissionIcon;

  @NonNull
  public final TextView wifiOffBtn;

  @NonNull
  public final TextView wifiTitleTv;

  private WifiNoPermissionOrOffBinding(@NonNull LinearLayout rootView, @NonNull TextView wifiDescTv,
      @NonNull ImageView wifiNoPermissionIcon, @NonNull TextView wifiOffBtn,
      @NonNull TextView wifiTitleTv) {
    this.rootView = rootView;
    this.wifiDescTv = wifiDescTv;
    this.wifiNoPermissionIcon = wifiNoPermissionIcon;
    this.wifiOffBtn = wifiOffBtn;
    this.wifiTitleTv = wifiTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiNoPermissionOrOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiNoPermissionOrOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching here would make inflate return
    // the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.wifi_no_permission_or_off, parent, false);
    // When attachToParent is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiNoPermissionOrOffBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in declaration order: description, icon, button, then title. If both the icon
    // and the title are absent, the exception names wifiNoPermissionIcon because that lookup fails
    // first.
    missingId: {
      id = R.id.wifi_desc_tv;
      missingId = "wifiDescTv";
      TextView wifiDescTv = rootView.findViewById(id);
      if (wifiDescTv == null) {
        break missingId;
      }

      id = R.id.wifi_no_permission_icon;
      missingId = "wifiNoPermissionIcon";
      ImageView wifiNoPermissionIcon = rootView.findViewById(id);
      if (wifiNoPermissionIcon == null) {
        break missingId;
      }

      id = R.id.wifi_off_btn;
      missingId = "wifiOffBtn";
      TextView wifiOffBtn = rootView.findViewById(id);
      if (wifiOffBtn == null) {
        break missingId;
      }

      id = R.id.wifi_title_tv;
      missingId = "wifiTitleTv";
      TextView wifiTitleTv = rootView.findViewById(id);
      if (wifiTitleTv == null) {
        break missingId;
      }

      return new WifiNoPermissionOrOffBinding((LinearLayout) rootView, wifiDescTv,
          wifiNoPermissionIcon, wifiOffBtn, wifiTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
