/*
 * Inflates the default fragment layout and holds typed references to a nested container, an image
 * view and a text view beneath its ConstraintLayout root. Either inflate overload hands the new
 * tree to bind, which fails fast when a required child id is absent.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class FragmentDefaultBinding implements ViewBinding {

  @NonNull

  private final ConstraintLayout rootView;

  @NonNull

  public final ConstraintLayout mainContainer;

  @NonNull

  public final ImageView mainDefault;

  @NonNull

  public final TextView mainSaomiao;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentDefaultBinding(@NonNull ConstraintLayout rootView,

      @NonNull ConstraintLayout mainContainer, @NonNull ImageView mainDefault,
      @NonNull TextView mainSaomiao) {

    this.rootView = rootView;

    this.mainContainer = mainContainer;

    this.mainDefault = mainDefault;

    this.mainSaomiao = mainSaomiao;

  }

  @Override

  @NonNull

  public ConstraintLayout getRoot() {

    return rootView;

  }

  @NonNull

  public static FragmentDefaultBinding inflate(@NonNull LayoutInflater inflater) {

    // With a null parent no layout params are built for the root, and the caller must attach the
    // returned root itself.
    return inflate(inflater, null, false);

  }

  @NonNull

  public static FragmentDefaultBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable ViewGroup parent, boolean attachToParent) {

    View root = inflater.inflate(R.layout.fragment_default, parent, false);

    if (attachToParent) {

      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);

    }

    return bind(root);

  }

  @NonNull

  public static FragmentDefaultBinding bind(@NonNull View rootView) {

    String missingName;

    // The labeled block lets every failed lookup share one throw. The lookups run in field order,
    // so mainContainer is reported first when several ids are absent.
    missingId: {

      missingName = "mainContainer";

      ConstraintLayout mainContainer = rootView.findViewById(R.id.main_container);

      if (mainContainer == null) {

        break missingId;

      }

      missingName = "mainDefault";

      ImageView mainDefault = rootView.findViewById(R.id.main_default);

      if (mainDefault == null) {

        break missingId;

      }

      missingName = "mainSaomiao";

      TextView mainSaomiao = rootView.findViewById(R.id.main_saomiao);

      if (mainSaomiao == null) {

        break missingId;

      }

      return new FragmentDefaultBinding((ConstraintLayout) rootView, mainContainer, mainDefault,
          mainSaomiao);

    }

    throw new NullPointerException("Missing required view with ID: ".concat(missingName));

  }

}
