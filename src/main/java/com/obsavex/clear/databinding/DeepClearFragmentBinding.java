/*
 * Wraps an inflated deep_clear_fragment view tree in an object whose final fields hold eleven
 * child views, two of them as nested bindings. Control enters through inflate, which builds the
 * tree and hands it to bind, or through bind directly for a tree that already exists. bind
 * resolves every child by id and calls the private constructor only when all of them are found.
 * The instance keeps no other state, and getRoot returns the same root view that was given to
 * bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.obsavex.clear.widget.dialog.DeletedView;

public final class DeepClearFragmentBinding implements ViewBinding {
  /**
   * Holds the root passed to bind and is exposed only through getRoot; bind casts it to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the result of LayoutClearDefaultBinding.bind on the view found at
   * alert_no_junk_tips_layout, not that view itself.
   */
  @NonNull
  public final LayoutClearDefaultBinding alertNoJunkTipsLayout;

  @NonNull
  public final AlertTipsLayoutBinding alertTipsLayout;

  @NonNull
  public final LinearLayout deepClearBottom;

  @NonNull
  public final TextView deepClearCount;

  @NonNull
  public final TextView deepClearDelete;

  @NonNull
  public final RecyclerView deepClearRecyclerview;

  @NonNull
  public final ImageView deepClearSelect;

  @NonNull
  public final TextView deepClearTips;

  @NonNull
  public final ConstraintLayout deepClearTitle;

  @NonNull
  public final TextView deepExportTv;

  @NonNull
  public final DeletedView layoutDeleted;

  /**
   * Private, so bind is the only way to create an instance, and bind has already checked every
   * argument for null.
   */
  private DeepClearFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutClearDefaultBinding alertNoJunkTipsLayout,
      @NonNull AlertTipsLayoutBinding alertTipsLayout, @NonNull LinearLayout deepClearBottom,
      @NonNull TextView deepClearCount, @NonNull TextView deepClearDelete,
      @NonNull RecyclerView deepClearRecyclerview, @NonNull ImageView deepClearSelect,
      @NonNull TextView deepClearTips, @NonNull ConstraintLayout deepClearTitle,
      @NonNull TextView deepExportTv, @NonNull DeletedView layoutDeleted) {
    this.rootView = rootView;
    this.alertNoJunkTipsLayout = alertNoJunkTipsLayout;
    this.alertTipsLayout = alertTipsLayout;
    this.deepClearBottom = deepClearBottom;
    this.deepClearCount = deepClearCount;
    this.deepClearDelete = deepClearDelete;
    this.deepClearRecyclerview = deepClearRecyclerview;
    this.deepClearSelect = deepClearSelect;
    this.deepClearTips = deepClearTips;
    this.deepClearTitle = deepClearTitle;
    this.deepExportTv = deepExportTv;
    this.layoutDeleted = layoutDeleted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeepClearFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeepClearFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit that container; attaching
    // is done by the explicit addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.deep_clear_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeepClearFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    int id;
    String missingId;
    // Every failed lookup breaks out of this block to the throw below, and success returns from
    // inside it, so no partly filled binding can escape.
    missingId: {
      View alertNoJunkTipsLayout;
      id = R.id.alert_no_junk_tips_layout;
      missingId = "alertNoJunkTipsLayout";
      alertNoJunkTipsLayout = rootView.findViewById(id);
      if (alertNoJunkTipsLayout == null) {
        break missingId;
      }
      LayoutClearDefaultBinding binding_alertNoJunkTipsLayout = LayoutClearDefaultBinding.bind(alertNoJunkTipsLayout);

      id = R.id.alert_tips_layout;
      missingId = "alertTipsLayout";
      View alertTipsLayout = rootView.findViewById(id);
      if (alertTipsLayout == null) {
        break missingId;
      }
      AlertTipsLayoutBinding binding_alertTipsLayout = AlertTipsLayoutBinding.bind(alertTipsLayout);

      id = R.id.deep_clear_bottom;
      missingId = "deepClearBottom";
      LinearLayout deepClearBottom = rootView.findViewById(id);
      if (deepClearBottom == null) {
        break missingId;
      }

      id = R.id.deep_clear_count;
      missingId = "deepClearCount";
      TextView deepClearCount = rootView.findViewById(id);
      if (deepClearCount == null) {
        break missingId;
      }

      id = R.id.deep_clear_delete;
      missingId = "deepClearDelete";
      TextView deepClearDelete = rootView.findViewById(id);
      if (deepClearDelete == null) {
        break missingId;
      }

      id = R.id.deep_clear_recyclerview;
      missingId = "deepClearRecyclerview";
      RecyclerView deepClearRecyclerview = rootView.findViewById(id);
      if (deepClearRecyclerview == null) {
        break missingId;
      }

      id = R.id.deep_clear_select;
      missingId = "deepClearSelect";
      ImageView deepClearSelect = rootView.findViewById(id);
      if (deepClearSelect == null) {
        break missingId;
      }

      id = R.id.deep_clear_tips;
      missingId = "deepClearTips";
      TextView deepClearTips = rootView.findViewById(id);
      if (deepClearTips == null) {
        break missingId;
      }

      id = R.id.deep_clear_title;
      missingId = "deepClearTitle";
      ConstraintLayout deepClearTitle = rootView.findViewById(id);
      if (deepClearTitle == null) {
        break missingId;
      }

      id = R.id.deep_export_tv;
      missingId = "deepExportTv";
      TextView deepExportTv = rootView.findViewById(id);
      if (deepExportTv == null) {
        break missingId;
      }

      id = R.id.layout_deleted;
      missingId = "layoutDeleted";
      DeletedView layoutDeleted = rootView.findViewById(id);
      if (layoutDeleted == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed, so a missing child is reported before
      // a wrong root type would be.
      return new DeepClearFragmentBinding((ConstraintLayout) rootView, binding_alertNoJunkTipsLayout,
          binding_alertTipsLayout, deepClearBottom, deepClearCount, deepClearDelete,
          deepClearRecyclerview, deepClearSelect, deepClearTips, deepClearTitle, deepExportTv,
          layoutDeleted);
    }
    // Only the first missing view in lookup order is named. For example, with deepClearTips and
    // deepExportTv both absent, the message is "Missing required view with ID: deepClearTips",
    // because the break skips the remaining lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
