/*
 * Binds the file_fragment_item2 layout, a LinearLayout root with a description, an icon and a
 * title. inflate creates the tree and hands it to bind, which looks up the three children by id
 * and builds the binding only when all of them are found.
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

public final class FileFragmentItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fileFragmentItemDesc;

  /**
   * Uses the same id name as the icon in FileFragmentItem1Binding; lookups stay within this
   * binding's root, so the two layouts remain separate.
   */
  @NonNull
  public final ImageView fileFragmentItemIcon;

  @NonNull
  public final TextView fileFragmentItemTitle;

  private FileFragmentItem2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView fileFragmentItemDesc, @NonNull ImageView fileFragmentItemIcon,
      @NonNull TextView fileFragmentItemTitle) {
    this.rootView = rootView;
    this.fileFragmentItemDesc = fileFragmentItemDesc;
    this.fileFragmentItemIcon = fileFragmentItemIcon;
    this.fileFragmentItemTitle = fileFragmentItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileFragmentItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileFragmentItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.file_fragment_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileFragmentItem2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      // Lookups run in the order desc, icon, title, and the first null one decides the error: if
      // both icon and title are missing, only "fileFragmentItemIcon" is reported.
      id = R.id.file_fragment_item_desc;
      TextView fileFragmentItemDesc = rootView.findViewById(id);
      if (fileFragmentItemDesc == null) {
        missingId = "fileFragmentItemDesc";
        break missingId;
      }

      id = R.id.file_fragment_item_icon;
      ImageView fileFragmentItemIcon = rootView.findViewById(id);
      if (fileFragmentItemIcon == null) {
        missingId = "fileFragmentItemIcon";
        break missingId;
      }

      id = R.id.file_fragment_item_title;
      TextView fileFragmentItemTitle = rootView.findViewById(id);
      if (fileFragmentItemTitle == null) {
        missingId = "fileFragmentItemTitle";
        break missingId;
      }

      // Every argument here has passed a null check; the cast requires a LinearLayout root.
      return new FileFragmentItem2Binding((LinearLayout) rootView, fileFragmentItemDesc,
          fileFragmentItemIcon, fileFragmentItemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
