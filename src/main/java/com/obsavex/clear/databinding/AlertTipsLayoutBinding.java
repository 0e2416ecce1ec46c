/*
 * Wraps the alert_tips_layout resource, exposing its one required TextView next to the
 * LinearLayout root. inflate builds the tree and calls bind, which looks up dialog_show_message
 * and throws with that field's name if it is absent.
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

public final class AlertTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogShowMessage;

  private AlertTipsLayoutBinding(@NonNull LinearLayout rootView,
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
  public static AlertTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater compute layout params for the root, while the false
    // argument keeps the root unattached until the check below.
    View root = inflater.inflate(R.layout.alert_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertTipsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "dialogShowMessage";
      TextView dialogShowMessage = rootView.findViewById(R.id.dialog_show_message);
      if (dialogShowMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast to pass.
      return new AlertTipsLayoutBinding((LinearLayout) rootView, dialogShowMessage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
