/*
 * Binds the native_cpu_view layout, a LinearLayout root, to nine typed fields: three TextViews and
 * six ImageViews. The inflate overloads create the tree and hand its root to bind. bind resolves
 * every ID in a fixed order and builds the binding only if all nine exist. Otherwise it throws
 * NullPointerException naming the first missing field.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class NativeCpuViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomFirstText;

  @NonNull
  public final TextView bottomSecondText;

  @NonNull
  public final ImageView dislikeIcon;

  @NonNull
  public final ImageView imageBigPic;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageMid;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView topTextView;

  @NonNull
  public final ImageView videoPlay;

  private NativeCpuViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomFirstText, @NonNull TextView bottomSecondText,
      @NonNull ImageView dislikeIcon, @NonNull ImageView imageBigPic,
      @NonNull ImageView imageLeft, @NonNull ImageView imageMid,
      @NonNull ImageView imageRight, @NonNull TextView topTextView,
      @NonNull ImageView videoPlay) {
    this.rootView = rootView;
    this.bottomFirstText = bottomFirstText;
    this.bottomSecondText = bottomSecondText;
    this.dislikeIcon = dislikeIcon;
    this.imageBigPic = imageBigPic;
    this.imageLeft = imageLeft;
    this.imageMid = imageMid;
    this.imageRight = imageRight;
    this.topTextView = topTextView;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeCpuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root carries no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeCpuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attachment is a separate step.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.native_cpu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeCpuViewBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing.
    String missingId;
    // Each failed lookup stores the field name and breaks to the throw. Example: if imageMid and
    // videoPlay are both missing, imageMid is reported because it is searched first.
    missingId: {
      TextView bottomFirstText = rootView.findViewById(R.id.bottom_first_text);
      if (bottomFirstText == null) {
        missingId = "bottomFirstText";
        break missingId;
      }

      TextView bottomSecondText = rootView.findViewById(R.id.bottom_second_text);
      if (bottomSecondText == null) {
        missingId = "bottomSecondText";
        break missingId;
      }

      ImageView dislikeIcon = rootView.findViewById(R.id.dislike_icon);
      if (dislikeIcon == null) {
        missingId = "dislikeIcon";
        break missingId;
      }

      // The local's declared type makes the generic lookup cast; a view with this ID that is not
      // an ImageView throws ClassCastException.
      ImageView imageBigPic = rootView.findViewById(R.id.image_big_pic);
      if (imageBigPic == null) {
        missingId = "imageBigPic";
        break missingId;
      }

      ImageView imageLeft = rootView.findViewById(R.id.image_left);
      if (imageLeft == null) {
        missingId = "imageLeft";
        break missingId;
      }

      ImageView imageMid = rootView.findViewById(R.id.image_mid);
      if (imageMid == null) {
        missingId = "imageMid";
        break missingId;
      }

      ImageView imageRight = rootView.findViewById(R.id.image_right);
      if (imageRight == null) {
        missingId = "imageRight";
        break missingId;
      }

      TextView topTextView = rootView.findViewById(R.id.top_text_view);
      if (topTextView == null) {
        missingId = "topTextView";
        break missingId;
      }

      ImageView videoPlay = rootView.findViewById(R.id.video_play);
      if (videoPlay == null) {
        missingId = "videoPlay";
        break missingId;
      }

      // All nine lookups passed. The cast requires the root given to bind to be a LinearLayout, or
      // ClassCastException is thrown.
      return new NativeCpuViewBinding((LinearLayout) rootView, bottomFirstText, bottomSecondText,
          dislikeIcon, imageBigPic, imageLeft, imageMid, imageRight, topTextView, videoPlay);
    }
    // The message carries the field name rather than the resource ID, for example "Missing
    // required view with ID: dislikeIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
