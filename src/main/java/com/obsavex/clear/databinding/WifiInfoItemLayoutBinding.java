/*
 * Binds the wifi_info_item_layout layout, rooted in a ConstraintLayout, to a name TextView and a
 * value view of type AlwaysMarqueeTextView. The inflate overloads build the tree and defer to
 * bind. bind finds both children by ID, or throws a NullPointerException naming the first missing
 * one.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.obsavex.clear.widget.AlwaysMarqueeTextView;

public final class WifiInfoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView wifiInfoNameTv;

  @NonNull
  public final AlwaysMarqueeTextView wifiInfoValueTv;

  private WifiInfoItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView wifiInfoNameTv, @NonNull AlwaysMarqueeTextView wifiInfoValueTv) {
    this.rootView = rootView;
    this.wifiInfoNameTv = wifiInfoNameTv;
    this.wifiInfoValueTv = wifiInfoValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is unattached and gets no container layout parameters.
   */
  @NonNull
  public static WifiInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters here; addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wifi_info_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiInfoItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the name of the first missing view.
    int id;
    String missingName;
    // A null lookup breaks to the throw; a layout without wifi_info_value_tv, for example, reports
    // wifiInfoValueTv.
    missingId: {
      id = R.id.wifi_info_name_tv;
      missingName = "wifiInfoNameTv";
      TextView wifiInfoNameTv = rootView.findViewById(id);
      if (wifiInfoNameTv == null) {
        break missingId;
      }

      id = R.id.wifi_info_value_tv;
      missingName = "wifiInfoValueTv";
      // The result is assigned to an AlwaysMarqueeTextView variable, so a view of another class
      // under this ID throws a ClassCastException rather than the missing-view exception.
      AlwaysMarqueeTextView wifiInfoValueTv = rootView.findViewById(id);
      if (wifiInfoValueTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails.
      return new WifiInfoItemLayoutBinding((ConstraintLayout) rootView, wifiInfoNameTv,
          wifiInfoValueTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
