/*
 * Binds the locker_cpu_fragment layout, whose only required child is a LoadMoreRecyclerView from
 * the app's widget package. The inflate overloads produce the root, and bind resolves
 * locker_recyclerview under it, casting the root to ConstraintLayout for the private constructor.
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

public final class LockerCpuFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed to the custom LoadMoreRecyclerView class; the view found under locker_recyclerview must
   * be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LoadMoreRecyclerView lockerRecyclerview;

  private LockerCpuFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static LockerCpuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockerCpuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.locker_cpu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockerCpuFragmentBinding bind(@NonNull View rootView) {
    // Each required view's name is recorded before its lookup so a missing one can be reported.
    String missingName;
    // With only one lookup, the block either reaches the constructor or breaks with missingName
    // "lockerRecyclerview".
    missingId: {
      missingName = "lockerRecyclerview";
      LoadMoreRecyclerView lockerRecyclerview = rootView.findViewById(R.id.locker_recyclerview);
      if (lockerRecyclerview == null) {
        break missingId;
      }

      return new LockerCpuFragmentBinding((ConstraintLayout) rootView, lockerRecyclerview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
