/*
 * Inflates the fragment_twb_x5_web layout and keeps typed references to a LinearLayout and an
 * X5WebView under a LinearLayout root. bind resolves both by id and throws, naming the field, if
 * either is absent.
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
import com.obsavex.clear.util.X5WebView;

public final class FragmentTwbX5WebBinding implements ViewBinding {

  @NonNull

  private final LinearLayout rootView;

  @NonNull

  public final LinearLayout refreshLayout;

  @NonNull

  public final X5WebView webView;

  private FragmentTwbX5WebBinding(@NonNull LinearLayout rootView,

      @NonNull LinearLayout refreshLayout, @NonNull X5WebView webView) {

    this.rootView = rootView;

    this.refreshLayout = refreshLayout;

    this.webView = webView;

  }

  @Override

  @NonNull

  public LinearLayout getRoot() {

    return rootView;

  }

  @NonNull

  public static FragmentTwbX5WebBinding inflate(@NonNull LayoutInflater inflater) {

    return inflate(inflater, null, false);

  }

  @NonNull

  public static FragmentTwbX5WebBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable ViewGroup parent, boolean attachToParent) {

    // False keeps inflate returning the new root for bind; attaching happens in the branch below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_twb_x5_web, parent, false);

    if (attachToParent) {

      parent.addView(root);

    }

    return bind(root);

  }

  @NonNull

  public static FragmentTwbX5WebBinding bind(@NonNull View rootView) {

    String missingName;

    missingId: {

      missingName = "refreshLayout";

      LinearLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);

      if (refreshLayout == null) {

        break missingId;

      }

      missingName = "webView";

      // The result is assigned to X5WebView, so a view of another class under R.id.webView fails
      // with ClassCastException here.
      X5WebView webView = rootView.findViewById(R.id.webView);

      if (webView == null) {

        break missingId;

      }

      return new FragmentTwbX5WebBinding((LinearLayout) rootView, refreshLayout, webView);

    }

    // Example: a tree lacking refreshLayout fails at the first check, so the message names
    // refreshLayout even if webView is absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));

  }

}
