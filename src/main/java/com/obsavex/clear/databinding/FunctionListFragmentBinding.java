/*
 * Inflates the function list layout and keeps a typed reference to its single RecyclerView under a
 * LinearLayout root. bind builds the holder only when that RecyclerView is found.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class FunctionListFragmentBinding implements ViewBinding {

  @NonNull

  private final LinearLayout rootView;

  @NonNull

  public final RecyclerView functionListRecyclerview;

  private FunctionListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView functionListRecyclerview) {

    this.rootView = rootView;

    this.functionListRecyclerview = functionListRecyclerview;

  }

  @Override

  @NonNull

  public LinearLayout getRoot() {

    return rootView;

  }

  @NonNull

  public static FunctionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {

    // Gives a detached root with no parent, so the caller must attach it, and its XML layout_*
    // values are not applied.
    return inflate(inflater, null, false);

  }

  @NonNull

  public static FunctionListFragmentBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable ViewGroup parent, boolean attachToParent) {

    // Passes the parent only for layout params; false keeps the returned view the inflated root
    // that bind casts.
    View root = inflater.inflate(R.layout.function_list_fragment, parent, false);

    if (attachToParent) {

      parent.addView(root);

    }

    return bind(root);

  }

  @NonNull

  public static FunctionListFragmentBinding bind(@NonNull View rootView) {

    String missingName;

    // With a single lookup, the block still routes a null result to the shared throw, whose
    // message then names functionListRecyclerview.
    missingId: {

      missingName = "functionListRecyclerview";

      RecyclerView functionListRecyclerview = rootView.findViewById(R.id.function_list_recyclerview);

      if (functionListRecyclerview == null) {

        break missingId;

      }

      return new FunctionListFragmentBinding((LinearLayout) rootView, functionListRecyclerview);

    }

    throw new NullPointerException("Missing required view with ID: ".concat(missingName));

  }

}
