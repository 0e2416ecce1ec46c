/*
 * Binds the red_pack_activity layout: a LinearLayout root with one FrameLayout, webWebview. The
 * field is typed as a FrameLayout, so callers get a container view, not a web view, from this
 * binding.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class RedPackActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout webWebview;

  private RedPackActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout webWebview) {
    this.rootView = rootView;
    this.webWebview = webWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the LinearLayout root is returned. addView runs only when
    // attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.red_pack_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPackActivityBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its field name set.
    String missingId;
    missingId: {
      missingId = "webWebview";
      // The generic findViewById result is assigned to a FrameLayout, so a view of another class
      // with this id would throw ClassCastException here.
      FrameLayout webWebview = rootView.findViewById(R.id.web_webview);
      if (webWebview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RedPackActivityBinding((LinearLayout) rootView, webWebview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
