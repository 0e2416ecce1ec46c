/*
 * Binds layout_alert, a LinearLayout root with one message TextView. inflate delegates to bind,
 * which requires that TextView to exist under the root and otherwise throws.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class LayoutAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogShowMessage;

  private LayoutAlertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogShowMessage) {
    this.rootView = rootView;
    this.dialogShowMessage = dialogShowMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned view the new root while still
    // applying the parent's layout params.
    View root = inflater.inflate(R.layout.layout_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "dialogShowMessage";
      // The search starts at rootView and covers any depth, so the TextView need not be a direct
      // child.
      TextView dialogShowMessage = rootView.findViewById(R.id.dialog_show_message);
      if (dialogShowMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutAlertBinding((LinearLayout) rootView, dialogShowMessage);
    }
    // This is reached only through the break above, so the message always ends in
    // "dialogShowMessage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
