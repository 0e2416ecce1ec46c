/*
 * Binds a layout whose only child exposed by id is a LoadMoreRecyclerView, with the root held as a
 * ConstraintLayout. inflate creates the tree and calls bind, which checks that one child and
 * builds the object.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.obsavex.clear.widget.view.LoadMoreRecyclerView;

public final class ALockerCpuFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom recycler class, so the cast in bind fails if the id points at any other
   * view type.
   */
  @NonNull
  public final LoadMoreRecyclerView lockerRecyclerview;

  private ALockerCpuFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadMoreRecyclerView lockerRecyclerview) {
    this.rootView = rootView;
    this.lockerRecyclerview = lockerRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ALockerCpuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ALockerCpuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the root is returned; addView attaches it afterwards, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.a_locker_cpu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ALockerCpuFragmentBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; the field name is passed straight into the
    // message when the view is missing.
    LoadMoreRecyclerView lockerRecyclerview = (LoadMoreRecyclerView) rootView.findViewById(R.id.locker_recyclerview);
    if (lockerRecyclerview == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("lockerRecyclerview"));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ALockerCpuFragmentBinding((ConstraintLayout) rootView, lockerRecyclerview);
  }
}
