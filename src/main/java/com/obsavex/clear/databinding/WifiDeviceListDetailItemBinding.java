/*
 * Binds the wifi_device_list_detail_item layout, rooted in a ConstraintLayout, to two TextViews,
 * an ImageView and a LinearLayout. The inflate overloads create the tree and defer to bind. bind
 * finds each of the four children by ID and constructs the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing view.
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

public final class WifiDeviceListDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView antiVirusRightDesc;

  @NonNull
  public final ImageView antiVirusRightImg;

  @NonNull
  public final LinearLayout antiVirusRightImgLl;

  @NonNull
  public final TextView antiVirusTitle;

  private WifiDeviceListDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView antiVirusRightDesc, @NonNull ImageView antiVirusRightImg,
      @NonNull LinearLayout antiVirusRightImgLl, @NonNull TextView antiVirusTitle) {
    this.rootView = rootView;
    this.antiVirusRightDesc = antiVirusRightDesc;
    this.antiVirusRightImg = antiVirusRightImg;
    this.antiVirusRightImgLl = antiVirusRightImgLl;
    this.antiVirusTitle = antiVirusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout parameters and is not attached.
   */
  @NonNull
  public static WifiDeviceListDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiDeviceListDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false yields layout parameters suited to that parent
    // without attaching. When attachToParent is true, parent must not be null, since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.wifi_device_list_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiDeviceListDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the name of the first missing view.
    int id;
    String missingName;
    // Any null lookup breaks to the throw below, leaving missingName as the last name assigned.
    // For example, a layout lacking anti_virus_right_img_ll reports antiVirusRightImgLl, and
    // antiVirusTitle is never looked up.
    missingId: {
      id = R.id.anti_virus_right_desc;
      missingName = "antiVirusRightDesc";
      TextView antiVirusRightDesc = rootView.findViewById(id);
      if (antiVirusRightDesc == null) {
        break missingId;
      }

      id = R.id.anti_virus_right_img;
      missingName = "antiVirusRightImg";
      ImageView antiVirusRightImg = rootView.findViewById(id);
      if (antiVirusRightImg == null) {
        break missingId;
      }

      id = R.id.anti_virus_right_img_ll;
      missingName = "antiVirusRightImgLl";
      LinearLayout antiVirusRightImgLl = rootView.findViewById(id);
      if (antiVirusRightImgLl == null) {
        break missingId;
      }

      id = R.id.anti_virus_title;
      missingName = "antiVirusTitle";
      TextView antiVirusTitle = rootView.findViewById(id);
      if (antiVirusTitle == null) {
        break missingId;
      }

      // Casting requires the bound root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown here.
      return new WifiDeviceListDetailItemBinding((ConstraintLayout) rootView, antiVirusRightDesc,
          antiVirusRightImg, antiVirusRightImgLl, antiVirusTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
