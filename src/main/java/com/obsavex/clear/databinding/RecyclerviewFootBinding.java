/*
 * Wraps the recyclerview_foot layout, a LinearLayout root holding one text view, refreshFootDesc.
 * bind checks that the view exists and returns the binding, or throws naming the field.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class RecyclerviewFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView refreshFootDesc;

  private RecyclerviewFootBinding(@NonNull LinearLayout rootView,
      @NonNull TextView refreshFootDesc) {
    this.rootView = rootView;
    this.refreshFootDesc = refreshFootDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent, and parent, if given, still
    // supplies layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewFootBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its field name set.
    String missingId;
    missingId: {
      missingId = "refreshFootDesc";
      // A null here ends the block and leads to the NullPointerException below, whose message ends
      // with refreshFootDesc.
      TextView refreshFootDesc = rootView.findViewById(R.id.refresh_foot_desc);
      if (refreshFootDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RecyclerviewFootBinding((LinearLayout) rootView, refreshFootDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
