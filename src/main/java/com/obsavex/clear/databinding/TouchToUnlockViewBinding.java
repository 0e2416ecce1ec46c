/*
 * Wraps a layout whose root is a RelativeLayout and keeps references to a nested RelativeLayout,
 * an ImageView and a TextView found by ID. inflate turns the layout resource into views and always
 * ends in bind. bind resolves the three children in order and either returns a complete binding or
 * throws. There is no partial result, so all three public fields are non-null on every instance.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class TouchToUnlockViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout framUnLockContainer;

  public final ImageView imgvLockIcon;

  public final TextView txtvUnlockTips;

  private TouchToUnlockViewBinding(RelativeLayout rootView, RelativeLayout framUnLockContainer,
      ImageView imgvLockIcon, TextView txtvUnlockTips) {
    this.rootView = rootView;
    this.framUnLockContainer = framUnLockContainer;
    this.imgvLockIcon = imgvLockIcon;
    this.txtvUnlockTips = txtvUnlockTips;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TouchToUnlockViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TouchToUnlockViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching is done by the
    // explicit addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.touch_to_unlock_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TouchToUnlockViewBinding bind(View rootView) {
    // Name of the field whose view is looked up last; reported if that view is missing.
    String missingName;
    // missingName is updated before each lookup, so the exception names the first view that is
    // absent. For example, with fram_UnLockContainer found and imgv_LockIcon absent, the break
    // happens while missingName is "imgvLockIcon", and txtv_UnlockTips is never looked up.
    missingId: {
      missingName = "framUnLockContainer";
      RelativeLayout framUnLockContainer = rootView.findViewById(R.id.fram_UnLockContainer);
      if (framUnLockContainer == null) {
        break missingId;
      }

      missingName = "imgvLockIcon";
      ImageView imgvLockIcon = rootView.findViewById(R.id.imgv_LockIcon);
      if (imgvLockIcon == null) {
        break missingId;
      }

      missingName = "txtvUnlockTips";
      TextView txtvUnlockTips = rootView.findViewById(R.id.txtv_UnlockTips);
      if (txtvUnlockTips == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new TouchToUnlockViewBinding((RelativeLayout) rootView, framUnLockContainer,
          imgvLockIcon, txtvUnlockTips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
