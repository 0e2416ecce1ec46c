/*
 * Wraps a RelativeLayout-rooted layout and holds a WebProgress view, an ImageView and a
 * FrameLayout found by ID. inflate produces the view tree and hands it to bind. bind checks each
 * ID in order and throws a NullPointerException naming the first field whose view is absent. A
 * returned binding therefore always has all three references set.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.obsavex.clear.webview.config.WebProgress;

public final class WebActivityBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * WebProgress is a project view class. The lookup assigns to it directly, so a view of another
   * class under pb_progress throws ClassCastException in bind.
   */
  public final WebProgress pbProgress;

  public final ImageView webBack;

  public final FrameLayout webWebview;

  private WebActivityBinding(RelativeLayout rootView, WebProgress pbProgress, ImageView webBack,
      FrameLayout webWebview) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.webBack = webBack;
    this.webWebview = webWebview;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static WebActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WebActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebActivityBinding bind(View rootView) {
    // Name of the field whose view is looked up last; reported if that view is missing.
    String missingName;
    // With pb_progress and web_back present but web_webview absent, missingName is "webWebview" at
    // the break, and that name ends the exception message.
    missingId: {
      missingName = "pbProgress";
      WebProgress pbProgress = rootView.findViewById(R.id.pb_progress);
      if (pbProgress == null) {
        break missingId;
      }

      missingName = "webBack";
      ImageView webBack = rootView.findViewById(R.id.web_back);
      if (webBack == null) {
        break missingId;
      }

      missingName = "webWebview";
      FrameLayout webWebview = rootView.findViewById(R.id.web_webview);
      if (webWebview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new WebActivityBinding((RelativeLayout) rootView, pbProgress, webBack, webWebview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
