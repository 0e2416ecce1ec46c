/*
 * Binds the layout_grid_item layout's image, bottom-right text, select image and the LinearLayout
 * that wraps it to public fields. Instances come from inflate, which builds the tree and forwards
 * it, or from bind on an existing tree. Both paths go through the same checks in bind, which
 * throws as soon as one of the four IDs is not found below the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class LayoutGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView layoutGridItemImg;

  @NonNull
  public final TextView layoutGridItemRightBottomDesc;

  @NonNull
  public final ImageView layoutGridItemSelect;

  @NonNull
  public final LinearLayout layoutGridItemSelectLl;

  /**
   * Only bind calls this, after each lookup has returned non-null, which keeps the NonNull
   * annotations true.
   */
  private LayoutGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView layoutGridItemImg, @NonNull TextView layoutGridItemRightBottomDesc,
      @NonNull ImageView layoutGridItemSelect, @NonNull LinearLayout layoutGridItemSelectLl) {
    this.rootView = rootView;
    this.layoutGridItemImg = layoutGridItemImg;
    this.layoutGridItemRightBottomDesc = layoutGridItemRightBottomDesc;
    this.layoutGridItemSelect = layoutGridItemSelect;
    this.layoutGridItemSelectLl = layoutGridItemSelectLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_grid_item, parent, false);
    // The view is added before bind runs, so if a required ID is missing the exception is thrown
    // while the view is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridItemBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, used in the error message.
    String missingId;
    // The labeled block lets every failed lookup jump straight to the shared throw below, skipping
    // the constructor call.
    missingId: {
      missingId = "layoutGridItemImg";
      ImageView layoutGridItemImg = rootView.findViewById(R.id.layout_grid_item_img);
      if (layoutGridItemImg == null) {
        break missingId;
      }

      missingId = "layoutGridItemRightBottomDesc";
      TextView layoutGridItemRightBottomDesc = rootView.findViewById(R.id.layout_grid_item_right_bottom_desc);
      if (layoutGridItemRightBottomDesc == null) {
        break missingId;
      }

      missingId = "layoutGridItemSelect";
      ImageView layoutGridItemSelect = rootView.findViewById(R.id.layout_grid_item_select);
      if (layoutGridItemSelect == null) {
        break missingId;
      }

      missingId = "layoutGridItemSelectLl";
      LinearLayout layoutGridItemSelectLl = rootView.findViewById(R.id.layout_grid_item_select_ll);
      if (layoutGridItemSelectLl == null) {
        break missingId;
      }

      return new LayoutGridItemBinding((ConstraintLayout) rootView, layoutGridItemImg,
          layoutGridItemRightBottomDesc, layoutGridItemSelect, layoutGridItemSelectLl);
    }
    // Built with concat on the recorded field name; for example, a layout that has the image and
    // the text but lacks layout_grid_item_select yields "Missing required view with ID:
    // layoutGridItemSelect".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
