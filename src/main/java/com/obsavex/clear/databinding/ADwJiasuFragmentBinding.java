/*
 * Typed view binding for the a_dw_jiasu_fragment layout, exposing its LinearLayout root, a button
 * and a close image view. inflate loads the layout and calls bind, which finds both children by id
 * and throws a NullPointerException naming the first one that is missing.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class ADwJiasuFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dwJiasuBtn;

  @NonNull
  public final ImageView dwJiasuCloseBtn;

  private ADwJiasuFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button dwJiasuBtn,
      @NonNull ImageView dwJiasuCloseBtn) {
    this.rootView = rootView;
    this.dwJiasuBtn = dwJiasuBtn;
    this.dwJiasuCloseBtn = dwJiasuCloseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADwJiasuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADwJiasuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; addView does the attaching, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.a_dw_jiasu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADwJiasuFragmentBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A null lookup saves the field name and breaks out here, so the constructor is skipped and
    // the throw below reports it, for example "dwJiasuCloseBtn".
    missingId: {
      id = R.id.dw_jiasu_btn;
      Button dwJiasuBtn = rootView.findViewById(id);
      if (dwJiasuBtn == null) {
        missingId = "dwJiasuBtn";
        break missingId;
      }

      id = R.id.dw_jiasu_close_btn;
      ImageView dwJiasuCloseBtn = rootView.findViewById(id);
      if (dwJiasuCloseBtn == null) {
        missingId = "dwJiasuCloseBtn";
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ADwJiasuFragmentBinding((LinearLayout) rootView, dwJiasuBtn, dwJiasuCloseBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
