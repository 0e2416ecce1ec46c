/*
 * Inflates the settings list item layout and keeps typed references to a plain View, two
 * ImageViews, a LinearLayout and three TextViews under a ConstraintLayout root. Each inflate
 * overload passes its new tree to bind, which looks up seven ids in field order. bind builds the
 * holder only if all seven are found; otherwise it throws, naming the first absent one.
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

public final class FragmentSettingItemNewBinding implements ViewBinding {

  @NonNull

  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts any view class under R.id.line.
   */
  @NonNull

  public final View line;

  @NonNull

  public final TextView settingItemDesc;

  @NonNull

  public final ImageView settingItemIcon;

  @NonNull

  public final LinearLayout settingItemIconLl;

  @NonNull

  public final ImageView settingItemMore;

  @NonNull

  public final TextView settingItemTitle;

  @NonNull

  public final TextView settingItemVersion;

  /**
   * Takes the seven children in the order bind resolves them; adding a view means a new field, a
   * parameter here and a lookup in bind.
   */
  private FragmentSettingItemNewBinding(@NonNull ConstraintLayout rootView, @NonNull View line,

      @NonNull TextView settingItemDesc, @NonNull ImageView settingItemIcon,
      @NonNull LinearLayout settingItemIconLl, @NonNull ImageView settingItemMore,
      @NonNull TextView settingItemTitle, @NonNull TextView settingItemVersion) {

    this.rootView = rootView;

    this.line = line;

    this.settingItemDesc = settingItemDesc;

    this.settingItemIcon = settingItemIcon;

    this.settingItemIconLl = settingItemIconLl;

    this.settingItemMore = settingItemMore;

    this.settingItemTitle = settingItemTitle;

    this.settingItemVersion = settingItemVersion;

  }

  @Override

  @NonNull

  public ConstraintLayout getRoot() {

    return rootView;

  }

  @NonNull

  public static FragmentSettingItemNewBinding inflate(@NonNull LayoutInflater inflater) {

    // Shortcut for a detached root: no parent, no attaching.
    return inflate(inflater, null, false);

  }

  @NonNull

  public static FragmentSettingItemNewBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable ViewGroup parent, boolean attachToParent) {

    // The layout is inflated fresh on each call, so every returned holder refers to its own views.
    View root = inflater.inflate(R.layout.fragment_setting_item_new, parent, false);

    if (attachToParent) {

      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);

    }

    return bind(root);

  }

  @NonNull

  public static FragmentSettingItemNewBinding bind(@NonNull View rootView) {

    String missingName;

    // Each null check breaks to the throw after the block; the return below runs only when all
    // seven pass.
    missingId: {

      missingName = "line";

      View line = rootView.findViewById(R.id.line);

      if (line == null) {

        break missingId;

      }

      missingName = "settingItemDesc";

      TextView settingItemDesc = rootView.findViewById(R.id.setting_item_desc);

      if (settingItemDesc == null) {

        break missingId;

      }

      missingName = "settingItemIcon";

      ImageView settingItemIcon = rootView.findViewById(R.id.setting_item_icon);

      if (settingItemIcon == null) {

        break missingId;

      }

      missingName = "settingItemIconLl";

      LinearLayout settingItemIconLl = rootView.findViewById(R.id.setting_item_icon_ll);

      if (settingItemIconLl == null) {

        break missingId;

      }

      missingName = "settingItemMore";

      ImageView settingItemMore = rootView.findViewById(R.id.setting_item_more);

      if (settingItemMore == null) {

        break missingId;

      }

      missingName = "settingItemTitle";

      TextView settingItemTitle = rootView.findViewById(R.id.setting_item_title);

      if (settingItemTitle == null) {

        break missingId;

      }

      missingName = "settingItemVersion";

      // Last lookup: a layout lacking only setting_item_version gets through six checks, then
      // fails with a message naming settingItemVersion.
      TextView settingItemVersion = rootView.findViewById(R.id.setting_item_version);

      if (settingItemVersion == null) {

        break missingId;

      }

      return new FragmentSettingItemNewBinding((ConstraintLayout) rootView, line, settingItemDesc,
          settingItemIcon, settingItemIconLl, settingItemMore, settingItemTitle, settingItemVersion);

    }

    // The message is the fixed prefix joined by concat with the field name, not the resource id
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));

  }

}
