/*
 * Binds the home_item layout, whose root is a RecyclerView, and exposes one RecyclerView found by
 * id. inflate builds the tree from R.layout.home_item and passes it to bind. bind checks that the
 * one lookup succeeded and throws a NullPointerException naming homeItemRecyclerView if it did
 * not.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class HomeItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView homeItemRecyclerView;

  private HomeItemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView homeItemRecyclerView) {
    this.rootView = rootView;
    this.homeItemRecyclerView = homeItemRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so attachToParent true needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBinding bind(@NonNull View rootView) {
    // findViewById also matches the view it is called on, so if the root RecyclerView carries this
    // id, the field and the root are the same object.
    RecyclerView homeItemRecyclerView = rootView.findViewById(R.id.home_item_recycler_view);
    if (homeItemRecyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("homeItemRecyclerView"));
    }

    // The root must itself be a RecyclerView; any other root type throws ClassCastException here.
    return new HomeItemBinding((RecyclerView) rootView, homeItemRecyclerView);
  }
}
