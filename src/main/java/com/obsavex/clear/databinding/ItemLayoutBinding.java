/*
 * Inflates or wraps the item_layout view tree and keeps typed references to its four child views
 * plus the ConstraintLayout root. Both inflate overloads end in bind, which looks each child up by
 * ID under the given root in a fixed order. It builds the binding only when all four are found and
 * otherwise throws, naming the first one missing. The fields are final and set once in the private
 * constructor, so a binding always points at the tree it was bound to.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.obsavex.clear.widget.AlwaysMarqueeTextView;

public final class ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemLeftIconIv;

  @NonNull
  public final TextView itemRightBtn;

  @NonNull
  public final ImageView itemRightIconIv;

  @NonNull
  public final AlwaysMarqueeTextView itemTitleTv;

  private ItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemLeftIconIv,
      @NonNull TextView itemRightBtn, @NonNull ImageView itemRightIconIv,
      @NonNull AlwaysMarqueeTextView itemTitleTv) {
    this.rootView = rootView;
    this.itemLeftIconIv = itemLeftIconIv;
    this.itemRightBtn = itemRightBtn;
    this.itemRightIconIv = itemRightIconIv;
    this.itemTitleTv = itemTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and is never attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the new root. The parent still supplies layout params, and the
    // view is added by hand below.
    View root = inflater.inflate(R.layout.item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // A break from this labeled block skips the constructor and lands on the throw, with missingId
    // holding the field whose lookup returned null.
    missingId: {
      missingId = "itemLeftIconIv";
      ImageView itemLeftIconIv = rootView.findViewById(R.id.item_left_icon_iv);
      if (itemLeftIconIv == null) {
        break missingId;
      }

      missingId = "itemRightBtn";
      TextView itemRightBtn = rootView.findViewById(R.id.item_right_btn);
      if (itemRightBtn == null) {
        break missingId;
      }

      missingId = "itemRightIconIv";
      ImageView itemRightIconIv = rootView.findViewById(R.id.item_right_icon_iv);
      if (itemRightIconIv == null) {
        break missingId;
      }

      missingId = "itemTitleTv";
      AlwaysMarqueeTextView itemTitleTv = rootView.findViewById(R.id.item_title_tv);
      if (itemTitleTv == null) {
        break missingId;
      }

      // The cast requires the given view to be a ConstraintLayout; any other root type fails with
      // ClassCastException here even after every child was found.
      return new ItemLayoutBinding((ConstraintLayout) rootView, itemLeftIconIv, itemRightBtn,
          itemRightIconIv, itemTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
