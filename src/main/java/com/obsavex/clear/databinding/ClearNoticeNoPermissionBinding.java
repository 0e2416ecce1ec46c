/*
 * Binds clear_notice_no_permission, a ConstraintLayout holding an icon ImageView, a ClearBtnView
 * and a LinearLayout. The inflate overloads pass through bind, which checks these three IDs in
 * turn and builds the binding only when all are found. Failure messages use the Java field name,
 * not the resource ID, for example notificatonNoPermissionBottom for
 * R.id.notificaton_no_permission_bottom.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.obsavex.clear.widget.ClearBtnView;

public final class ClearNoticeNoPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconNoPermission;

  /**
   * findViewById returns a generic type, so if the view with this ID is not a ClearBtnView the
   * assignment in bind throws ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final ClearBtnView notificationNoPermissionBtn;

  @NonNull
  public final LinearLayout notificatonNoPermissionBottom;

  private ClearNoticeNoPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconNoPermission, @NonNull ClearBtnView notificationNoPermissionBtn,
      @NonNull LinearLayout notificatonNoPermissionBottom) {
    this.rootView = rootView;
    this.iconNoPermission = iconNoPermission;
    this.notificationNoPermissionBtn = notificationNoPermissionBtn;
    this.notificatonNoPermissionBottom = notificatonNoPermissionBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearNoticeNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and XML layout params on it are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearNoticeNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent even when attaching is false; attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.clear_notice_no_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearNoticeNoPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed one can break out and report it.
    String missingId;
    missingId: {
      missingId = "iconNoPermission";
      ImageView iconNoPermission = rootView.findViewById(R.id.icon_no_permission);
      if (iconNoPermission == null) {
        break missingId;
      }

      missingId = "notificationNoPermissionBtn";
      // Only null leads to the named failure; a view of the wrong class fails at this assignment
      // instead.
      ClearBtnView notificationNoPermissionBtn = rootView.findViewById(R.id.notification_no_permission_btn);
      if (notificationNoPermissionBtn == null) {
        break missingId;
      }

      missingId = "notificatonNoPermissionBottom";
      LinearLayout notificatonNoPermissionBottom = rootView.findViewById(R.id.notificaton_no_permission_bottom);
      if (notificatonNoPermissionBottom == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException.
      return new ClearNoticeNoPermissionBinding((ConstraintLayout) rootView, iconNoPermission,
          notificationNoPermissionBtn, notificatonNoPermissionBottom);
    }
    // Example: with only the button missing, the icon lookup passes and the message ends in
    // "notificationNoPermissionBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
