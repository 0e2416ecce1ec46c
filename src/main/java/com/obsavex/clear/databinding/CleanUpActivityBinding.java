/*
 * Wraps the clean_up_activity layout, giving typed access to its root LinearLayout, two
 * FrameLayouts, a NewClearTopView and a nested TopLayoutBinding. Both inflate overloads funnel
 * into bind, which finds each child by ID in a fixed order and throws on the first one absent.
 * Instances are built only by bind, so once one exists every field has been set once and is
 * non-null.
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
import com.obsavex.clear.widget.NewClearTopView;

public final class CleanUpActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final NewClearTopView newClearTopView;

  @NonNull
  public final FrameLayout powerSaveFrameLayout;

  /**
   * Holds a binding for the included view with ID top rather than the raw view; its own fields
   * come from TopLayoutBinding.bind.
   */
  @NonNull
  public final TopLayoutBinding top;

  private CleanUpActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull NewClearTopView newClearTopView, @NonNull FrameLayout powerSaveFrameLayout,
      @NonNull TopLayoutBinding top) {
    this.rootView = rootView;
    this.container = container;
    this.newClearTopView = newClearTopView;
    this.powerSaveFrameLayout = powerSaveFrameLayout;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CleanUpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and its XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CleanUpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, while attaching is left false and done
    // below; attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.clean_up_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CleanUpActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed one can break out and report it.
    String missingId;
    missingId: {
      missingId = "container";
      FrameLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      missingId = "newClearTopView";
      NewClearTopView newClearTopView = rootView.findViewById(R.id.new_clear_top_view);
      if (newClearTopView == null) {
        break missingId;
      }

      missingId = "powerSaveFrameLayout";
      FrameLayout powerSaveFrameLayout = rootView.findViewById(R.id.power_save_frameLayout);
      if (powerSaveFrameLayout == null) {
        break missingId;
      }

      missingId = "top";
      // Kept as a plain View because it goes to TopLayoutBinding.bind, which does its own child
      // lookups and may throw for those.
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }
      TopLayoutBinding binding_top = TopLayoutBinding.bind(top);

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new CleanUpActivityBinding((LinearLayout) rootView, container, newClearTopView,
          powerSaveFrameLayout, binding_top);
    }
    // Reached only through a break; for example a root lacking R.id.top gives "Missing required
    // view with ID: top".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
