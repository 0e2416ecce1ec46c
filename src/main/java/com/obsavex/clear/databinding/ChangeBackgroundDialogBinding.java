/*
 * Binds a dialog layout with a Lottie animation, a close image, a text-style action, a
 * description, an icon and a title under a ConstraintLayout root. Callers either inflate the
 * layout resource or bind an already inflated view, and inflate passes its result to bind. bind
 * resolves the six views in a fixed order and throws on the first absent one, so every field of a
 * returned binding is non-null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.obsavex.clear.R;

public final class ChangeBackgroundDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView autoClearLottie;

  @NonNull
  public final ImageView dialogCloseDbtn;

  /**
   * Declared as a TextView even though it is named as a button, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView dialogWechatBtn;

  @NonNull
  public final TextView dialogWechatDesc;

  @NonNull
  public final ImageView dialogWechatIcon;

  @NonNull
  public final TextView dialogWechatTitle;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private ChangeBackgroundDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView autoClearLottie, @NonNull ImageView dialogCloseDbtn,
      @NonNull TextView dialogWechatBtn, @NonNull TextView dialogWechatDesc,
      @NonNull ImageView dialogWechatIcon, @NonNull TextView dialogWechatTitle) {
    this.rootView = rootView;
    this.autoClearLottie = autoClearLottie;
    this.dialogCloseDbtn = dialogCloseDbtn;
    this.dialogWechatBtn = dialogWechatBtn;
    this.dialogWechatDesc = dialogWechatDesc;
    this.dialogWechatIcon = dialogWechatIcon;
    this.dialogWechatTitle = dialogWechatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeBackgroundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the dialog root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeBackgroundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the dialog's own root; when attachToParent is
    // true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.change_background_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeBackgroundDialogBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view is reported by name.
    String missingId;
    // The block only completes by returning; a break carries missingId to the throw with the name
    // of the view just found null.
    missingId: {
      missingId = "autoClearLottie";
      LottieAnimationView autoClearLottie = rootView.findViewById(R.id.auto_clear_lottie);
      if (autoClearLottie == null) {
        break missingId;
      }

      missingId = "dialogCloseDbtn";
      ImageView dialogCloseDbtn = rootView.findViewById(R.id.dialog_close_dbtn);
      if (dialogCloseDbtn == null) {
        break missingId;
      }

      missingId = "dialogWechatBtn";
      TextView dialogWechatBtn = rootView.findViewById(R.id.dialog_wechat_btn);
      if (dialogWechatBtn == null) {
        break missingId;
      }

      missingId = "dialogWechatDesc";
      TextView dialogWechatDesc = rootView.findViewById(R.id.dialog_wechat_desc);
      if (dialogWechatDesc == null) {
        break missingId;
      }

      missingId = "dialogWechatIcon";
      ImageView dialogWechatIcon = rootView.findViewById(R.id.dialog_wechat_icon);
      if (dialogWechatIcon == null) {
        break missingId;
      }

      missingId = "dialogWechatTitle";
      TextView dialogWechatTitle = rootView.findViewById(R.id.dialog_wechat_title);
      if (dialogWechatTitle == null) {
        break missingId;
      }

      // The cast requires the dialog layout's root element to be a ConstraintLayout; otherwise it
      // throws ClassCastException.
      return new ChangeBackgroundDialogBinding((ConstraintLayout) rootView, autoClearLottie,
          dialogCloseDbtn, dialogWechatBtn, dialogWechatDesc, dialogWechatIcon, dialogWechatTitle);
    }
    // Only one name is reported per failure; for example, with both the close image and the icon
    // missing, "dialogCloseDbtn" is reported because it is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
