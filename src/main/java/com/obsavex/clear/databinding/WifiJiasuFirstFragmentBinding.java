/*
 * Binds the wifi_jiasu_first_fragment layout, whose root is a LinearLayout, to two TextViews and
 * an ImageView. The inflate overloads create the tree and pass it to bind. bind finds the three
 * children by ID in order and throws a NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class WifiJiasuFirstFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView wifiJiasuBtn;

  @NonNull
  public final ImageView wifiJiasuCloseBtn;

  @NonNull
  public final TextView wifiJiasuTitleTv;

  private WifiJiasuFirstFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView wifiJiasuBtn, @NonNull ImageView wifiJiasuCloseBtn,
      @NonNull TextView wifiJiasuTitleTv) {
    this.rootView = rootView;
    this.wifiJiasuBtn = wifiJiasuBtn;
    this.wifiJiasuCloseBtn = wifiJiasuCloseBtn;
    this.wifiJiasuTitleTv = wifiJiasuTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root unattached and without container layout parameters.
   */
  @NonNull
  public static WifiJiasuFirstFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiJiasuFirstFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters for that parent
    // without attaching it. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.wifi_jiasu_first_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiJiasuFirstFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the name of the first missing view.
    int id;
    String missingName;
    // Any failed lookup jumps to the throw with its own name in missingName. For example, lacking
    // wifi_jiasu_close_btn yields a message ending in wifiJiasuCloseBtn, and the title lookup is
    // skipped.
    missingId: {
      id = R.id.wifi_jiasu_btn;
      missingName = "wifiJiasuBtn";
      TextView wifiJiasuBtn = rootView.findViewById(id);
      if (wifiJiasuBtn == null) {
        break missingId;
      }

      id = R.id.wifi_jiasu_close_btn;
      missingName = "wifiJiasuCloseBtn";
      ImageView wifiJiasuCloseBtn = rootView.findViewById(id);
      if (wifiJiasuCloseBtn == null) {
        break missingId;
      }

      id = R.id.wifi_jiasu_title_tv;
      missingName = "wifiJiasuTitleTv";
      TextView wifiJiasuTitleTv = rootView.findViewById(id);
      if (wifiJiasuTitleTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws a ClassCastException.
      return new WifiJiasuFirstFragmentBinding((LinearLayout) rootView, wifiJiasuBtn,
          wifiJiasuCloseBtn, wifiJiasuTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
