/*
 * Resolves thirteen child views of a dialog_app_manager_layout tree and exposes them as final
 * fields, with the root cast to ConstraintLayout. The inflate overloads build the tree and hand it
 * to bind. bind looks up each id in declaration order, stops at the first one that is absent, and
 * otherwise passes all thirteen views to the private constructor. Nothing is cached or shared
 * between instances, and each bind call performs its own lookups.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.obsavex.clear.widget.ClearView;

public final class DialogAppManagerLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appClear;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appMessage;

  @NonNull
  public final LinearLayout autoClearAd;

  /**
   * Declared as plain View, so any view type at auto_clear_ad_line satisfies the lookup without a
   * type mismatch.
   */
  @NonNull
  public final View autoClearAdLine;

  @NonNull
  public final TextView autoClearDesc;

  @NonNull
  public final ConstraintLayout autoClearMessage;

  @NonNull
  public final TextView autoClearMsg;

  @NonNull
  public final RecyclerView autoClearRecyclerview;

  @NonNull
  public final TextView autoClearSize;

  @NonNull
  public final ClearView autoClearView;

  @NonNull
  public final ConstraintLayout autoClearViewConst;

  @NonNull
  public final FrameLayout container;

  /**
   * Reachable only from bind, so every field is guaranteed non-null once an instance exists.
   */
  private DialogAppManagerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appClear, @NonNull ImageView appIcon, @NonNull TextView appMessage,
      @NonNull LinearLayout autoClearAd, @NonNull View autoClearAdLine,
      @NonNull TextView autoClearDesc, @NonNull ConstraintLayout autoClearMessage,
      @NonNull TextView autoClearMsg, @NonNull RecyclerView autoClearRecyclerview,
      @NonNull TextView autoClearSize, @NonNull ClearView autoClearView,
      @NonNull ConstraintLayout autoClearViewConst, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.appClear = appClear;
    this.appIcon = appIcon;
    this.appMessage = appMessage;
    this.autoClearAd = autoClearAd;
    this.autoClearAdLine = autoClearAdLine;
    this.autoClearDesc = autoClearDesc;
    this.autoClearMessage = autoClearMessage;
    this.autoClearMsg = autoClearMsg;
    this.autoClearRecyclerview = autoClearRecyclerview;
    this.autoClearSize = autoClearSize;
    this.autoClearView = autoClearView;
    this.autoClearViewConst = autoClearViewConst;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done unattached, and the addView below performs any attaching. A true
    // attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.dialog_app_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppManagerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    int id;
    String missingId;
    // The labeled block turns each null lookup into a jump to the single throw after it.
    missingId: {
      id = R.id.app_clear;
      missingId = "appClear";
      // The generic findViewById casts to the declared type, so a view of another class at
      // app_clear throws ClassCastException here instead of reaching the null check.
      TextView appClear = rootView.findViewById(id);
      if (appClear == null) {
        break missingId;
      }

      id = R.id.app_icon;
      missingId = "appIcon";
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_message;
      missingId = "appMessage";
      TextView appMessage = rootView.findViewById(id);
      if (appMessage == null) {
        break missingId;
      }

      id = R.id.auto_clear_ad;
      missingId = "autoClearAd";
      LinearLayout autoClearAd = rootView.findViewById(id);
      if (autoClearAd == null) {
        break missingId;
      }

      id = R.id.auto_clear_ad_line;
      missingId = "autoClearAdLine";
      View autoClearAdLine = rootView.findViewById(id);
      if (autoClearAdLine == null) {
        break missingId;
      }

      id = R.id.auto_clear_desc;
      missingId = "autoClearDesc";
      TextView autoClearDesc = rootView.findViewById(id);
      if (autoClearDesc == null) {
        break missingId;
      }

      id = R.id.auto_clear_message;
      missingId = "autoClearMessage";
      ConstraintLayout autoClearMessage = rootView.findViewById(id);
      if (autoClearMessage == null) {
        break missingId;
      }

      id = R.id.auto_clear_msg;
      missingId = "autoClearMsg";
      TextView autoClearMsg = rootView.findViewById(id);
      if (autoClearMsg == null) {
        break missingId;
      }

      id = R.id.auto_clear_recyclerview;
      missingId = "autoClearRecyclerview";
      RecyclerView autoClearRecyclerview = rootView.findViewById(id);
      if (autoClearRecyclerview == null) {
        break missingId;
      }

      id = R.id.auto_clear_size;
      missingId = "autoClearSize";
      TextView autoClearSize = rootView.findViewById(id);
      if (autoClearSize == null) {
        break missingId;
      }

      id = R.id.auto_clear_view;
      missingId = "autoClearView";
      ClearView autoClearView = rootView.findViewById(id);
      if (autoClearView == null) {
        break missingId;
      }

      id = R.id.auto_clear_view_const;
      missingId = "autoClearViewConst";
      ConstraintLayout autoClearViewConst = rootView.findViewById(id);
      if (autoClearViewConst == null) {
        break missingId;
      }

      id = R.id.container;
      missingId = "container";
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The root cast happens only after all thirteen children are confirmed, so a missing child
      // is always reported first.
      return new DialogAppManagerLayoutBinding((ConstraintLayout) rootView, appClear, appIcon,
          appMessage, autoClearAd, autoClearAdLine, autoClearDesc, autoClearMessage, autoClearMsg,
          autoClearRecyclerview, autoClearSize, autoClearView, autoClearViewConst, container);
    }
    // For example, if auto_clear_size is missing, the message is "Missing required view with ID:
    // autoClearSize", and autoClearView, autoClearViewConst and container are never searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
