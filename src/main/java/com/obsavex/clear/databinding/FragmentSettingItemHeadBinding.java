/*
 * Inflates the settings header layout and keeps typed references to a LinearLayout, an ImageView
 * and three TextViews under a ConstraintLayout root. Callers get a holder from either inflate
 * overload or from bind on an existing tree. bind resolves the five children in field order and
 * reports the first absent one by field name.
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

public final class FragmentSettingItemHeadBinding implements ViewBinding {

  /**
   * getRoot returns this object unchanged, and it is the tree every child below was found in.
   */
  @NonNull

  private final ConstraintLayout rootView;

  @NonNull

  public final LinearLayout settingItemHead;

  @NonNull

  public final TextView settingItemHeadDesc;

  @NonNull

  public final ImageView settingItemHeadHead;

  @NonNull

  public final TextView settingItemHeadName;

  @NonNull

  public final TextView settingUserAliveDay;

  /**
   * Private; bind calls it only once all five lookups have succeeded, so none of the public fields
   * can be null.
   */
  private FragmentSettingItemHeadBinding(@NonNull ConstraintLayout rootView,

      @NonNull LinearLayout settingItemHead, @NonNull TextView settingItemHeadDesc,
      @NonNull ImageView settingItemHeadHead, @NonNull TextView settingItemHeadName,
      @NonNull TextView settingUserAliveDay) {

    this.rootView = rootView;

    this.settingItemHead = settingItemHead;

    this.settingItemHeadDesc = settingItemHeadDesc;

    this.settingItemHeadHead = settingItemHeadHead;

    this.settingItemHeadName = settingItemHeadName;

    this.settingUserAliveDay = settingUserAliveDay;

  }

  @Override

  @NonNull

  public ConstraintLayout getRoot() {

    return rootView;

  }

  @NonNull

  public static FragmentSettingItemHeadBinding inflate(@NonNull LayoutInflater inflater) {

    // No parent means the root's XML layout_* values are ignored, and a container it is later
    // added to supplies default params.
    return inflate(inflater, null, false);

  }

  @NonNull

  public static FragmentSettingItemHeadBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable ViewGroup parent, boolean attachToParent) {

    // Passing parent builds layout params for the root from its XML layout_* values, while false
    // keeps the returned view the root itself.
    View root = inflater.inflate(R.layout.fragment_setting_item_head, parent, false);

    if (attachToParent) {

      parent.addView(root);

    }

    return bind(root);

  }

  @NonNull

  public static FragmentSettingItemHeadBinding bind(@NonNull View rootView) {

    String missingName;

    // Lookups run settingItemHead, its description, head image, name, then settingUserAliveDay. If
    // both setting_item_head_name and setting_user_alive_day are absent, only settingItemHeadName
    // is reported.
    missingId: {

      missingName = "settingItemHead";

      LinearLayout settingItemHead = rootView.findViewById(R.id.setting_item_head);

      if (settingItemHead == null) {

        break missingId;

      }

      missingName = "settingItemHeadDesc";

      TextView settingItemHeadDesc = rootView.findViewById(R.id.setting_item_head_desc);

      if (settingItemHeadDesc == null) {

        break missingId;

      }

      missingName = "settingItemHeadHead";

      ImageView settingItemHeadHead = rootView.findViewById(R.id.setting_item_head_head);

      if (settingItemHeadHead == null) {

        break missingId;

      }

      missingName = "settingItemHeadName";

      TextView settingItemHeadName = rootView.findViewById(R.id.setting_item_head_name);

      if (settingItemHeadName == null) {

        break missingId;

      }

      missingName = "settingUserAliveDay";

      TextView settingUserAliveDay = rootView.findViewById(R.id.setting_user_alive_day);

      if (settingUserAliveDay == null) {

        break missingId;

      }

      return new FragmentSettingItemHeadBinding((ConstraintLayout) rootView, settingItemHead,
          settingItemHeadDesc, settingItemHeadHead, settingItemHeadName, settingUserAliveDay);

    }

    throw new NullPointerException("Missing required view with ID: ".concat(missingName));

  }

}
