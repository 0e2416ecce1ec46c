/*
 * Binds a layout whose root is a RelativeLayout and holds references to two TextViews. Each
 * inflate overload produces a root view and passes it to bind. bind finds both TextViews by ID and
 * creates the object only when both are present, so neither field can be null.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class LayoutClearDescribeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clearCompleteJunkDesc;

  @NonNull
  public final TextView clearCompleteJunkSize;

  private LayoutClearDescribeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clearCompleteJunkDesc, @NonNull TextView clearCompleteJunkSize) {
    this.rootView = rootView;
    this.clearCompleteJunkDesc = clearCompleteJunkDesc;
    this.clearCompleteJunkSize = clearCompleteJunkSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClearDescribeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClearDescribeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root while still letting a non-null
    // parent supply its layout params. attachToParent then decides whether addView runs, and when
    // it does, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_clear_describe_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClearDescribeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.clear_complete_junk_desc;
      missingId = "clearCompleteJunkDesc";
      // findViewById checks the root and its descendants. A view under this ID that is not a
      // TextView fails the cast before the null check.
      TextView clearCompleteJunkDesc = (TextView) rootView.findViewById(id);
      if (clearCompleteJunkDesc == null) {
        break missingId;
      }

      // Looked up only after the desc view has been found, so this lookup is reached only when the
      // desc view exists.
      id = R.id.clear_complete_junk_size;
      missingId = "clearCompleteJunkSize";
      TextView clearCompleteJunkSize = (TextView) rootView.findViewById(id);
      if (clearCompleteJunkSize == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutClearDescribeViewBinding((RelativeLayout) rootView, clearCompleteJunkDesc,
          clearCompleteJunkSize);
    }
    // The desc view is checked first. If both views are missing, the message names
    // clearCompleteJunkDesc.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
