/*
 * Binds the new_clear_top_view layout, whose root is a RelativeLayout. Inflation creates the
 * layout, then bind finds seven views by id in field order and builds a holder for them and the
 * root that does not change afterwards. The first view not found stops the search and raises a
 * NullPointerException naming its field. Unlike the activity bindings in this package, it wraps no
 * nested binding.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class NewClearTopViewBinding implements ViewBinding {
  /**
   * Root typed by the cast in bind; available only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout newClearComplete;

  @NonNull
  public final TextView newClearDescTv;

  @NonNull
  public final TextView newClearTitleTv;

  @NonNull
  public final LinearLayout newClearTopLl;

  @NonNull
  public final TextView newClearTopSizeTv;

  @NonNull
  public final TextView newClearTopTitleTv;

  @NonNull
  public final TextView newClearTopUnitTv;

  private NewClearTopViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout newClearComplete, @NonNull TextView newClearDescTv,
      @NonNull TextView newClearTitleTv, @NonNull LinearLayout newClearTopLl,
      @NonNull TextView newClearTopSizeTv, @NonNull TextView newClearTopTitleTv,
      @NonNull TextView newClearTopUnitTv) {
    this.rootView = rootView;
    this.newClearComplete = newClearComplete;
    this.newClearDescTv = newClearDescTv;
    this.newClearTitleTv = newClearTitleTv;
    this.newClearTopLl = newClearTopLl;
    this.newClearTopSizeTv = newClearTopSizeTv;
    this.newClearTopTitleTv = newClearTopTitleTv;
    this.newClearTopUnitTv = newClearTopUnitTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewClearTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewClearTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind must cast, not the
    // parent.
    View root = inflater.inflate(R.layout.new_clear_top_view, parent, false);
    // parent must be non-null when attachToParent is true; addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, provided its root is a RelativeLayout and all
   * seven ids lie under it.
   */
  @NonNull
  public static NewClearTopViewBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so the exception names the missing view.
    String missingId;
    missingId: {
      missingId = "newClearComplete";
      // findViewById also matches rootView itself, and its inferred type means a view of another
      // class under this id throws ClassCastException before the null check.
      LinearLayout newClearComplete = rootView.findViewById(R.id.new_clear_complete);
      if (newClearComplete == null) {
        break missingId;
      }

      missingId = "newClearDescTv";
      TextView newClearDescTv = rootView.findViewById(R.id.new_clear_desc_tv);
      if (newClearDescTv == null) {
        break missingId;
      }

      missingId = "newClearTitleTv";
      TextView newClearTitleTv = rootView.findViewById(R.id.new_clear_title_tv);
      if (newClearTitleTv == null) {
        break missingId;
      }

      missingId = "newClearTopLl";
      LinearLayout newClearTopLl = rootView.findViewById(R.id.new_clear_top_ll);
      if (newClearTopLl == null) {
        break missingId;
      }

      missingId = "newClearTopSizeTv";
      TextView newClearTopSizeTv = rootView.findViewById(R.id.new_clear_top_size_tv);
      if (newClearTopSizeTv == null) {
        break missingId;
      }

      missingId = "newClearTopTitleTv";
      TextView newClearTopTitleTv = rootView.findViewById(R.id.new_clear_top_title_tv);
      if (newClearTopTitleTv == null) {
        break missingId;
      }

      missingId = "newClearTopUnitTv";
      TextView newClearTopUnitTv = rootView.findViewById(R.id.new_clear_top_unit_tv);
      if (newClearTopUnitTv == null) {
        break missingId;
      }

      // Casting only after every lookup means a non-RelativeLayout root fails with
      // ClassCastException, never with the missing-view message.
      return new NewClearTopViewBinding((RelativeLayout) rootView, newClearComplete, newClearDescTv,
          newClearTitleTv, newClearTopLl, newClearTopSizeTv, newClearTopTitleTv, newClearTopUnitTv);
    }
    // If new_clear_top_ll is missing after the first three views are found, the message is
    // "Missing required view with ID: newClearTopLl".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
