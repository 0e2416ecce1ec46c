/*
 * Inflates the home scan item layout and keeps typed references to two text views, two image
 * views, a Button, a LinearLayout and a MyView under a ConstraintLayout root. The two inflate
 * overloads differ only in parent handling, and both return bind's result. bind looks up seven ids
 * in order and stops at the first missing one, so a layout change that drops or renames any of
 * these ids makes both inflate and bind throw.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.obsavex.clear.widget.MyView;

public final class FragmentHomeScanItemBinding implements ViewBinding {

  @NonNull

  private final ConstraintLayout rootView;

  @NonNull

  public final TextView clearLayoutMessageSizeLl;

  @NonNull

  public final TextView homeItemDesc;

  @NonNull

  public final ImageView homeItemIcon;

  @NonNull

  public final ImageView homeItemLuck;

  @NonNull

  public final Button homeItemScan;

  @NonNull

  public final LinearLayout homtItemMyDefault;

  @NonNull

  public final MyView homtItemMyView;

  /**
   * Only reached from bind, which supplies all seven children non-null and in this parameter
   * order.
   */
  private FragmentHomeScanItemBinding(@NonNull ConstraintLayout rootView,

      @NonNull TextView clearLayoutMessageSizeLl, @NonNull TextView homeItemDesc,
      @NonNull ImageView homeItemIcon, @NonNull ImageView homeItemLuck,
      @NonNull Button homeItemScan, @NonNull LinearLayout homtItemMyDefault,
      @NonNull MyView homtItemMyView) {

    this.rootView = rootView;

    this.clearLayoutMessageSizeLl = clearLayoutMessageSizeLl;

    this.homeItemDesc = homeItemDesc;

    this.homeItemIcon = homeItemIcon;

    this.homeItemLuck = homeItemLuck;

    this.homeItemScan = homeItemScan;

    this.homtItemMyDefault = homtItemMyDefault;

    this.homtItemMyView = homtItemMyView;

  }

  @Override

  @NonNull

  public ConstraintLayout getRoot() {

    return rootView;

  }

  @NonNull

  public static FragmentHomeScanItemBinding inflate(@NonNull LayoutInflater inflater) {

    return inflate(inflater, null, false);

  }

  /**
   * Parent may be null only when attachToParent is false; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull

  public static FragmentHomeScanItemBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable ViewGroup parent, boolean attachToParent) {

    View root = inflater.inflate(R.layout.fragment_home_scan_item, parent, false);

    if (attachToParent) {

      // The root is added as the parent's last child, and the holder is built after attaching, so
      // bind sees the same tree either way.
      parent.addView(root);

    }

    return bind(root);

  }

  @NonNull

  public static FragmentHomeScanItemBinding bind(@NonNull View rootView) {

    String missingName;

    // Every check breaks out of this block on null; only the return inside it skips the throw
    // below.
    missingId: {

      missingName = "clearLayoutMessageSizeLl";

      TextView clearLayoutMessageSizeLl = rootView.findViewById(R.id.clear_layout_message_size_ll);

      if (clearLayoutMessageSizeLl == null) {

        break missingId;

      }

      missingName = "homeItemDesc";

      TextView homeItemDesc = rootView.findViewById(R.id.home_item_desc);

      if (homeItemDesc == null) {

        break missingId;

      }

      missingName = "homeItemIcon";

      ImageView homeItemIcon = rootView.findViewById(R.id.home_item_icon);

      if (homeItemIcon == null) {

        break missingId;

      }

      missingName = "homeItemLuck";

      ImageView homeItemLuck = rootView.findViewById(R.id.home_item_luck);

      if (homeItemLuck == null) {

        break missingId;

      }

      missingName = "homeItemScan";

      Button homeItemScan = rootView.findViewById(R.id.home_item_scan);

      if (homeItemScan == null) {

        break missingId;

      }

      // Lookup names follow the ids exactly, so homt_item_my_default maps to the field
      // homtItemMyDefault, and the message would carry that spelling.
      missingName = "homtItemMyDefault";

      LinearLayout homtItemMyDefault = rootView.findViewById(R.id.homt_item_my_default);

      if (homtItemMyDefault == null) {

        break missingId;

      }

      missingName = "homtItemMyView";

      MyView homtItemMyView = rootView.findViewById(R.id.homt_item_my_view);

      if (homtItemMyView == null) {

        break missingId;

      }

      return new FragmentHomeScanItemBinding((ConstraintLayout) rootView, clearLayoutMessageSizeLl,
          homeItemDesc, homeItemIcon, homeItemLuck, homeItemScan, homtItemMyDefault,
          homtItemMyView);

    }

    // The exception is a NullPointerException carrying the missing field name, for example ending
    // in homeItemScan when home_item_scan is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));

  }

}
