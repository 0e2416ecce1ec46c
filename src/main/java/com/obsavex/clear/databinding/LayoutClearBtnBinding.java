/*
 * Binds layout_clear_btn, a LinearLayout root with one TextView. bind requires that TextView and
 * otherwise throws, naming it.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class LayoutClearBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layoutClearTv;

  private LayoutClearBtnBinding(@NonNull LinearLayout rootView, @NonNull TextView layoutClearTv) {
    this.rootView = rootView;
    this.layoutClearTv = layoutClearTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClearBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is built detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClearBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the inflated root as the return value even when the caller asks for
    // it to be attached.
    View root = inflater.inflate(R.layout.layout_clear_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClearBtnBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "layoutClearTv";
      // A null result means no view under rootView has this ID, which sends control to the throw.
      TextView layoutClearTv = rootView.findViewById(R.id.layout_clear_tv);
      if (layoutClearTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new LayoutClearBtnBinding((LinearLayout) rootView, layoutClearTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
