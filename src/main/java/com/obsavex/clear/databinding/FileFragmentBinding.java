/*
 * Binds the file_fragment layout, a NestedScrollView root that contains a RecyclerView and a
 * FileFragmentTopView. inflate builds the tree and passes it to bind. bind finds both children by
 * id; if either is missing, it throws and names the first absent one.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.obsavex.clear.widget.FileFragmentTopView;

public final class FileFragmentBinding implements ViewBinding {
  /**
   * Root typed as NestedScrollView, so getRoot hands callers the scroll container directly.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView fileFragmentRecyclerview;

  /**
   * Custom header view bound as its concrete class. The generic result of findViewById is assigned
   * to this type, so a different class under that id fails with ClassCastException.
   */
  @NonNull
  public final FileFragmentTopView fileFragmentTopView;

  private FileFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView fileFragmentRecyclerview,
      @NonNull FileFragmentTopView fileFragmentTopView) {
    this.rootView = rootView;
    this.fileFragmentRecyclerview = fileFragmentRecyclerview;
    this.fileFragmentTopView = fileFragmentTopView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand, so bind always receives the
    // layout's own root. If attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.file_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.file_fragment_recyclerview;
      RecyclerView fileFragmentRecyclerview = rootView.findViewById(id);
      if (fileFragmentRecyclerview == null) {
        missingId = "fileFragmentRecyclerview";
        break missingId;
      }

      id = R.id.file_fragment_top_view;
      FileFragmentTopView fileFragmentTopView = rootView.findViewById(id);
      if (fileFragmentTopView == null) {
        missingId = "fileFragmentTopView";
        break missingId;
      }

      return new FileFragmentBinding((NestedScrollView) rootView, fileFragmentRecyclerview,
          fileFragmentTopView);
    }
    // If only the top view is missing, the recycler lookup passes first and the message ends with
    // "fileFragmentTopView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
