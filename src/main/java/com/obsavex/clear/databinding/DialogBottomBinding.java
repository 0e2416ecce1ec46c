/*
 * Looks up four required children of a dialog_bottom tree and keeps them, with the
 * ConstraintLayout root, in final fields. inflate builds the tree and always delegates to bind.
 * bind either returns a complete instance or throws, naming the first child it could not find.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class DialogBottomBinding implements ViewBinding {
  /**
   * Assigned from bind's argument after a cast to ConstraintLayout, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView videoCategoryItemShareCancel;

  /**
   * Typed as plain View, so the lookup at video_category_item_share_line accepts any view class.
   */
  @NonNull
  public final View videoCategoryItemShareLine;

  @NonNull
  public final LinearLayout videoCategoryItemShareMoments;

  @NonNull
  public final LinearLayout videoCategoryItemShareWx;

  private DialogBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView videoCategoryItemShareCancel, @NonNull View videoCategoryItemShareLine,
      @NonNull LinearLayout videoCategoryItemShareMoments,
      @NonNull LinearLayout videoCategoryItemShareWx) {
    this.rootView = rootView;
    this.videoCategoryItemShareCancel = videoCategoryItemShareCancel;
    this.videoCategoryItemShareLine = videoCategoryItemShareLine;
    this.videoCategoryItemShareMoments = videoCategoryItemShareMoments;
    this.videoCategoryItemShareWx = videoCategoryItemShareWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines the root's layout params during inflation. Attachment is a
    // separate addView step, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    int id;
    String missingId;
    // A break from any of the four checks skips the constructor call and reaches the throw.
    missingId: {
      id = R.id.video_category_item_share_cancel;
      missingId = "videoCategoryItemShareCancel";
      TextView videoCategoryItemShareCancel = rootView.findViewById(id);
      if (videoCategoryItemShareCancel == null) {
        break missingId;
      }

      id = R.id.video_category_item_share_line;
      missingId = "videoCategoryItemShareLine";
      View videoCategoryItemShareLine = rootView.findViewById(id);
      if (videoCategoryItemShareLine == null) {
        break missingId;
      }

      id = R.id.video_category_item_share_moments;
      missingId = "videoCategoryItemShareMoments";
      LinearLayout videoCategoryItemShareMoments = rootView.findViewById(id);
      if (videoCategoryItemShareMoments == null) {
        break missingId;
      }

      id = R.id.video_category_item_share_wx;
      missingId = "videoCategoryItemShareWx";
      LinearLayout videoCategoryItemShareWx = rootView.findViewById(id);
      if (videoCategoryItemShareWx == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a wrong root type surfaces only when
      // no child is missing.
      return new DialogBottomBinding((ConstraintLayout) rootView, videoCategoryItemShareCancel,
          videoCategoryItemShareLine, videoCategoryItemShareMoments, videoCategoryItemShareWx);
    }
    // For example, a tree without video_category_item_share_moments gives "Missing required view
    // with ID: videoCategoryItemShareMoments", and the Wx lookup is skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
