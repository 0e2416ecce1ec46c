/*
 * Binds the main_clean_up_view layout, a ConstraintLayout root with eight required views (text
 * views, image views and one LinearLayout), to final public fields. bind looks each one up by ID
 * and stops at the first absent one, reporting it by field name. Otherwise it builds the binding
 * with the root cast to ConstraintLayout. Besides the inflate overloads, MainFragmentBinding also
 * calls this bind on the view found under main_clean_up_layout, so the same checks apply to that
 * embedded copy.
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

public final class MainCleanUpViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; when this binding comes from MainFragmentBinding, it is the view found at
   * main_clean_up_layout rather than a freshly inflated one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mainCleanUpBtn;

  @NonNull
  public final ImageView mainCleanUpCenterIconIv;

  @NonNull
  public final TextView mainCleanUpDescTv;

  @NonNull
  public final ImageView mainCleanUpIconIv;

  @NonNull
  public final TextView mainCleanUpScanningDesc;

  @NonNull
  public final LinearLayout mainCleanUpScanningDescLl;

  @NonNull
  public final TextView mainCleanUpScanningSize;

  @NonNull
  public final TextView mainCleanUpScanningUnit;

  private MainCleanUpViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mainCleanUpBtn, @NonNull ImageView mainCleanUpCenterIconIv,
      @NonNull TextView mainCleanUpDescTv, @NonNull ImageView mainCleanUpIconIv,
      @NonNull TextView mainCleanUpScanningDesc, @NonNull LinearLayout mainCleanUpScanningDescLl,
      @NonNull TextView mainCleanUpScanningSize, @NonNull TextView mainCleanUpScanningUnit) {
    this.rootView = rootView;
    this.mainCleanUpBtn = mainCleanUpBtn;
    this.mainCleanUpCenterIconIv = mainCleanUpCenterIconIv;
    this.mainCleanUpDescTv = mainCleanUpDescTv;
    this.mainCleanUpIconIv = mainCleanUpIconIv;
    this.mainCleanUpScanningDesc = mainCleanUpScanningDesc;
    this.mainCleanUpScanningDescLl = mainCleanUpScanningDescLl;
    this.mainCleanUpScanningSize = mainCleanUpScanningSize;
    this.mainCleanUpScanningUnit = mainCleanUpScanningUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCleanUpViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters for, and
    // the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCleanUpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_clean_up_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCleanUpViewBinding bind(@NonNull View rootView) {
    // Each required view's name is recorded before its lookup so a missing one can be reported.
    String missingName;
    // The eight lookups run in field declaration order; the first null result breaks out with its
    // name, and later IDs are never looked up.
    missingId: {
      missingName = "mainCleanUpBtn";
      TextView mainCleanUpBtn = rootView.findViewById(R.id.main_clean_up_btn);
      if (mainCleanUpBtn == null) {
        break missingId;
      }

      missingName = "mainCleanUpCenterIconIv";
      ImageView mainCleanUpCenterIconIv = rootView.findViewById(R.id.main_clean_up_center_icon_iv);
      if (mainCleanUpCenterIconIv == null) {
        break missingId;
      }

      missingName = "mainCleanUpDescTv";
      TextView mainCleanUpDescTv = rootView.findViewById(R.id.main_clean_up_desc_tv);
      if (mainCleanUpDescTv == null) {
        break missingId;
      }

      missingName = "mainCleanUpIconIv";
      ImageView mainCleanUpIconIv = rootView.findViewById(R.id.main_clean_up_icon_iv);
      if (mainCleanUpIconIv == null) {
        break missingId;
      }

      missingName = "mainCleanUpScanningDesc";
      TextView mainCleanUpScanningDesc = rootView.findViewById(R.id.main_clean_up_scanning_desc);
      if (mainCleanUpScanningDesc == null) {
        break missingId;
      }

      missingName = "mainCleanUpScanningDescLl";
      // mainCleanUpScanningDescLl is the only LinearLayout here; a view of another class under
      // that ID throws ClassCastException rather than the missing-view exception.
      LinearLayout mainCleanUpScanningDescLl = rootView.findViewById(R.id.main_clean_up_scanning_desc_ll);
      if (mainCleanUpScanningDescLl == null) {
        break missingId;
      }

      missingName = "mainCleanUpScanningSize";
      TextView mainCleanUpScanningSize = rootView.findViewById(R.id.main_clean_up_scanning_size);
      if (mainCleanUpScanningSize == null) {
        break missingId;
      }

      missingName = "mainCleanUpScanningUnit";
      TextView mainCleanUpScanningUnit = rootView.findViewById(R.id.main_clean_up_scanning_unit);
      if (mainCleanUpScanningUnit == null) {
        break missingId;
      }

      // Reached only when all eight views are non-null; the ConstraintLayout cast is the last
      // check and throws ClassCastException for a root of any other type.
      return new MainCleanUpViewBinding((ConstraintLayout) rootView, mainCleanUpBtn,
          mainCleanUpCenterIconIv, mainCleanUpDescTv, mainCleanUpIconIv, mainCleanUpScanningDesc,
          mainCleanUpScanningDescLl, mainCleanUpScanningSize, mainCleanUpScanningUnit);
    }
    // For a root lacking only main_clean_up_scanning_unit, the message ends in
    // "mainCleanUpScanningUnit", the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
