/*
 * Gives typed access to the single ImageView in a small item layout whose root is a LinearLayout,
 * built either by inflating the layout resource or by binding an existing view.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class AutoClearIconItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  private AutoClearIconItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon) {
    this.rootView = rootView;
    this.appIcon = appIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoClearIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoClearIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root stays the return value. Attaching is done
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.auto_clear_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoClearIconItemBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view is reported by name.
    String missingId;
    // With only one lookup, the block either returns a binding or breaks with missingId set to
    // "appIcon".
    missingId: {
      missingId = "appIcon";
      ImageView appIcon = rootView.findViewById(R.id.app_icon);
      if (appIcon == null) {
        break missingId;
      }

      // The cast requires the item layout's root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new AutoClearIconItemBinding((LinearLayout) rootView, appIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
