/*
 * Looks up the six required child views of a detail_activity tree and holds them in final fields,
 * with the view under id top wrapped as a TopLayoutBinding. Either inflate overload builds the
 * tree and passes it to bind. bind checks each child in turn, throws on the first one that is
 * absent, and otherwise constructs the instance; getRoot then returns the bound root.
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
import com.obsavex.clear.widget.NewClearBtnView;
import com.obsavex.clear.widget.NewClearTopView;

public final class DetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NewClearBtnView clearBtn;

  @NonNull
  public final LinearLayout clearBtnLl;

  @NonNull
  public final RecyclerView clearRecyclerview;

  @NonNull
  public final NewClearTopView clearTopView;

  /**
   * This is the binding made by TopLayoutBinding.bind from the view with id top; the raw view is
   * not kept.
   */
  @NonNull
  public final TopLayoutBinding top;

  @NonNull
  public final LinearLayout topLayout;

  private DetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewClearBtnView clearBtn, @NonNull LinearLayout clearBtnLl,
      @NonNull RecyclerView clearRecyclerview, @NonNull NewClearTopView clearTopView,
      @NonNull TopLayoutBinding top, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.clearBtnLl = clearBtnLl;
    this.clearRecyclerview = clearRecyclerview;
    this.clearTopView = clearTopView;
    this.top = top;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the parent only supplies layout params. The addView below
    // does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    int id;
    String missingId;
    // The block ends either by returning a finished binding or by a break that falls through to
    // the throw.
    missingId: {
      id = R.id.clear_btn;
      missingId = "clearBtn";
      NewClearBtnView clearBtn = rootView.findViewById(id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.clear_btn_ll;
      missingId = "clearBtnLl";
      LinearLayout clearBtnLl = rootView.findViewById(id);
      if (clearBtnLl == null) {
        break missingId;
      }

      id = R.id.clear_recyclerview;
      missingId = "clearRecyclerview";
      RecyclerView clearRecyclerview = rootView.findViewById(id);
      if (clearRecyclerview == null) {
        break missingId;
      }

      id = R.id.clear_top_view;
      missingId = "clearTopView";
      NewClearTopView clearTopView = rootView.findViewById(id);
      if (clearTopView == null) {
        break missingId;
      }

      id = R.id.top;
      missingId = "top";
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      TopLayoutBinding binding_top = TopLayoutBinding.bind(top);

      id = R.id.top_layout;
      missingId = "topLayout";
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // lookups have passed.
      return new DetailActivityBinding((ConstraintLayout) rootView, clearBtn, clearBtnLl,
          clearRecyclerview, clearTopView, binding_top, topLayout);
    }
    // For example, if clear_top_view is absent, the message reads "Missing required view with ID:
    // clearTopView", and the top and topLayout lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
