/*
 * Binds the file_fragment_top layout, a ConstraintLayout that holds a title, a description and a
 * PercentageView. inflate produces the tree and passes it to bind, which checks the three children
 * in order and throws on the first one missing.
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
import com.obsavex.clear.widget.PercentageView;

public final class FileFragmentTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fileTopDesc;

  /**
   * Bound from the id file_top_size_, whose trailing underscore the field name drops; renaming
   * that id means changing the lookup in bind.
   */
  @NonNull
  public final PercentageView fileTopSize;

  @NonNull
  public final TextView fileTopTitle;

  private FileFragmentTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fileTopDesc, @NonNull PercentageView fileTopSize,
      @NonNull TextView fileTopTitle) {
    this.rootView = rootView;
    this.fileTopDesc = fileTopDesc;
    this.fileTopSize = fileTopSize;
    this.fileTopTitle = fileTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileFragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileFragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand when asked. If attachToParent is
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.file_fragment_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileFragmentTopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.file_top_desc;
      TextView fileTopDesc = rootView.findViewById(id);
      if (fileTopDesc == null) {
        missingId = "fileTopDesc";
        break missingId;
      }

      // The error for this lookup reports the field name "fileTopSize", not the id, so search the
      // layout for file_top_size_ when it fires.
      id = R.id.file_top_size_;
      PercentageView fileTopSize = rootView.findViewById(id);
      if (fileTopSize == null) {
        missingId = "fileTopSize";
        break missingId;
      }

      id = R.id.file_top_title;
      TextView fileTopTitle = rootView.findViewById(id);
      if (fileTopTitle == null) {
        missingId = "fileTopTitle";
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new FileFragmentTopBinding((ConstraintLayout) rootView, fileTopDesc, fileTopSize,
          fileTopTitle);
    }
    // Reached only after a break; the successful path returns above and never gets here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
