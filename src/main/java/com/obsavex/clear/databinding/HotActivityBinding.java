/*
 * Binds the hot_activity layout, whose LinearLayout root holds a WebProgress view and a
 * FrameLayout. inflate builds the tree from R.layout.hot_activity and hands it to bind. bind
 * resolves the progress view first, then the frame. It returns a binding only when both are found;
 * otherwise it throws, naming the first missing one.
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
import com.obsavex.clear.webview.config.WebProgress;

public final class HotActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebProgress pbProgress;

  @NonNull
  public final FrameLayout webWebview;

  private HotActivityBinding(@NonNull LinearLayout rootView, @NonNull WebProgress pbProgress,
      @NonNull FrameLayout webWebview) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.webWebview = webWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params, since attaching is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.hot_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotActivityBinding bind(@NonNull View rootView) {
    // Each step records the view's name so a failed lookup can report it.
    int id;
    String missingId;
    // A missing view breaks out here. For example, with no pb_progress the web_webview lookup is
    // never tried, and the message names pbProgress.
    missingId: {
      id = R.id.pb_progress;
      missingId = "pbProgress";
      // The found view is cast to WebProgress on assignment, so a different view type under
      // pb_progress throws ClassCastException rather than the missing-view exception.
      WebProgress pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.web_webview;
      missingId = "webWebview";
      FrameLayout webWebview = rootView.findViewById(id);
      if (webWebview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after both lookups
      // succeed.
      return new HotActivityBinding((LinearLayout) rootView, pbProgress, webWebview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
