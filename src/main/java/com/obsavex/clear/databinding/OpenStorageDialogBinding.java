/*
 * Wraps the open_storage_dialog layout, a ConstraintLayout root with two ImageViews and three
 * TextViews, in a binding with one final field per view. The layout is either inflated here and
 * then bound, or bound from an existing root. bind checks the five IDs in turn and throws a
 * NullPointerException naming the first one it cannot find, so callers never see a partly filled
 * binding.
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

public final class OpenStorageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogCloseDbtn;

  @NonNull
  public final ImageView dialogWechatIcon;

  @NonNull
  public final TextView dialogWifiSpeedBtn;

  @NonNull
  public final TextView dialogWifiSpeedTitle;

  @NonNull
  public final TextView dialogWifiSpeedTitleDesc;

  private OpenStorageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogCloseDbtn, @NonNull ImageView dialogWechatIcon,
      @NonNull TextView dialogWifiSpeedBtn, @NonNull TextView dialogWifiSpeedTitle,
      @NonNull TextView dialogWifiSpeedTitleDesc) {
    this.rootView = rootView;
    this.dialogCloseDbtn = dialogCloseDbtn;
    this.dialogWechatIcon = dialogWechatIcon;
    this.dialogWifiSpeedBtn = dialogWifiSpeedBtn;
    this.dialogWifiSpeedTitle = dialogWifiSpeedTitle;
    this.dialogWifiSpeedTitleDesc = dialogWifiSpeedTitleDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenStorageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree, so the caller must place getRoot() into a container or window
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenStorageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters during inflation; attaching
    // happens afterwards with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.open_storage_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenStorageDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // Check order matches field order; if both dialog_close_dbtn and dialog_wifi_speed_btn are
      // absent the exception names dialogCloseDbtn, since the first break wins.
      missingId = "dialogCloseDbtn";
      ImageView dialogCloseDbtn = rootView.findViewById(R.id.dialog_close_dbtn);
      if (dialogCloseDbtn == null) {
        break missingId;
      }

      missingId = "dialogWechatIcon";
      ImageView dialogWechatIcon = rootView.findViewById(R.id.dialog_wechat_icon);
      if (dialogWechatIcon == null) {
        break missingId;
      }

      missingId = "dialogWifiSpeedBtn";
      TextView dialogWifiSpeedBtn = rootView.findViewById(R.id.dialog_wifi_speed_btn);
      if (dialogWifiSpeedBtn == null) {
        break missingId;
      }

      missingId = "dialogWifiSpeedTitle";
      TextView dialogWifiSpeedTitle = rootView.findViewById(R.id.dialog_wifi_speed_title);
      if (dialogWifiSpeedTitle == null) {
        break missingId;
      }

      missingId = "dialogWifiSpeedTitleDesc";
      TextView dialogWifiSpeedTitleDesc = rootView.findViewById(R.id.dialog_wifi_speed_title_desc);
      if (dialogWifiSpeedTitleDesc == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // lookups have passed.
      return new OpenStorageDialogBinding((ConstraintLayout) rootView, dialogCloseDbtn,
          dialogWechatIcon, dialogWifiSpeedBtn, dialogWifiSpeedTitle, dialogWifiSpeedTitleDesc);
    }
    // The field name is appended to the fixed prefix, giving for example "Missing required view
    // with ID: dialogWechatIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
