/*
 * Wraps a ConstraintLayout-rooted layout holding two animation views, text, layout and spacing
 * views, and one nested TopLayoutBinding. inflate builds the tree and calls bind. bind resolves
 * each ID in field order and, for the last one, binds the found subtree through
 * TopLayoutBinding.bind. A successful call therefore yields both this binding and a fully checked
 * inner binding. Any missing view, here or inside the nested subtree, ends in a
 * NullPointerException.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavex.clear.R;

public final class WifiClearUpActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LottieAnimationView dwClearAnim;

  public final LottieAnimationView dwClearCompleteAnim;

  public final LinearLayout dwClearCompleteDesc;

  public final Space dwClearCompleteSpace;

  public final TextView dwClearDescTv;

  /**
   * A second ConstraintLayout inside the root, separate from the root view that getRoot returns.
   */
  public final ConstraintLayout dwClearLayout;

  public final TextView dwClearSizeTv;

  /**
   * Holds a nested binding, not a view. Its own fields reach the back icon and titles under the
   * subtree found by dw_clear_top_layout.
   */
  public final TopLayoutBinding dwClearTopLayout;

  private WifiClearUpActivityBinding(ConstraintLayout rootView, LottieAnimationView dwClearAnim,
      LottieAnimationView dwClearCompleteAnim, LinearLayout dwClearCompleteDesc,
      Space dwClearCompleteSpace, TextView dwClearDescTv, ConstraintLayout dwClearLayout,
      TextView dwClearSizeTv, TopLayoutBinding dwClearTopLayout) {
    this.rootView = rootView;
    this.dwClearAnim = dwClearAnim;
    this.dwClearCompleteAnim = dwClearCompleteAnim;
    this.dwClearCompleteDesc = dwClearCompleteDesc;
    this.dwClearCompleteSpace = dwClearCompleteSpace;
    this.dwClearDescTv = dwClearDescTv;
    this.dwClearLayout = dwClearLayout;
    this.dwClearSizeTv = dwClearSizeTv;
    this.dwClearTopLayout = dwClearTopLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WifiClearUpActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WifiClearUpActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only contributes layout params here. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.wifi_clear_up_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WifiClearUpActivityBinding bind(View rootView) {
    // Name of the field whose view is looked up last; reported if that view is missing.
    String missingName;
    // Lookups run in field order, and only the first absent ID is reported. For example, if
    // dw_clear_space were found but dw_clear_desc_tv absent, the message names "dwClearDescTv".
    missingId: {
      missingName = "dwClearAnim";
      LottieAnimationView dwClearAnim = rootView.findViewById(R.id.dw_clear_anim);
      if (dwClearAnim == null) {
        break missingId;
      }

      missingName = "dwClearCompleteAnim";
      LottieAnimationView dwClearCompleteAnim = rootView.findViewById(R.id.dw_clear_complete_anim);
      if (dwClearCompleteAnim == null) {
        break missingId;
      }

      missingName = "dwClearCompleteDesc";
      LinearLayout dwClearCompleteDesc = rootView.findViewById(R.id.dw_clear_complete_desc);
      if (dwClearCompleteDesc == null) {
        break missingId;
      }

      missingName = "dwClearCompleteSpace";
      Space dwClearCompleteSpace = rootView.findViewById(R.id.dw_clear_complete_space);
      if (dwClearCompleteSpace == null) {
        break missingId;
      }

      missingName = "dwClearDescTv";
      TextView dwClearDescTv = rootView.findViewById(R.id.dw_clear_desc_tv);
      if (dwClearDescTv == null) {
        break missingId;
      }

      missingName = "dwClearLayout";
      ConstraintLayout dwClearLayout = rootView.findViewById(R.id.dw_clear_layout);
      if (dwClearLayout == null) {
        break missingId;
      }

      missingName = "dwClearSizeTv";
      TextView dwClearSizeTv = rootView.findViewById(R.id.dw_clear_size_tv);
      if (dwClearSizeTv == null) {
        break missingId;
      }

      missingName = "dwClearTopLayout";
      // The lookup accepts any View type, because the real type check happens in
      // TopLayoutBinding.bind, which casts it to ConstraintLayout.
      View dwClearTopLayout = rootView.findViewById(R.id.dw_clear_top_layout);
      if (dwClearTopLayout == null) {
        break missingId;
      }
      // If this subtree lacks one of its three children, the exception comes from the nested bind.
      // Its message then names a field such as "topBackIv", not "dwClearTopLayout".
      TopLayoutBinding binding_dwClearTopLayout = TopLayoutBinding.bind(dwClearTopLayout);

      // The root must be a ConstraintLayout. The nested binding passed last must match the
      // constructor's final parameter.
      return new WifiClearUpActivityBinding((ConstraintLayout) rootView, dwClearAnim,
          dwClearCompleteAnim, dwClearCompleteDesc, dwClearCompleteSpace, dwClearDescTv,
          dwClearLayout, dwClearSizeTv, binding_dwClearTopLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
