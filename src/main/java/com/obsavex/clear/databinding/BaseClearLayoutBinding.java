/*
 * Binds a clearing screen layout with a clear button and its container, a RecyclerView, a top
 * view, an included top section and a top LinearLayout under a ConstraintLayout root. inflate
 * creates the tree from the layout resource and passes it to bind. bind looks up each view in a
 * fixed order, wraps the included section in its own binding, and throws on the first view it
 * cannot find.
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

public final class BaseClearLayoutBinding implements ViewBinding {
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
   * Binding of the included section, built from the view with id top rather than held as a plain
   * view.
   */
  @NonNull
  public final TopLayoutBinding top;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Private so instances come only from bind, after all six lookups have succeeded.
   */
  private BaseClearLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static BaseClearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseClearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; addView attaches it afterwards
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_clear_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseClearLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view is reported by name.
    String missingId;
    // The block returns on success; a break falls through to the throw with missingId naming the
    // view just found null.
    missingId: {
      missingId = "clearBtn";
      NewClearBtnView clearBtn = rootView.findViewById(R.id.clear_btn);
      if (clearBtn == null) {
        break missingId;
      }

      missingId = "clearBtnLl";
      LinearLayout clearBtnLl = rootView.findViewById(R.id.clear_btn_ll);
      if (clearBtnLl == null) {
        break missingId;
      }

      missingId = "clearRecyclerview";
      RecyclerView clearRecyclerview = rootView.findViewById(R.id.clear_recyclerview);
      if (clearRecyclerview == null) {
        break missingId;
      }

      missingId = "clearTopView";
      NewClearTopView clearTopView = rootView.findViewById(R.id.clear_top_view);
      if (clearTopView == null) {
        break missingId;
      }

      missingId = "top";
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }
      // The included top section is wrapped before topLayout is looked up, so in a run that later
      // breaks on a missing topLayout this binding has already been created and is discarded.
      TopLayoutBinding binding_top = TopLayoutBinding.bind(top);

      missingId = "topLayout";
      LinearLayout topLayout = rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new BaseClearLayoutBinding((ConstraintLayout) rootView, clearBtn, clearBtnLl,
          clearRecyclerview, clearTopView, binding_top, topLayout);
    }
    // Only the first absent view in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
