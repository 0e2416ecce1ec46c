/*
 * Binds the insert_activity2 layout, exposing fifteen child views as final fields. These are an ad
 * container layout, a FrameLayout, a NativeAdContainer, and a self-rendered block with title,
 * description, button, icon, image, and two cancel images. inflate builds the tree from
 * R.layout.insert_activity2 and hands it to bind. bind resolves each id in a fixed order and
 * builds the binding only if all fifteen are found. Otherwise it throws a NullPointerException
 * naming the first view that was missing. top and selfRenderV are kept as plain Views, not as
 * nested bindings or narrower types.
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
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public final class InsertActivity2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The spelling byteAdCntainer matches both the field and the R.id name used in bind, so renaming
   * one side alone breaks the lookup.
   */
  @NonNull
  public final ConstraintLayout byteAdCntainer;

  @NonNull
  public final FrameLayout container;

  /**
   * Typed as the ad library's NativeAdContainer, so the view under native_ad_container must be
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NativeAdContainer nativeAdContainer;

  @NonNull
  public final ConstraintLayout selfRender;

  @NonNull
  public final TextView selfRenderAdBtn;

  @NonNull
  public final TextView selfRenderAdDescTv;

  @NonNull
  public final TextView selfRenderAdTitleTv;

  @NonNull
  public final ImageView selfRenderCancel;

  @NonNull
  public final ImageView selfRenderCancel2;

  @NonNull
  public final ImageView selfRenderIconIv;

  @NonNull
  public final ImageView selfRenderImgIv;

  @NonNull
  public final LinearLayout selfRenderImgIvLl;

  @NonNull
  public final ConstraintLayout selfRenderTopCl;

  /**
   * Held only as View, so any view type under self_render_v is accepted.
   */
  @NonNull
  public final View selfRenderV;

  /**
   * Unlike the image activity bindings, top here is a plain View with no nested binding, so its
   * children are not resolved.
   */
  @NonNull
  public final View top;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null, so all sixteen
   * fields are set once and never null.
   */
  private InsertActivity2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout byteAdCntainer, @NonNull FrameLayout container,
      @NonNull NativeAdContainer nativeAdContainer, @NonNull ConstraintLayout selfRender,
      @NonNull TextView selfRenderAdBtn, @NonNull TextView selfRenderAdDescTv,
      @NonNull TextView selfRenderAdTitleTv, @NonNull ImageView selfRenderCancel,
      @NonNull ImageView selfRenderCancel2, @NonNull ImageView selfRenderIconIv,
      @NonNull ImageView selfRenderImgIv, @NonNull LinearLayout selfRenderImgIvLl,
      @NonNull ConstraintLayout selfRenderTopCl, @NonNull View selfRenderV, @NonNull View top) {
    this.rootView = rootView;
    this.byteAdCntainer = byteAdCntainer;
    this.container = container;
    this.nativeAdContainer = nativeAdContainer;
    this.selfRender = selfRender;
    this.selfRenderAdBtn = selfRenderAdBtn;
    this.selfRenderAdDescTv = selfRenderAdDescTv;
    this.selfRenderAdTitleTv = selfRenderAdTitleTv;
    this.selfRenderCancel = selfRenderCancel;
    this.selfRenderCancel2 = selfRenderCancel2;
    this.selfRenderIconIv = selfRenderIconIv;
    this.selfRenderImgIv = selfRenderImgIv;
    this.selfRenderImgIvLl = selfRenderImgIvLl;
    this.selfRenderTopCl = selfRenderTopCl;
    this.selfRenderV = selfRenderV;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and attaching is done explicitly below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.insert_activity2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertActivity2Binding bind(@NonNull View rootView) {
    // Each step records the view's name so a failed lookup can report it.
    int id;
    String missingId;
    // The first failed lookup breaks out of this labeled block, skipping the remaining lookups and
    // the constructor.
    missingId: {
      // Order matters for the error message. For example, if self_render_cancel and top are both
      // absent, the eight earlier lookups pass, the block breaks at selfRenderCancel, and top is
      // never checked.
      id = R.id.byte_ad_cntainer;
      missingId = "byteAdCntainer";
      ConstraintLayout byteAdCntainer = rootView.findViewById(id);
      if (byteAdCntainer == null) {
        break missingId;
      }

      id = R.id.container;
      missingId = "container";
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      missingId = "nativeAdContainer";
      // The result is cast to NativeAdContainer on assignment, so a view of another class under
      // this id throws ClassCastException here rather than the missing-view exception.
      NativeAdContainer nativeAdContainer = rootView.findViewById(id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.self_render;
      missingId = "selfRender";
      ConstraintLayout selfRender = rootView.findViewById(id);
      if (selfRender == null) {
        break missingId;
      }

      id = R.id.self_render_ad_btn;
      missingId = "selfRenderAdBtn";
      TextView selfRenderAdBtn = rootView.findViewById(id);
      if (selfRenderAdBtn == null) {
        break missingId;
      }

      id = R.id.self_render_ad_desc_tv;
      missingId = "selfRenderAdDescTv";
      TextView selfRenderAdDescTv = rootView.findViewById(id);
      if (selfRenderAdDescTv == null) {
        break missingId;
      }

      id = R.id.self_render_ad_title_tv;
      missingId = "selfRenderAdTitleTv";
      TextView selfRenderAdTitleTv = rootView.findViewById(id);
      if (selfRenderAdTitleTv == null) {
        break missingId;
      }

      id = R.id.self_render_cancel;
      missingId = "selfRenderCancel";
      ImageView selfRenderCancel = rootView.findViewById(id);
      if (selfRenderCancel == null) {
        break missingId;
      }

      id = R.id.self_render_cancel2;
      missingId = "selfRenderCancel2";
      ImageView selfRenderCancel2 = rootView.findViewById(id);
      if (selfRenderCancel2 == null) {
        break missingId;
      }

      id = R.id.self_render_icon_iv;
      missingId = "selfRenderIconIv";
      ImageView selfRenderIconIv = rootView.findViewById(id);
      if (selfRenderIconIv == null) {
        break missingId;
      }

      id = R.id.self_render_img_iv;
      missingId = "selfRenderImgIv";
      ImageView selfRenderImgIv = rootView.findViewById(id);
      if (selfRenderImgIv == null) {
        break missingId;
      }

      id = R.id.self_render_img_iv_ll;
      missingId = "selfRenderImgIvLl";
      LinearLayout selfRenderImgIvLl = rootView.findViewById(id);
      if (selfRenderImgIvLl == null) {
        break missingId;
      }

      id = R.id.self_render_top_cl;
      missingId = "selfRenderTopCl";
      ConstraintLayout selfRenderTopCl = rootView.findViewById(id);
      if (selfRenderTopCl == null) {
        break missingId;
      }

      id = R.id.self_render_v;
      missingId = "selfRenderV";
      View selfRenderV = rootView.findViewById(id);
      if (selfRenderV == null) {
        break missingId;
      }

      // top is the last lookup, so it is reached only after all fourteen earlier views have been
      // found.
      id = R.id.top;
      missingId = "top";
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // after all lookups pass.
      return new InsertActivity2Binding((ConstraintLayout) rootView, byteAdCntainer, container,
          nativeAdContainer, selfRender, selfRenderAdBtn, selfRenderAdDescTv, selfRenderAdTitleTv,
          selfRenderCancel, selfRenderCancel2, selfRenderIconIv, selfRenderImgIv, selfRenderImgIvLl,
          selfRenderTopCl, selfRenderV, top);
    }
    // Reached only through a break. missingId holds the name set just before the failing lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
