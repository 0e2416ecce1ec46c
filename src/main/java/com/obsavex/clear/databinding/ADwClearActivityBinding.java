/*
 * Typed view binding for the a_dw_clear_activity layout, which has a ConstraintLayout root.
 * inflate loads the layout, and bind resolves seven child views by id in declaration order, plus
 * one included top layout. Two Lottie animation views, two text views, a LinearLayout, a Space and
 * a nested ConstraintLayout are exposed as fields, and the include is exposed as its own
 * TopLayoutBinding. Any missing id ends binding with a NullPointerException naming that field.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavex.clear.R;

public final class ADwClearActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView dwClearAnim;

  @NonNull
  public final LottieAnimationView dwClearCompleteAnim;

  @NonNull
  public final LinearLayout dwClearCompleteDesc;

  @NonNull
  public final Space dwClearCompleteSpace;

  @NonNull
  public final TextView dwClearDescTv;

  @NonNull
  public final ConstraintLayout dwClearLayout;

  @NonNull
  public final TextView dwClearSizeTv;

  /**
   * Wraps the included top layout; the child views inside it are resolved by TopLayoutBinding.bind
   * rather than by this class.
   */
  @NonNull
  public final TopLayoutBinding dwClearTopLayout;

  private ADwClearActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView dwClearAnim,
      @NonNull LottieAnimationView dwClearCompleteAnim,
      @NonNull LinearLayout dwClearCompleteDesc, @NonNull Space dwClearCompleteSpace,
      @NonNull TextView dwClearDescTv, @NonNull ConstraintLayout dwClearLayout,
      @NonNull TextView dwClearSizeTv, @NonNull TopLayoutBinding dwClearTopLayout) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADwClearActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADwClearActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so only the layout params come from parent; when attachToParent
    // is true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.a_dw_clear_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADwClearActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in field order, and the first null breaks out of this block with its name in
    // missingId, so only the first missing view is ever reported.
    missingId: {
      id = R.id.dw_clear_anim;
      LottieAnimationView dwClearAnim = rootView.findViewById(id);
      if (dwClearAnim == null) {
        missingId = "dwClearAnim";
        break missingId;
      }

      id = R.id.dw_clear_complete_anim;
      LottieAnimationView dwClearCompleteAnim = rootView.findViewById(id);
      if (dwClearCompleteAnim == null) {
        missingId = "dwClearCompleteAnim";
        break missingId;
      }

      id = R.id.dw_clear_complete_desc;
      LinearLayout dwClearCompleteDesc = rootView.findViewById(id);
      if (dwClearCompleteDesc == null) {
        missingId = "dwClearCompleteDesc";
        break missingId;
      }

      id = R.id.dw_clear_complete_space;
      Space dwClearCompleteSpace = rootView.findViewById(id);
      if (dwClearCompleteSpace == null) {
        missingId = "dwClearCompleteSpace";
        break missingId;
      }

      id = R.id.dw_clear_desc_tv;
      TextView dwClearDescTv = rootView.findViewById(id);
      if (dwClearDescTv == null) {
        missingId = "dwClearDescTv";
        break missingId;
      }

      id = R.id.dw_clear_layout;
      ConstraintLayout dwClearLayout = rootView.findViewById(id);
      if (dwClearLayout == null) {
        missingId = "dwClearLayout";
        break missingId;
      }

      id = R.id.dw_clear_size_tv;
      TextView dwClearSizeTv = rootView.findViewById(id);
      if (dwClearSizeTv == null) {
        missingId = "dwClearSizeTv";
        break missingId;
      }

      id = R.id.dw_clear_top_layout;
      // Fetched as a plain View because it is the root of an included layout; only its presence is
      // checked here.
      View dwClearTopLayout = rootView.findViewById(id);
      if (dwClearTopLayout == null) {
        missingId = "dwClearTopLayout";
        break missingId;
      }
      // Lookups for the views inside the include are handed to TopLayoutBinding.bind, which is
      // given the include's root.
      TopLayoutBinding binding_dwClearTopLayout = TopLayoutBinding.bind(dwClearTopLayout);

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other type
      // throws ClassCastException.
      return new ADwClearActivityBinding((ConstraintLayout) rootView, dwClearAnim,
          dwClearCompleteAnim, dwClearCompleteDesc, dwClearCompleteSpace, dwClearDescTv,
          dwClearLayout, dwClearSizeTv, binding_dwClearTopLayout);
    }
    // Reached only through a break; for example, without dw_clear_size_tv the message ends in
    // "dwClearSizeTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
