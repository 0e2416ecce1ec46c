/*
 * Gives typed access to a layout with an image, an inner constraint layout, a text view and an
 * included toolbar. inflate builds the tree and defers to bind, which resolves each child by id in
 * a fixed order and stops at the first one that is absent. The toolbar is exposed as a nested
 * ToolbarBinding built from the included view, not as a raw view.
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

public final class ADwScannerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dwScanningImgIv;

  @NonNull
  public final ConstraintLayout dwScanningLayout;

  @NonNull
  public final TextView dwScanningSizeTv;

  /**
   * A nested binding rather than a view, so callers reach the toolbar's children through that
   * binding's own fields.
   */
  @NonNull
  public final ToolbarBinding dwScanningTop;

  private ADwScannerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dwScanningImgIv, @NonNull ConstraintLayout dwScanningLayout,
      @NonNull TextView dwScanningSizeTv, @NonNull ToolbarBinding dwScanningTop) {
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
  public static ADwScannerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADwScannerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root is returned; the parent, if given, only
    // supplies layout params until addView attaches it.
    View root = inflater.inflate(R.layout.a_dw_scanner_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADwScannerActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String idName;
    // A failed lookup breaks to the throw with idName naming the field that failed; for example a
    // missing dwScanningSizeTv yields "Missing required view with ID: dwScanningSizeTv".
    missingId: {
      idName = "dwScanningImgIv";
      ImageView dwScanningImgIv = (ImageView) rootView.findViewById(R.id.dw_scanning_img_iv);
      if (dwScanningImgIv == null) {
        break missingId;
      }

      idName = "dwScanningLayout";
      ConstraintLayout dwScanningLayout = (ConstraintLayout) rootView.findViewById(R.id.dw_scanning_layout);
      if (dwScanningLayout == null) {
        break missingId;
      }

      idName = "dwScanningSizeTv";
      TextView dwScanningSizeTv = (TextView) rootView.findViewById(R.id.dw_scanning_size_tv);
      if (dwScanningSizeTv == null) {
        break missingId;
      }

      idName = "dwScanningTop";
      // Found as a plain View because it is the included toolbar's root; its children are resolved
      // only after this null check passes.
      View dwScanningTop = rootView.findViewById(R.id.dw_scanning_top);
      if (dwScanningTop == null) {
        break missingId;
      }
      ToolbarBinding binding_dwScanningTop = ToolbarBinding.bind(dwScanningTop);

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's top
      // view is of another type.
      return new ADwScannerActivityBinding((ConstraintLayout) rootView, dwScanningImgIv,
          dwScanningLayout, dwScanningSizeTv, binding_dwScanningTop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
