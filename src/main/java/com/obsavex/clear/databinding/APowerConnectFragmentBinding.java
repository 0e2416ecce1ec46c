/*
 * Binds a layout with eight children: a frame container, a linear content area, three image views
 * and three text views. inflate builds the tree without attaching it, attaches it only on request,
 * and passes the root to bind. bind resolves the children in declaration order and throws a
 * NullPointerException naming the first missing one, so a successful instance always holds all
 * eight.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class APowerConnectFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout, so content placed here is stacked inside a single frame; the binding only
   * exposes it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView powerConnectClose;

  @NonNull
  public final TextView powerConnectDescTv;

  @NonNull
  public final ImageView powerConnectIconIv;

  @NonNull
  public final TextView powerConnectTitleTv;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final TextView topName;

  private APowerConnectFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout content,
      @NonNull ImageView powerConnectClose, @NonNull TextView powerConnectDescTv,
      @NonNull ImageView powerConnectIconIv, @NonNull TextView powerConnectTitleTv,
      @NonNull ImageView topIcon, @NonNull TextView topName) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.powerConnectClose = powerConnectClose;
    this.powerConnectDescTv = powerConnectDescTv;
    this.powerConnectIconIv = powerConnectIconIv;
    this.powerConnectTitleTv = powerConnectTitleTv;
    this.topIcon = topIcon;
    this.topName = topName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APowerConnectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APowerConnectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than the parent;
    // attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.a_power_connect_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APowerConnectFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String idName;
    // idName is overwritten before each lookup, so at a break it names exactly the field that
    // failed. Example: if topIcon is missing, the first six lookups pass, idName is "topIcon", and
    // the throw reports "Missing required view with ID: topIcon" without looking up topName.
    missingId: {
      idName = "container";
      // A view found with this id but not a FrameLayout throws ClassCastException here, before any
      // null check.
      FrameLayout container = (FrameLayout) rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      idName = "content";
      LinearLayout content = (LinearLayout) rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      idName = "powerConnectClose";
      ImageView powerConnectClose = (ImageView) rootView.findViewById(R.id.power_connect_close);
      if (powerConnectClose == null) {
        break missingId;
      }

      idName = "powerConnectDescTv";
      TextView powerConnectDescTv = (TextView) rootView.findViewById(R.id.power_connect_desc_tv);
      if (powerConnectDescTv == null) {
        break missingId;
      }

      idName = "powerConnectIconIv";
      ImageView powerConnectIconIv = (ImageView) rootView.findViewById(R.id.power_connect_icon_iv);
      if (powerConnectIconIv == null) {
        break missingId;
      }

      idName = "powerConnectTitleTv";
      TextView powerConnectTitleTv = (TextView) rootView.findViewById(R.id.power_connect_title_tv);
      if (powerConnectTitleTv == null) {
        break missingId;
      }

      idName = "topIcon";
      ImageView topIcon = (ImageView) rootView.findViewById(R.id.top_icon);
      if (topIcon == null) {
        break missingId;
      }

      idName = "topName";
      TextView topName = (TextView) rootView.findViewById(R.id.top_name);
      if (topName == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type is only detected once every child has been
      // found.
      return new APowerConnectFragmentBinding((ConstraintLayout) rootView, container, content,
          powerConnectClose, powerConnectDescTv, powerConnectIconIv, powerConnectTitleTv, topIcon,
          topName);
    }
    // Reached only by a break, so idName is always set when the message is built.
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
