/*
 * Binds the new_home_clear_top layout to seventeen typed view references plus its ConstraintLayout
 * root. Either inflate method creates the layout detached, optionally adds it to the parent, and
 * passes the root to bind. Bind looks up each view in field order, stops at the first one absent
 * and throws a NullPointerException naming that field. When every lookup succeeds, bind casts the
 * root and constructs the binding, whose fields stay fixed afterwards. getRoot returns that root
 * for the caller to place.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class NewHomeClearTopBinding implements ViewBinding {
  /**
   * Reached only through getRoot; its type depends on the cast in bind succeeding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearAnimBackgroundIv;

  @NonNull
  public final ImageView clearAnimFrameIv;

  @NonNull
  public final LinearLayout homeClearBtnLl;

  /**
   * Found by id like every other view. Because findViewById also matches the view it is called on,
   * this is the root itself if the root carries the home_clear_top id.
   */
  @NonNull
  public final ConstraintLayout homeClearTop;

  @NonNull
  public final TextView homeClearTopBtn;

  @NonNull
  public final TextView homeClearTopComplete;

  @NonNull
  public final TextView homeClearTopCompleteDesc;

  @NonNull
  public final ImageView homeClearTopCompleteImg;

  @NonNull
  public final LinearLayout homeClearTopCompleteLl;

  @NonNull
  public final TextView homeClearTopContinue;

  @NonNull
  public final TextView homeClearTopContinueDetails;

  @NonNull
  public final LinearLayout homeClearTopDesc;

  @NonNull
  public final TextView homeClearTopDetails;

  /**
   * Despite the Img suffix this is a RelativeLayout; homeClearTopImg1 is the ImageView, and the
   * two have separate ids.
   */
  @NonNull
  public final RelativeLayout homeClearTopImg;

  @NonNull
  public final ImageView homeClearTopImg1;

  @NonNull
  public final TextView homeClearTopSize;

  @NonNull
  public final TextView homeClearTopSizeUnit;

  /**
   * Only bind calls this, after confirming all seventeen lookups are non-null; nothing here checks
   * again.
   */
  private NewHomeClearTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearAnimBackgroundIv, @NonNull ImageView clearAnimFrameIv,
      @NonNull LinearLayout homeClearBtnLl, @NonNull ConstraintLayout homeClearTop,
      @NonNull TextView homeClearTopBtn, @NonNull TextView homeClearTopComplete,
      @NonNull TextView homeClearTopCompleteDesc, @NonNull ImageView homeClearTopCompleteImg,
      @NonNull LinearLayout homeClearTopCompleteLl, @NonNull TextView homeClearTopContinue,
      @NonNull TextView homeClearTopContinueDetails, @NonNull LinearLayout homeClearTopDesc,
      @NonNull TextView homeClearTopDetails, @NonNull RelativeLayout homeClearTopImg,
      @NonNull ImageView homeClearTopImg1, @NonNull TextView homeClearTopSize,
      @NonNull TextView homeClearTopSizeUnit) {
    this.rootView = rootView;
    this.clearAnimBackgroundIv = clearAnimBackgroundIv;
    this.clearAnimFrameIv = clearAnimFrameIv;
    this.homeClearBtnLl = homeClearBtnLl;
    this.homeClearTop = homeClearTop;
    this.homeClearTopBtn = homeClearTopBtn;
    this.homeClearTopComplete = homeClearTopComplete;
    this.homeClearTopCompleteDesc = homeClearTopCompleteDesc;
    this.homeClearTopCompleteImg = homeClearTopCompleteImg;
    this.homeClearTopCompleteLl = homeClearTopCompleteLl;
    this.homeClearTopContinue = homeClearTopContinue;
    this.homeClearTopContinueDetails = homeClearTopContinueDetails;
    this.homeClearTopDesc = homeClearTopDesc;
    this.homeClearTopDetails = homeClearTopDetails;
    this.homeClearTopImg = homeClearTopImg;
    this.homeClearTopImg1 = homeClearTopImg1;
    this.homeClearTopSize = homeClearTopSize;
    this.homeClearTopSizeUnit = homeClearTopSizeUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHomeClearTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeClearTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root for bind. A non-null parent
    // only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.new_home_clear_top, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call does seventeen tree searches and returns a new binding, so callers usually keep the
   * result rather than binding again.
   */
  @NonNull
  public static NewHomeClearTopBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so the exception names the missing view.
    String missingId;
    // Every failed lookup breaks to the throw below, and success returns from inside, so the throw
    // runs only for a missing view.
    missingId: {
      missingId = "clearAnimBackgroundIv";
      // The variable type fixes the class expected from findViewById; a view of another class with
      // this id throws ClassCastException here, before the null check.
      ImageView clearAnimBackgroundIv = rootView.findViewById(R.id.clear_anim_background_iv);
      if (clearAnimBackgroundIv == null) {
        break missingId;
      }

      missingId = "clearAnimFrameIv";
      ImageView clearAnimFrameIv = rootView.findViewById(R.id.clear_anim_frame_iv);
      if (clearAnimFrameIv == null) {
        break missingId;
      }

      missingId = "homeClearBtnLl";
      LinearLayout homeClearBtnLl = rootView.findViewById(R.id.home_clear_btn_ll);
      if (homeClearBtnLl == null) {
        break missingId;
      }

      missingId = "homeClearTop";
      ConstraintLayout homeClearTop = rootView.findViewById(R.id.home_clear_top);
      if (homeClearTop == null) {
        break missingId;
      }

      missingId = "homeClearTopBtn";
      TextView homeClearTopBtn = rootView.findViewById(R.id.home_clear_top_btn);
      if (homeClearTopBtn == null) {
        break missingId;
      }

      missingId = "homeClearTopComplete";
      TextView homeClearTopComplete = rootView.findViewById(R.id.home_clear_top_complete);
      if (homeClearTopComplete == null) {
        break missingId;
      }

      missingId = "homeClearTopCompleteDesc";
      TextView homeClearTopCompleteDesc = rootView.findViewById(R.id.home_clear_top_complete_desc);
      if (homeClearTopCompleteDesc == null) {
        break missingId;
      }

      missingId = "homeClearTopCompleteImg";
      ImageView homeClearTopCompleteImg = rootView.findViewById(R.id.home_clear_top_complete_img);
      if (homeClearTopCompleteImg == null) {
        break missingId;
      }

      missingId = "homeClearTopCompleteLl";
      LinearLayout homeClearTopCompleteLl = rootView.findViewById(R.id.home_clear_top_complete_ll);
      if (homeClearTopCompleteLl == null) {
        break missingId;
      }

      missingId = "homeClearTopContinue";
      TextView homeClearTopContinue = rootView.findViewById(R.id.home_clear_top_continue);
      if (homeClearTopContinue == null) {
        break missingId;
      }

      missingId = "homeClearTopContinueDetails";
      // The field name is the id in camel case, home_clear_top_continue_details becoming
      // homeClearTopContinueDetails, and that form is what the exception text reports.
      TextView homeClearTopContinueDetails = rootView.findViewById(R.id.home_clear_top_continue_details);
      if (homeClearTopContinueDetails == null) {
        break missingId;
      }

      missingId = "homeClearTopDesc";
      LinearLayout homeClearTopDesc = rootView.findViewById(R.id.home_clear_top_desc);
      if (homeClearTopDesc == null) {
        break missingId;
      }

      missingId = "homeClearTopDetails";
      TextView homeClearTopDetails = rootView.findViewById(R.id.home_clear_top_details);
      if (homeClearTopDetails == null) {
        break missingId;
      }

      missingId = "homeClearTopImg";
      RelativeLayout homeClearTopImg = rootView.findViewById(R.id.home_clear_top_img);
      if (homeClearTopImg == null) {
        break missingId;
      }

      missingId = "homeClearTopImg1";
      ImageView homeClearTopImg1 = rootView.findViewById(R.id.home_clear_top_img1);
      if (homeClearTopImg1 == null) {
        break missingId;
      }

      missingId = "homeClearTopSize";
      TextView homeClearTopSize = rootView.findViewById(R.id.home_clear_top_size);
      if (homeClearTopSize == null) {
        break missingId;
      }

      missingId = "homeClearTopSizeUnit";
      TextView homeClearTopSizeUnit = rootView.findViewById(R.id.home_clear_top_size_unit);
      if (homeClearTopSizeUnit == null) {
        break missingId;
      }

      // The root cast happens only after every lookup passes, so a non-ConstraintLayout root gives
      // ClassCastException rather than the missing-view message.
      return new NewHomeClearTopBinding((ConstraintLayout) rootView, clearAnimBackgroundIv,
          clearAnimFrameIv, homeClearBtnLl, homeClearTop, homeClearTopBtn, homeClearTopComplete,
          homeClearTopCompleteDesc, homeClearTopCompleteImg, homeClearTopCompleteLl,
          homeClearTopContinue, homeClearTopContinueDetails, homeClearTopDesc, homeClearTopDetails,
          homeClearTopImg, homeClearTopImg1, homeClearTopSize, homeClearTopSizeUnit);
    }
    // Example: if home_clear_top_btn is absent while the four views before it exist, the message
    // is "Missing required view with ID: homeClearTopBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
