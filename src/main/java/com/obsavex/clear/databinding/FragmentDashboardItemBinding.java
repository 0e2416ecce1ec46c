/*
 * Inflates the dashboard item layout and keeps typed references to its GIF view, static icon, size
 * text and title text. Both inflate overloads end in bind, which looks each child up by id in a
 * fixed order and builds the holder only when all four are found. The references are final and set
 * once, so a holder always points at one view tree.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentDashboardItemBinding implements ViewBinding {

  /**
   * Filled by bind after a cast to LinearLayout, so a tree with another root type fails there with
   * ClassCastException.
   */
  @NonNull

  private final LinearLayout rootView;

  @NonNull

  public final GifImageView documentClassGifIcon;

  @NonNull

  public final ImageView documentClassIcon;

  @NonNull

  public final TextView documentClassSize;

  @NonNull

  public final TextView documentClassTitle;

  private FragmentDashboardItemBinding(@NonNull LinearLayout rootView,

      @NonNull GifImageView documentClassGifIcon, @NonNull ImageView documentClassIcon,
      @NonNull TextView documentClassSize, @NonNull TextView documentClassTitle) {

    this.rootView = rootView;

    this.documentClassGifIcon = documentClassGifIcon;

    this.documentClassIcon = documentClassIcon;

    this.documentClassSize = documentClassSize;

    this.documentClassTitle = documentClassTitle;

  }

  @Override

  @NonNull

  public LinearLayout getRoot() {

    return rootView;

  }

  @NonNull

  public static FragmentDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {

    return inflate(inflater, null, false);

  }

  @NonNull

  public static FragmentDashboardItemBinding inflate(@NonNull LayoutInflater inflater,

      @Nullable ViewGroup parent, boolean attachToParent) {

    // False makes the inflater return the inflated root, not the parent, and bind must receive
    // that root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_dashboard_item, parent, false);

    if (attachToParent) {

      parent.addView(root);

    }

    return bind(root);

  }

  @NonNull

  public static FragmentDashboardItemBinding bind(@NonNull View rootView) {

    String missingName;

    // missingName is set before each lookup, so a break leaves the name of the first absent view.
    // With document_class_icon absent, the message ends in documentClassIcon whatever follows.
    missingId: {

      missingName = "documentClassGifIcon";

      GifImageView documentClassGifIcon = rootView.findViewById(R.id.document_class_gif_icon);

      if (documentClassGifIcon == null) {

        break missingId;

      }

      missingName = "documentClassIcon";

      ImageView documentClassIcon = rootView.findViewById(R.id.document_class_icon);

      if (documentClassIcon == null) {

        break missingId;

      }

      missingName = "documentClassSize";

      TextView documentClassSize = rootView.findViewById(R.id.document_class_size);

      if (documentClassSize == null) {

        break missingId;

      }

      missingName = "documentClassTitle";

      TextView documentClassTitle = rootView.findViewById(R.id.document_class_title);

      if (documentClassTitle == null) {

        break missingId;

      }

      return new FragmentDashboardItemBinding((LinearLayout) rootView, documentClassGifIcon,
          documentClassIcon, documentClassSize, documentClassTitle);

    }

    // Reached only by a break out of the block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));

  }

}
