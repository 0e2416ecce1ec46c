/*
 * Holds typed references to the views of the main_wifi_fragment layout: a NestedScrollView root, a
 * second NestedScrollView, a RecyclerView and a plain View. Both inflate overloads build the view
 * tree and pass it to bind. Callers may also call bind on a tree they inflated themselves. bind
 * looks each child up by ID and throws if one is absent, so any returned object has every field
 * set.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class MainWifiFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView mainWifiLayout;

  @NonNull
  public final RecyclerView mainWifiRy;

  @NonNull
  public final View mainWifiTopBackground;

  private MainWifiFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView mainWifiLayout, @NonNull RecyclerView mainWifiRy,
      @NonNull View mainWifiTopBackground) {
    this.rootView = rootView;
    this.mainWifiLayout = mainWifiLayout;
    this.mainWifiRy = mainWifiRy;
    this.mainWifiTopBackground = mainWifiTopBackground;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainWifiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainWifiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters from it without attaching, so the
    // inflated root, not the parent, reaches bind. Attaching is done by hand below. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.main_wifi_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainWifiFragmentBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing.
    String missingId;
    // A failed lookup records the field name and breaks out to the throw below. The message
    // therefore names the first missing view in this order, and the views after it are never
    // searched.
    missingId: {
      NestedScrollView mainWifiLayout = rootView.findViewById(R.id.main_wifi_layout);
      if (mainWifiLayout == null) {
        missingId = "mainWifiLayout";
        break missingId;
      }

      RecyclerView mainWifiRy = rootView.findViewById(R.id.main_wifi_ry);
      if (mainWifiRy == null) {
        missingId = "mainWifiRy";
        break missingId;
      }

      View mainWifiTopBackground = rootView.findViewById(R.id.main_wifi_top_background);
      if (mainWifiTopBackground == null) {
        missingId = "mainWifiTopBackground";
        break missingId;
      }

      return new MainWifiFragmentBinding((NestedScrollView) rootView, mainWifiLayout, mainWifiRy,
          mainWifiTopBackground);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
