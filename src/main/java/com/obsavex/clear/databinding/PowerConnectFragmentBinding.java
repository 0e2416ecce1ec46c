/*
 * Gives typed access to the power_connect_fragment layout: a ConstraintLayout root with a
 * FrameLayout container, a close ImageView, an icon ImageView and title and description TextViews.
 * inflate creates the view tree and routes it through bind. bind resolves the five IDs in order,
 * returning a binding only when all exist and otherwise throwing with the field name of the first
 * missing view.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class PowerConnectFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView powerConnectClose;

  @NonNull
  public final TextView powerConnectDescTv;

  @NonNull
  public final ImageView powerConnectIconIv;

  @NonNull
  public final TextView powerConnectTitleTv;

  private PowerConnectFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView powerConnectClose,
      @NonNull TextView powerConnectDescTv, @NonNull ImageView powerConnectIconIv,
      @NonNull TextView powerConnectTitleTv) {
    this.rootView = rootView;
    this.container = container;
    this.powerConnectClose = powerConnectClose;
    this.powerConnectDescTv = powerConnectDescTv;
    this.powerConnectIconIv = powerConnectIconIv;
    this.powerConnectTitleTv = powerConnectTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerConnectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerConnectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request, so bind runs on the same root
    // either way; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.power_connect_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerConnectFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // container is checked first, so its absence is what gets reported even if later views are
      // also missing.
      missingId = "container";
      // findViewById returns the first view with this ID in the subtree, so if an inner layout
      // reuses the container ID that view is the one bound here.
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      missingId = "powerConnectClose";
      ImageView powerConnectClose = rootView.findViewById(R.id.power_connect_close);
      if (powerConnectClose == null) {
        break missingId;
      }

      missingId = "powerConnectDescTv";
      TextView powerConnectDescTv = rootView.findViewById(R.id.power_connect_desc_tv);
      if (powerConnectDescTv == null) {
        break missingId;
      }

      missingId = "powerConnectIconIv";
      ImageView powerConnectIconIv = rootView.findViewById(R.id.power_connect_icon_iv);
      if (powerConnectIconIv == null) {
        break missingId;
      }

      missingId = "powerConnectTitleTv";
      TextView powerConnectTitleTv = rootView.findViewById(R.id.power_connect_title_tv);
      if (powerConnectTitleTv == null) {
        break missingId;
      }

      // All five views are non-null at this point; the cast additionally requires a
      // ConstraintLayout root.
      return new PowerConnectFragmentBinding((ConstraintLayout) rootView, container,
          powerConnectClose, powerConnectDescTv, powerConnectIconIv, powerConnectTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
