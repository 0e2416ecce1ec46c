/*
 * Binds the diffue_anim_layout layout to a LinearLayout root and its single DiffuseView, which
 * bind finds by id after either inflate overload builds the tree.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.obsavex.clear.widget.DiffuseView;

public final class DiffueAnimLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiffuseView diffuse;

  private DiffueAnimLayoutBinding(@NonNull LinearLayout rootView, @NonNull DiffuseView diffuse) {
    this.rootView = rootView;
    this.diffuse = diffuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiffueAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiffueAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment goes through addView, not the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.diffue_anim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiffueAnimLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup records the field name of the missing view before leaving the block.
    int id;
    String missingId;
    missingId: {
      id = R.id.diffuse;
      // The result is cast to DiffuseView on assignment; another view class under this id throws
      // ClassCastException.
      DiffuseView diffuse = rootView.findViewById(id);
      if (diffuse == null) {
        missingId = "diffuse";
        break missingId;
      }

      return new DiffueAnimLayoutBinding((LinearLayout) rootView, diffuse);
    }
    // With a single child, this is thrown only when the diffuse id is absent from the tree, and
    // the message always ends in diffuse.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
