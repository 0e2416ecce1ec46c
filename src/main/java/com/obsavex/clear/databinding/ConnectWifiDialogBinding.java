/*
 * Binds the connect_wifi_dialog layout, exposing the password EditText, an ImageView, a divider
 * View, two TextViews and an AlwaysMarqueeTextView title under a LinearLayout root. Callers either
 * inflate, which builds the tree and then binds it, or call bind on a tree they already have. bind
 * checks the six ids one after another and stops at the first absent one, so the object is built
 * only when every view is present.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.obsavex.clear.widget.AlwaysMarqueeTextView;

public final class ConnectWifiDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText connectWifiPasswordEt;

  @NonNull
  public final ImageView isShowPasswordIv;

  /**
   * line is typed as plain View, so callers get no subclass methods from it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView wifiConfirmDialogCancelTv;

  @NonNull
  public final TextView wifiConfirmDialogConfirm;

  @NonNull
  public final AlwaysMarqueeTextView wifiConfirmDialogTitle;

  private ConnectWifiDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText connectWifiPasswordEt, @NonNull ImageView isShowPasswordIv,
      @NonNull View line, @NonNull TextView wifiConfirmDialogCancelTv,
      @NonNull TextView wifiConfirmDialogConfirm,
      @NonNull AlwaysMarqueeTextView wifiConfirmDialogTitle) {
    this.rootView = rootView;
    this.connectWifiPasswordEt = connectWifiPasswordEt;
    this.isShowPasswordIv = isShowPasswordIv;
    this.line = line;
    this.wifiConfirmDialogCancelTv = wifiConfirmDialogCancelTv;
    this.wifiConfirmDialogConfirm = wifiConfirmDialogConfirm;
    this.wifiConfirmDialogTitle = wifiConfirmDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectWifiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectWifiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attachment under this method's
    // control while still letting parent supply layout parameters. A true flag with a null parent
    // ends in NullPointerException.
    View root = inflater.inflate(R.layout.connect_wifi_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectWifiDialogBinding bind(@NonNull View rootView) {
    // Breaks out with missingId set to the field name of the first view not found.
    int id;
    String missingId;
    // Six lookups run in field order. For example, with the EditText and ImageView present but
    // line absent, the third check breaks out and the message ends in line; the later three ids
    // are never searched.
    missingId: {
      id = R.id.connect_wifi_password_et;
      missingId = "connectWifiPasswordEt";
      EditText connectWifiPasswordEt = rootView.findViewById(id);
      if (connectWifiPasswordEt == null) {
        break missingId;
      }

      id = R.id.is_show_password_iv;
      missingId = "isShowPasswordIv";
      ImageView isShowPasswordIv = rootView.findViewById(id);
      if (isShowPasswordIv == null) {
        break missingId;
      }

      id = R.id.line;
      missingId = "line";
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.wifi_confirm_dialog_cancel_tv;
      missingId = "wifiConfirmDialogCancelTv";
      TextView wifiConfirmDialogCancelTv = rootView.findViewById(id);
      if (wifiConfirmDialogCancelTv == null) {
        break missingId;
      }

      id = R.id.wifi_confirm_dialog_confirm;
      missingId = "wifiConfirmDialogConfirm";
      TextView wifiConfirmDialogConfirm = rootView.findViewById(id);
      if (wifiConfirmDialogConfirm == null) {
        break missingId;
      }

      id = R.id.wifi_confirm_dialog_title;
      missingId = "wifiConfirmDialogTitle";
      // The lookup result is assigned to the custom marquee type, so a view of another class
      // carrying this id fails with ClassCastException here.
      AlwaysMarqueeTextView wifiConfirmDialogTitle = rootView.findViewById(id);
      if (wifiConfirmDialogTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ConnectWifiDialogBinding((LinearLayout) rootView, connectWifiPasswordEt,
          isShowPasswordIv, line, wifiConfirmDialogCancelTv, wifiConfirmDialogConfirm,
          wifiConfirmDialogTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
