/*
 * Maps the layout_head_load layout, whose root is a LinearLayout, onto seven typed fields: three
 * TextViews, a ConstraintLayout for the loaded part, a LinearLayout for the loading part, and a
 * select-all image with its LinearLayout. inflate builds the tree and hands it to bind. bind looks
 * up the seven IDs in declaration order and either constructs the binding with all of them or
 * throws a NullPointerException naming the first one missing.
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

public final class LayoutHeadLoadBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so getRoot returns that type, and bind's cast throws
   * ClassCastException on any other root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layoutCountTv;

  @NonNull
  public final TextView layoutFileTopDescTv;

  @NonNull
  public final TextView layoutHeadDescTv;

  /**
   * The loaded ConstraintLayout and the loading LinearLayout are separate children; bind requires
   * both to be present in the same tree.
   */
  @NonNull
  public final ConstraintLayout layoutHeadLoadedCl;

  @NonNull
  public final LinearLayout layoutHeadLoadingLl;

  @NonNull
  public final ImageView layoutSelectAllIv;

  @NonNull
  public final LinearLayout layoutSelectAllLl;

  private LayoutHeadLoadBinding(@NonNull LinearLayout rootView, @NonNull TextView layoutCountTv,
      @NonNull TextView layoutFileTopDescTv, @NonNull TextView layoutHeadDescTv,
      @NonNull ConstraintLayout layoutHeadLoadedCl, @NonNull LinearLayout layoutHeadLoadingLl,
      @NonNull ImageView layoutSelectAllIv, @NonNull LinearLayout layoutSelectAllLl) {
    this.rootView = rootView;
    this.layoutCountTv = layoutCountTv;
    this.layoutFileTopDescTv = layoutFileTopDescTv;
    this.layoutHeadDescTv = layoutHeadDescTv;
    this.layoutHeadLoadedCl = layoutHeadLoadedCl;
    this.layoutHeadLoadingLl = layoutHeadLoadingLl;
    this.layoutSelectAllIv = layoutSelectAllIv;
    this.layoutSelectAllLl = layoutSelectAllLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; whether the view is attached is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.layout_head_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadLoadBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the error message.
    String missingId;
    // Lookups run in field order, so when several IDs are absent the message names the earliest,
    // for example layoutCountTv ahead of layoutSelectAllLl.
    missingId: {
      missingId = "layoutCountTv";
      TextView layoutCountTv = rootView.findViewById(R.id.layout_count_tv);
      if (layoutCountTv == null) {
        break missingId;
      }

      missingId = "layoutFileTopDescTv";
      TextView layoutFileTopDescTv = rootView.findViewById(R.id.layout_file_top_desc_tv);
      if (layoutFileTopDescTv == null) {
        break missingId;
      }

      missingId = "layoutHeadDescTv";
      TextView layoutHeadDescTv = rootView.findViewById(R.id.layout_head_desc_tv);
      if (layoutHeadDescTv == null) {
        break missingId;
      }

      missingId = "layoutHeadLoadedCl";
      ConstraintLayout layoutHeadLoadedCl = rootView.findViewById(R.id.layout_head_loaded_cl);
      if (layoutHeadLoadedCl == null) {
        break missingId;
      }

      missingId = "layoutHeadLoadingLl";
      LinearLayout layoutHeadLoadingLl = rootView.findViewById(R.id.layout_head_loading_ll);
      if (layoutHeadLoadingLl == null) {
        break missingId;
      }

      missingId = "layoutSelectAllIv";
      ImageView layoutSelectAllIv = rootView.findViewById(R.id.layout_select_all_iv);
      if (layoutSelectAllIv == null) {
        break missingId;
      }

      missingId = "layoutSelectAllLl";
      LinearLayout layoutSelectAllLl = rootView.findViewById(R.id.layout_select_all_ll);
      if (layoutSelectAllLl == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new LayoutHeadLoadBinding((LinearLayout) rootView, layoutCountTv, layoutFileTopDescTv,
          layoutHeadDescTv, layoutHeadLoadedCl, layoutHeadLoadingLl, layoutSelectAllIv,
          layoutSelectAllLl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
