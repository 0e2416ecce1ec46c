/*
 * Binds the cooling_details_activity layout: a ConstraintLayout root with LinearLayout containers,
 * a NewClearBtnView, a RecyclerView, a CoolingDetailsTopView and an included top section exposed
 * as TopLayoutBinding. inflate creates the views and hands the root to bind. bind resolves seven
 * ids in field order and builds the object only when every one is found; otherwise it throws,
 * naming the first absent field. Callers then use the public final fields directly.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.obsavex.clear.widget.CoolingDetailsTopView;
import com.obsavex.clear.widget.NewClearBtnView;

public final class CoolingDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clearBtnLl;

  @NonNull
  public final NewClearBtnView coolingClearBtn;

  @NonNull
  public final ConstraintLayout coolingLayout;

  @NonNull
  public final LinearLayout coolingRecyclerLl;

  @NonNull
  public final RecyclerView coolingRecyclerView;

  /**
   * coolingTopView is held as the custom view class, not as a binding, so its inner views are not
   * exposed by this class.
   */
  @NonNull
  public final CoolingDetailsTopView coolingTopView;

  /**
   * top holds the binding returned by TopLayoutBinding.bind for the included view, not the view
   * itself.
   */
  @NonNull
  public final TopLayoutBinding top;

  private CoolingDetailsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clearBtnLl, @NonNull NewClearBtnView coolingClearBtn,
      @NonNull ConstraintLayout coolingLayout, @NonNull LinearLayout coolingRecyclerLl,
      @NonNull RecyclerView coolingRecyclerView, @NonNull CoolingDetailsTopView coolingTopView,
      @NonNull TopLayoutBinding top) {
    this.rootView = rootView;
    this.clearBtnLl = clearBtnLl;
    this.coolingClearBtn = coolingClearBtn;
    this.coolingLayout = coolingLayout;
    this.coolingRecyclerLl = coolingRecyclerLl;
    this.coolingRecyclerView = coolingRecyclerView;
    this.coolingTopView = coolingTopView;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoolingDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoolingDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards lets parent supply layout
    // parameters either way. addView then requires parent to be non-null.
    View root = inflater.inflate(R.layout.cooling_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoolingDetailsActivityBinding bind(@NonNull View rootView) {
    // Breaks out with missingId set to the field name of the first view not found.
    int id;
    String missingId;
    // For example, if clearBtnLl and coolingClearBtn are found but coolingLayout is not, the third
    // check breaks out and the message ends in coolingLayout. The remaining four ids are never
    // searched.
    missingId: {
      id = R.id.clear_btn_ll;
      missingId = "clearBtnLl";
      LinearLayout clearBtnLl = rootView.findViewById(id);
      if (clearBtnLl == null) {
        break missingId;
      }

      id = R.id.cooling_clear_btn;
      missingId = "coolingClearBtn";
      NewClearBtnView coolingClearBtn = rootView.findViewById(id);
      if (coolingClearBtn == null) {
        break missingId;
      }

      id = R.id.cooling_layout;
      missingId = "coolingLayout";
      ConstraintLayout coolingLayout = rootView.findViewById(id);
      if (coolingLayout == null) {
        break missingId;
      }

      id = R.id.cooling_recycler_ll;
      missingId = "coolingRecyclerLl";
      LinearLayout coolingRecyclerLl = rootView.findViewById(id);
      if (coolingRecyclerLl == null) {
        break missingId;
      }

      id = R.id.cooling_recycler_view;
      missingId = "coolingRecyclerView";
      RecyclerView coolingRecyclerView = rootView.findViewById(id);
      if (coolingRecyclerView == null) {
        break missingId;
      }

      id = R.id.cooling_top_view;
      missingId = "coolingTopView";
      CoolingDetailsTopView coolingTopView = rootView.findViewById(id);
      if (coolingTopView == null) {
        break missingId;
      }

      id = R.id.top;
      missingId = "top";
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so an absent top is reported by this
      // method under the name top.
      TopLayoutBinding binding_top = TopLayoutBinding.bind(top);

      // The cast requires rootView to be a ConstraintLayout. The views go to the constructor in
      // the same order they were looked up.
      return new CoolingDetailsActivityBinding((ConstraintLayout) rootView, clearBtnLl,
          coolingClearBtn, coolingLayout, coolingRecyclerLl, coolingRecyclerView, coolingTopView,
          binding_top);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
