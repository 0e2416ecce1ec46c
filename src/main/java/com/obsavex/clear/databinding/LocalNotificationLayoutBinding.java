/*
 * Binds the local_notification_layout, whose root is a LinearLayout, to two TextView fields.
 * Inflating goes through bind, which looks up local_notice_btn and then local_notice_desc and
 * constructs the binding only once both are found.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class LocalNotificationLayoutBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; the LinearLayout type relies on the cast in bind succeeding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView localNoticeBtn;

  @NonNull
  public final TextView localNoticeDesc;

  private LocalNotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView localNoticeBtn, @NonNull TextView localNoticeDesc) {
    this.rootView = rootView;
    this.localNoticeBtn = localNoticeBtn;
    this.localNoticeDesc = localNoticeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.local_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalNotificationLayoutBinding bind(@NonNull View rootView) {
    // Each required view's name is recorded before its lookup so a missing one can be reported.
    String missingName;
    // Lookups run in declaration order, so when both views are missing the exception names
    // localNoticeBtn, the first one checked.
    missingId: {
      missingName = "localNoticeBtn";
      TextView localNoticeBtn = rootView.findViewById(R.id.local_notice_btn);
      if (localNoticeBtn == null) {
        break missingId;
      }

      missingName = "localNoticeDesc";
      TextView localNoticeDesc = rootView.findViewById(R.id.local_notice_desc);
      if (localNoticeDesc == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both lookups
      // have succeeded.
      return new LocalNotificationLayoutBinding((LinearLayout) rootView, localNoticeBtn,
          localNoticeDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
