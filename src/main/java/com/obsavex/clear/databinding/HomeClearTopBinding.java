/*
 * Binds the home_clear_top layout, exposing fourteen named child views, from size labels and
 * buttons to the completion image and text, as final typed fields. inflate builds the tree from
 * R.layout.home_clear_top, optionally adds it to a parent, and hands it to bind. bind resolves
 * each child by id in a fixed order and builds the binding only if every lookup succeeds. If any
 * lookup fails, bind throws a NullPointerException naming the first missing view. Callers read the
 * fields directly after bind returns; nothing is looked up again later.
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

public final class HomeClearTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id separately from rootView. Because findViewById also tests the view it is called
   * on, this field is the root itself if the root carries the home_clear_top id.
   */
  @NonNull
  public final ConstraintLayout homeClearTop;

  @NonNull
  public final LinearLayout homeClearTopBottom;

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

  @NonNull
  public final ImageView homeClearTopImg;

  @NonNull
  public final TextView homeClearTopSize;

  @NonNull
  public final TextView homeClearTopSizeUnit;

  /**
   * The private constructor is reached only from bind, after every lookup has returned non-null,
   * so each public field is set once and is never null.
   */
  private HomeClearTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeClearTop, @NonNull LinearLayout homeClearTopBottom,
      @NonNull TextView homeClearTopBtn, @NonNull TextView homeClearTopComplete,
      @NonNull TextView homeClearTopCompleteDesc, @NonNull ImageView homeClearTopCompleteImg,
      @NonNull LinearLayout homeClearTopCompleteLl, @NonNull TextView homeClearTopContinue,
      @NonNull TextView homeClearTopContinueDetails, @NonNull LinearLayout homeClearTopDesc,
      @NonNull TextView homeClearTopDetails, @NonNull ImageView homeClearTopImg,
      @NonNull TextView homeClearTopSize, @NonNull TextView homeClearTopSizeUnit) {
    this.rootView = rootView;
    this.homeClearTop = homeClearTop;
    this.homeClearTopBottom = homeClearTopBottom;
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
    this.homeClearTopSize = homeClearTopSize;
    this.homeClearTopSizeUnit = homeClearTopSizeUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeClearTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeClearTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false. Attaching is done separately below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.home_clear_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeClearTopBinding bind(@NonNull View rootView) {
    // Each step records the view's name so a failed lookup can report it.
    int id;
    String missingId;
    // A missing view breaks out of this labeled block, skipping the constructor and landing on the
    // throw below.
    missingId: {
      // Lookups run in field order, and the first null decides the reported name. If both
      // home_clear_top_btn and home_clear_top_size are absent, the message names only
      // homeClearTopBtn, and the later lookups never run.
      id = R.id.home_clear_top;
      missingId = "homeClearTop";
      ConstraintLayout homeClearTop = rootView.findViewById(id);
      if (homeClearTop == null) {
        break missingId;
      }

      id = R.id.home_clear_top_bottom;
      missingId = "homeClearTopBottom";
      LinearLayout homeClearTopBottom = rootView.findViewById(id);
      if (homeClearTopBottom == null) {
        break missingId;
      }

      id = R.id.home_clear_top_btn;
      missingId = "homeClearTopBtn";
      TextView homeClearTopBtn = rootView.findViewById(id);
      if (homeClearTopBtn == null) {
        break missingId;
      }

      id = R.id.home_clear_top_complete;
      missingId = "homeClearTopComplete";
      TextView homeClearTopComplete = rootView.findViewById(id);
      if (homeClearTopComplete == null) {
        break missingId;
      }

      id = R.id.home_clear_top_complete_desc;
      missingId = "homeClearTopCompleteDesc";
      TextView homeClearTopCompleteDesc = rootView.findViewById(id);
      if (homeClearTopCompleteDesc == null) {
        break missingId;
      }

      id = R.id.home_clear_top_complete_img;
      missingId = "homeClearTopCompleteImg";
      ImageView homeClearTopCompleteImg = rootView.findViewById(id);
      if (homeClearTopCompleteImg == null) {
        break missingId;
      }

      // findViewById's result is cast to the declared type on assignment, so a view with this id
      // that is not a LinearLayout throws ClassCastException here, not the missing-view exception.
      id = R.id.home_clear_top_complete_ll;
      missingId = "homeClearTopCompleteLl";
      LinearLayout homeClearTopCompleteLl = rootView.findViewById(id);
      if (homeClearTopCompleteLl == null) {
        break missingId;
      }

      id = R.id.home_clear_top_continue;
      missingId = "homeClearTopContinue";
      TextView homeClearTopContinue = rootView.findViewById(id);
      if (homeClearTopContinue == null) {
        break missingId;
      }

      id = R.id.home_clear_top_continue_details;
      missingId = "homeClearTopContinueDetails";
      TextView homeClearTopContinueDetails = rootView.findViewById(id);
      if (homeClearTopContinueDetails == null) {
        break missingId;
      }

      id = R.id.home_clear_top_desc;
      missingId = "homeClearTopDesc";
      LinearLayout homeClearTopDesc = rootView.findViewById(id);
      if (homeClearTopDesc == null) {
        break missingId;
      }

      id = R.id.home_clear_top_details;
      missingId = "homeClearTopDetails";
      TextView homeClearTopDetails = rootView.findViewById(id);
      if (homeClearTopDetails == null) {
        break missingId;
      }

      id = R.id.home_clear_top_img;
      missingId = "homeClearTopImg";
      ImageView homeClearTopImg = rootView.findViewById(id);
      if (homeClearTopImg == null) {
        break missingId;
      }

      id = R.id.home_clear_top_size;
      missingId = "homeClearTopSize";
      TextView homeClearTopSize = rootView.findViewById(id);
      if (homeClearTopSize == null) {
        break missingId;
      }

      id = R.id.home_clear_top_size_unit;
      missingId = "homeClearTopSizeUnit";
      TextView homeClearTopSizeUnit = rootView.findViewById(id);
      if (homeClearTopSizeUnit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of any other type throws
      // ClassCastException after all fourteen lookups succeed.
      return new HomeClearTopBinding((ConstraintLayout) rootView, homeClearTop, homeClearTopBottom,
          homeClearTopBtn, homeClearTopComplete, homeClearTopCompleteDesc, homeClearTopCompleteImg,
          homeClearTopCompleteLl, homeClearTopContinue, homeClearTopContinueDetails,
          homeClearTopDesc, homeClearTopDetails, homeClearTopImg, homeClearTopSize,
          homeClearTopSizeUnit);
    }
    // Reached only through a break. missingId then holds the name assigned just before the failing
    // lookup, appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
