/*
 * Binds the cooling_details_top_view layout, exposing an ImageView, three TextViews, two plain
 * Views, a LinearLayout and an inner ConstraintLayout under a ConstraintLayout root. inflate
 * builds the tree and calls bind. bind looks up eight ids one after another beneath the root and
 * builds the object only when all are present; otherwise it throws with the field name of the
 * first absent view. No included layouts appear here, so every field is a view rather than a
 * nested binding.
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

public final class CoolingDetailsTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coolingBackgroundImg;

  @NonNull
  public final TextView coolingTemperatureDescTv;

  @NonNull
  public final TextView coolingTemperatureTv;

  @NonNull
  public final TextView coolingTemperatureUnitTv;

  /**
   * coolingTopCenterV and coolingTopTopV are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View coolingTopCenterV;

  @NonNull
  public final LinearLayout coolingTopTopLl;

  @NonNull
  public final View coolingTopTopV;

  /**
   * coolingTopView is a second ConstraintLayout field besides rootView. Because findViewById also
   * tests the root's own id, both fields refer to the same object when the root carries this id.
   */
  @NonNull
  public final ConstraintLayout coolingTopView;

  private CoolingDetailsTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coolingBackgroundImg, @NonNull TextView coolingTemperatureDescTv,
      @NonNull TextView coolingTemperatureTv, @NonNull TextView coolingTemperatureUnitTv,
      @NonNull View coolingTopCenterV, @NonNull LinearLayout coolingTopTopLl,
      @NonNull View coolingTopTopV, @NonNull ConstraintLayout coolingTopView) {
    this.rootView = rootView;
    this.coolingBackgroundImg = coolingBackgroundImg;
    this.coolingTemperatureDescTv = coolingTemperatureDescTv;
    this.coolingTemperatureTv = coolingTemperatureTv;
    this.coolingTemperatureUnitTv = coolingTemperatureUnitTv;
    this.coolingTopCenterV = coolingTopCenterV;
    this.coolingTopTopLl = coolingTopTopLl;
    this.coolingTopTopV = coolingTopTopV;
    this.coolingTopView = coolingTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoolingDetailsTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolingDetailsTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when passed, only provides layout parameters here. Attachment is left to the addView
    // call, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.cooling_details_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolingDetailsTopViewBinding bind(@NonNull View rootView) {
    // Breaks out with missingId set to the field name of the first view not found.
    int id;
    String missingId;
    // For example, if the image and the three TextViews exist but coolingTopCenterV does not, the
    // fifth check breaks out and the message ends in coolingTopCenterV. The last three ids are
    // never searched.
    missingId: {
      id = R.id.cooling_background_img;
      missingId = "coolingBackgroundImg";
      ImageView coolingBackgroundImg = rootView.findViewById(id);
      if (coolingBackgroundImg == null) {
        break missingId;
      }

      id = R.id.cooling_temperature_desc_tv;
      missingId = "coolingTemperatureDescTv";
      TextView coolingTemperatureDescTv = rootView.findViewById(id);
      if (coolingTemperatureDescTv == null) {
        break missingId;
      }

      id = R.id.cooling_temperature_tv;
      missingId = "coolingTemperatureTv";
      TextView coolingTemperatureTv = rootView.findViewById(id);
      if (coolingTemperatureTv == null) {
        break missingId;
      }

      id = R.id.cooling_temperature_unit_tv;
      missingId = "coolingTemperatureUnitTv";
      TextView coolingTemperatureUnitTv = rootView.findViewById(id);
      if (coolingTemperatureUnitTv == null) {
        break missingId;
      }

      id = R.id.cooling_top_center_v;
      missingId = "coolingTopCenterV";
      View coolingTopCenterV = rootView.findViewById(id);
      if (coolingTopCenterV == null) {
        break missingId;
      }

      id = R.id.cooling_top_top_ll;
      missingId = "coolingTopTopLl";
      LinearLayout coolingTopTopLl = rootView.findViewById(id);
      if (coolingTopTopLl == null) {
        break missingId;
      }

      id = R.id.cooling_top_top_v;
      missingId = "coolingTopTopV";
      View coolingTopTopV = rootView.findViewById(id);
      if (coolingTopTopV == null) {
        break missingId;
      }

      id = R.id.cooling_top_view;
      missingId = "coolingTopView";
      ConstraintLayout coolingTopView = rootView.findViewById(id);
      if (coolingTopView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast, and the eight views follow in lookup
      // order.
      return new CoolingDetailsTopViewBinding((ConstraintLayout) rootView, coolingBackgroundImg,
          coolingTemperatureDescTv, coolingTemperatureTv, coolingTemperatureUnitTv,
          coolingTopCenterV, coolingTopTopLl, coolingTopTopV, coolingTopView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
