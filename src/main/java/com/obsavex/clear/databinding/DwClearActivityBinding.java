/*
 * Wraps an activity layout, holding typed references to seven views plus a nested binding for an
 * included section. Either inflate overload inflates the layout and hands it to bind. bind looks
 * up each child by ID in fixed order, builds the nested binding from the included view, and only
 * then calls the constructor. All references are final and fixed at construction, and a missing
 * view aborts with NullPointerException instead of returning a partial binding.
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

public final class DwClearActivityBinding implements ViewBinding {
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
   * Nested binding created by TopLayoutBinding.bind from the view found under
   * R.id.dw_clear_top_layout; it is not a plain view reference.
   */
  @NonNull
  public final TopLayoutBinding dwClearTopLayout;

  private DwClearActivityBinding(@NonNull ConstraintLayout rootView,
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
  public static DwClearActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DwClearActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind runs on the inflated layout root itself; with
    // true, inflate would return the parent instead. When attachToParent is true the view is added
    // afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dw_clear_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DwClearActivityBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.dw_clear_anim;
      missingId = "dwClearAnim";
      LottieAnimationView dwClearAnim = rootView.findViewById(id);
      if (dwClearAnim == null) {
        break missingId;
      }

      id = R.id.dw_clear_complete_anim;
      missingId = "dwClearCompleteAnim";
      LottieAnimationView dwClearCompleteAnim = rootView.findViewById(id);
      if (dwClearCompleteAnim == null) {
        break missingId;
      }

      id = R.id.dw_clear_complete_desc;
      missingId = "dwClearCompleteDesc";
      LinearLayout dwClearCompleteDesc = rootView.findViewById(id);
      if (dwClearCompleteDesc == null) {
        break missingId;
      }

      id = R.id.dw_clear_complete_space;
      missingId = "dwClearCompleteSpace";
      Space dwClearCompleteSpace = rootView.findViewById(id);
      if (dwClearCompleteSpace == null) {
        break missingId;
      }

      id = R.id.dw_clear_desc_tv;
      missingId = "dwClearDescTv";
      TextView dwClearDescTv = rootView.findViewById(id);
      if (dwClearDescTv == null) {
        break missingId;
      }

      id = R.id.dw_clear_layout;
      missingId = "dwClearLayout";
      ConstraintLayout dwClearLayout = rootView.findViewById(id);
      if (dwClearLayout == null) {
        break missingId;
      }

      id = R.id.dw_clear_size_tv;
      missingId = "dwClearSizeTv";
      TextView dwClearSizeTv = rootView.findViewById(id);
      if (dwClearSizeTv == null) {
        break missingId;
      }

      id = R.id.dw_clear_top_layout;
      missingId = "dwClearTopLayout";
      // Looked up as a plain View because only the nested binding built next needs its concrete
      // contents.
      View dwClearTopLayout = rootView.findViewById(id);
      if (dwClearTopLayout == null) {
        break missingId;
      }
      // Built only after the null check, so TopLayoutBinding.bind never receives null. Whatever
      // that call throws propagates out of this bind uncaught.
      TopLayoutBinding binding_dwClearTopLayout = TopLayoutBinding.bind(dwClearTopLayout);

      return new DwClearActivityBinding((ConstraintLayout) rootView, dwClearAnim,
          dwClearCompleteAnim, dwClearCompleteDesc, dwClearCompleteSpace, dwClearDescTv,
          dwClearLayout, dwClearSizeTv, binding_dwClearTopLayout);
    }
    // Example: if dw_clear_layout is absent, the first five lookups succeed and missingId holds
    // "dwClearLayout" when the break runs. The size text and top layout are then never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
