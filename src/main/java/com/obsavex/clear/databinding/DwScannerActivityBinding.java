/*
 * Binds an activity layout with a ConstraintLayout root. It exposes an image, an inner
 * ConstraintLayout, a text view and a nested OldToolbarBinding for an included section. Inflation
 * goes through bind, which looks up the four children in order, turns the included view into the
 * nested binding, and constructs this binding only if nothing is missing. Fields are final and
 * fixed by that single pass.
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

public final class DwScannerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dwScanningImgIv;

  @NonNull
  public final ConstraintLayout dwScanningLayout;

  @NonNull
  public final TextView dwScanningSizeTv;

  /**
   * Nested binding built by OldToolbarBinding.bind from the view found under R.id.dw_scanning_top;
   * it is not a plain view reference.
   */
  @NonNull
  public final OldToolbarBinding dwScanningTop;

  private DwScannerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dwScanningImgIv, @NonNull ConstraintLayout dwScanningLayout,
      @NonNull TextView dwScanningSizeTv, @NonNull OldToolbarBinding dwScanningTop) {
    this.rootView = rootView;
    this.dwScanningImgIv = dwScanningImgIv;
    this.dwScanningLayout = dwScanningLayout;
    this.dwScanningSizeTv = dwScanningSizeTv;
    this.dwScanningTop = dwScanningTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DwScannerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DwScannerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value for bind, and parent only
    // supplies layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dw_scanner_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DwScannerActivityBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.dw_scanning_img_iv;
      missingId = "dwScanningImgIv";
      ImageView dwScanningImgIv = rootView.findViewById(id);
      if (dwScanningImgIv == null) {
        break missingId;
      }

      id = R.id.dw_scanning_layout;
      missingId = "dwScanningLayout";
      ConstraintLayout dwScanningLayout = rootView.findViewById(id);
      if (dwScanningLayout == null) {
        break missingId;
      }

      id = R.id.dw_scanning_size_tv;
      missingId = "dwScanningSizeTv";
      TextView dwScanningSizeTv = rootView.findViewById(id);
      if (dwScanningSizeTv == null) {
        break missingId;
      }

      id = R.id.dw_scanning_top;
      missingId = "dwScanningTop";
      // Fetched as a plain View, since only the nested binding needs its concrete type.
      View dwScanningTop = rootView.findViewById(id);
      if (dwScanningTop == null) {
        break missingId;
      }
      // Runs after the null check, so OldToolbarBinding.bind gets a non-null view. An exception
      // from it leaves this bind without returning.
      OldToolbarBinding binding_dwScanningTop = OldToolbarBinding.bind(dwScanningTop);

      return new DwScannerActivityBinding((ConstraintLayout) rootView, dwScanningImgIv,
          dwScanningLayout, dwScanningSizeTv, binding_dwScanningTop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
