/*
 * Binds one agreement_item row, whose ConstraintLayout root holds an ImageView and two TextViews.
 * It is used on its own through inflate and also as the nested binding that
 * AgreementActivityBinding builds for each included row, so the same three ids must exist in every
 * include. bind checks them in order and throws with the first missing field name.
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

public final class AgreementItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView settingItemMore;

  @NonNull
  public final TextView settingItemTitle;

  @NonNull
  public final TextView settingItemVersion;

  /**
   * Private; inflate and AgreementActivityBinding both reach it only through bind.
   */
  private AgreementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView settingItemMore, @NonNull TextView settingItemTitle,
      @NonNull TextView settingItemVersion) {
    this.rootView = rootView;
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
  public static AgreementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agreement_item, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "settingItemMore";
      ImageView settingItemMore = rootView.findViewById(R.id.setting_item_more);
      if (settingItemMore == null) {
        break missingId;
      }

      missingId = "settingItemTitle";
      // Because the lookup starts at this row's root, a title id elsewhere in a larger tree is not
      // seen; only this row's subtree is searched.
      TextView settingItemTitle = rootView.findViewById(R.id.setting_item_title);
      if (settingItemTitle == null) {
        break missingId;
      }

      missingId = "settingItemVersion";
      TextView settingItemVersion = rootView.findViewById(R.id.setting_item_version);
      if (settingItemVersion == null) {
        break missingId;
      }

      // When bind is called from AgreementActivityBinding, rootView is the included view, so that
      // view must be a ConstraintLayout.
      return new AgreementItemBinding((ConstraintLayout) rootView, settingItemMore, settingItemTitle,
          settingItemVersion);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
