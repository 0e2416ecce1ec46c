/*
 * Binds the test_activity2 layout, whose ConstraintLayout root holds one TextView found by the id
 * device_info. The inflate overloads create the tree and call bind. bind returns the holder or
 * throws a NullPointerException naming deviceInfo when that view is absent.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class TestActivity2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceInfo;

  private TestActivity2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView deviceInfo) {
    this.rootView = rootView;
    this.deviceInfo = deviceInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Since attachToRoot is false, the parent only provides layout params. Attaching is left to
    // the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.test_activity2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestActivity2Binding bind(@NonNull View rootView) {
    int id;
    String name;
    missingId: {
      id = R.id.device_info;
      name = "deviceInfo";
      TextView deviceInfo = rootView.findViewById(id);
      if (deviceInfo == null) {
        break missingId;
      }

      // Reached only after the lookup found the view; a root that is not a ConstraintLayout fails
      // this cast with a ClassCastException.
      return new TestActivity2Binding((ConstraintLayout) rootView, deviceInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
