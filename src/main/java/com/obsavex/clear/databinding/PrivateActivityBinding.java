/*
 * Binds the private_activity layout: a LinearLayout root with an included toolbar, wrapped in its
 * own ToolbarBinding, and a ProgressWebView2. bind resolves the toolbar first and the web view
 * second, so a missing toolbar is reported before the web view is ever searched.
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
import com.obsavex.clear.widget.ProgressWebView2;

public final class PrivateActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding agreementToolbar;

  @NonNull
  public final ProgressWebView2 x5WebView;

  private PrivateActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding agreementToolbar, @NonNull ProgressWebView2 x5WebView) {
    this.rootView = rootView;
    this.agreementToolbar = agreementToolbar;
    this.x5WebView = x5WebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.private_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateActivityBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its field name set.
    String missingId;
    missingId: {
      missingId = "agreementToolbar";
      // The toolbar is looked up as a plain View because it is handed to ToolbarBinding.bind below
      // rather than stored directly.
      View agreementToolbar = rootView.findViewById(R.id.agreement_toolbar);
      if (agreementToolbar == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind passes straight out of this method and is not
      // turned into this class's missing-view message.
      ToolbarBinding binding_agreementToolbar = ToolbarBinding.bind(agreementToolbar);

      missingId = "x5WebView";
      // Reached only once the toolbar binding has succeeded.
      ProgressWebView2 x5WebView = rootView.findViewById(R.id.x5_web_view);
      if (x5WebView == null) {
        break missingId;
      }

      // The field keeps the nested binding, so callers reach the toolbar's views through
      // agreementToolbar. The cast needs a LinearLayout root.
      return new PrivateActivityBinding((LinearLayout) rootView, binding_agreementToolbar,
          x5WebView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
