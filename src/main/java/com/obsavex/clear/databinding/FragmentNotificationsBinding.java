/*
 * Inflates the notifications fragment layout and keeps typed references to its app bar, toolbar,
 * two LinearLayouts, a ProgressBar and the WebView type from the imported SDK package. Both
 * inflate overloads pass the new tree to bind, which checks all six ids in order and throws on the
 * first absent one, so callers get either a complete holder or an exception.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.smtt.sdk.WebView;

public final class FragmentNotificationsBinding implements ViewBinding {

  @NonNull

  private final LinearLayout rootView;

  @NonNull

  public final AppBarLayout appbar;

  @NonNull

  public final LinearLayout linearlayout;

  @NonNull

  public final LinearLayout loadFail;

  @NonNull

  public final Toolbar notificationTool;

  @NonNull

  public final ProgressBar progress;

  @NonNull

  public final WebView webView;

  /**
   * Stores the views exactly as found and sets no listener, text or state, so callers configure
   * the views after binding.
   */
  private FragmentNotificationsBinding(@NonNull LinearLayout rootView,

      @NonNull AppBarLayout appbar, @NonNull LinearLayout linearlayout,
      @NonNull LinearLayout loadFail, @NonNull Toolbar notificationTool,
      @NonNull ProgressBar progress, @NonNull WebView webView) {

    this.rootView = rootView;

    this.appbar = appbar;

    this.linearlayout = linearlayout;

    this.loadFail = loadFail;

    this.notificationTool = notificationTool;

    this.progress = progress;

    this.webView = webView;

  }

  @Override

  @NonNull

  public LinearLayout getRoot() {

    return rootView;

  }

  @NonNull

  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {

    // Example: inflate(inflater) equals inflate(inflater, null, false), giving a detached
    // LinearLayout root the caller must add to a container.
    return inflate(inflater, null, false);

  }

  @NonNull

  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable ViewGroup parent, boolean attachToParent) {

    // The parent, when given, only supplies layout params for the root here; adding the root to it
    // happens only in the branch below.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);

    if (attachToParent) {

      parent.addView(root);

    }

    return bind(root);

  }

  @NonNull

  public static FragmentNotificationsBinding bind(@NonNull View rootView) {

    String missingName;

    missingId: {

      missingName = "appbar";

      AppBarLayout appbar = rootView.findViewById(R.id.appbar);

      if (appbar == null) {

        break missingId;

      }

      missingName = "linearlayout";

      LinearLayout linearlayout = rootView.findViewById(R.id.linearlayout);

      if (linearlayout == null) {

        break missingId;

      }

      missingName = "loadFail";

      LinearLayout loadFail = rootView.findViewById(R.id.load_fail);

      if (loadFail == null) {

        break missingId;

      }

      missingName = "notificationTool";

      Toolbar notificationTool = rootView.findViewById(R.id.notification_tool);

      if (notificationTool == null) {

        break missingId;

      }

      missingName = "progress";

      ProgressBar progress = rootView.findViewById(R.id.progress);

      if (progress == null) {

        break missingId;

      }

      missingName = "webView";

      // Returns the first match for R.id.webView in the tree. The result is assigned to the SDK
      // WebView type, so a view of another class under this id fails with ClassCastException.
      WebView webView = rootView.findViewById(R.id.webView);

      if (webView == null) {

        break missingId;

      }

      return new FragmentNotificationsBinding((LinearLayout) rootView, appbar, linearlayout,
          loadFail, notificationTool, progress, webView);

    }

    // missingName always holds a value here, since its first assignment comes before any break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));

  }

}
