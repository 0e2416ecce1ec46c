/*
 * Binds the power_save_no_permission layout, a ConstraintLayout root with an icon, title and
 * description, a nested ConstraintLayout and a ClearBtnView. Callers inflate it through inflate or
 * pass an existing root to bind. Either way bind checks the five IDs one after another and returns
 * a binding only when all are present, so every public field is non-null.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.obsavex.clear.widget.ClearBtnView;

public final class PowerSaveNoPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconNoPermission;

  /**
   * A nested ConstraintLayout distinct from the root; getRoot returns the outer layout, not this
   * one.
   */
  @NonNull
  public final ConstraintLayout noPermissionBottomLayout;

  @NonNull
  public final ClearBtnView noPermissionBtn;

  @NonNull
  public final TextView noPermissionDesc;

  @NonNull
  public final TextView noPermissionTitle;

  private PowerSaveNoPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconNoPermission, @NonNull ConstraintLayout noPermissionBottomLayout,
      @NonNull ClearBtnView noPermissionBtn, @NonNull TextView noPermissionDesc,
      @NonNull TextView noPermissionTitle) {
    this.rootView = rootView;
    this.iconNoPermission = iconNoPermission;
    this.noPermissionBottomLayout = noPermissionBottomLayout;
    this.noPermissionBtn = noPermissionBtn;
    this.noPermissionDesc = noPermissionDesc;
    this.noPermissionTitle = noPermissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerSaveNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerSaveNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout parameters here; addView attaches afterwards if requested and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.power_save_no_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerSaveNoPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "iconNoPermission";
      // Checks run icon, bottom layout, button, description, title; the first null ends the block,
      // e.g. a missing no_permission_btn yields "Missing required view with ID: noPermissionBtn"
      // without the two text views being checked.
      ImageView iconNoPermission = rootView.findViewById(R.id.icon_no_permission);
      if (iconNoPermission == null) {
        break missingId;
      }

      missingId = "noPermissionBottomLayout";
      ConstraintLayout noPermissionBottomLayout = rootView.findViewById(R.id.no_permission_bottom_layout);
      if (noPermissionBottomLayout == null) {
        break missingId;
      }

      missingId = "noPermissionBtn";
      // findViewById is generic over the target type, so the view with this ID must be a
      // ClearBtnView or a subclass; any other class throws ClassCastException at this assignment.
      ClearBtnView noPermissionBtn = rootView.findViewById(R.id.no_permission_btn);
      if (noPermissionBtn == null) {
        break missingId;
      }

      missingId = "noPermissionDesc";
      TextView noPermissionDesc = rootView.findViewById(R.id.no_permission_desc);
      if (noPermissionDesc == null) {
        break missingId;
      }

      missingId = "noPermissionTitle";
      TextView noPermissionTitle = rootView.findViewById(R.id.no_permission_title);
      if (noPermissionTitle == null) {
        break missingId;
      }

      return new PowerSaveNoPermissionBinding((ConstraintLayout) rootView, iconNoPermission,
          noPermissionBottomLayout, noPermissionBtn, noPermissionDesc, noPermissionTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
