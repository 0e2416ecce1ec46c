/*
 * Wraps the junk_details_activity tree: the root, a plain View, a RecyclerView, a LinearLayout and
 * two included sub-layouts that are bound through their own binding classes. bind resolves the
 * five IDs in order. For the two includes it hands the found view to LayoutBottomBinding.bind or
 * TopLayoutBinding.bind, so the children inside those includes are checked as part of this same
 * call.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class JunkDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutBottomBinding bottom;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TopLayoutBinding top;

  @NonNull
  public final LinearLayout topLayout;

  private JunkDetailsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBottomBinding bottom, @NonNull View line, @NonNull RecyclerView recyclerview,
      @NonNull TopLayoutBinding top, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.line = line;
    this.recyclerview = recyclerview;
    this.top = top;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the returned view the new root rather than
    // the parent.
    View root = inflater.inflate(R.layout.junk_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkDetailsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    missingId: {
      missingId = "bottom";
      View bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }
      // The nested bind runs before "line" is looked up. A missing child inside the bottom include
      // therefore throws that class's exception, naming its own field such as "delete", ahead of
      // any missing view further down this list.
      LayoutBottomBinding binding_bottom = LayoutBottomBinding.bind(bottom);

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "recyclerview";
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      missingId = "top";
      View top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }
      // As with bottom, TopLayoutBinding.bind must succeed before topLayout is looked up.
      TopLayoutBinding binding_top = TopLayoutBinding.bind(top);

      missingId = "topLayout";
      LinearLayout topLayout = rootView.findViewById(R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      return new JunkDetailsActivityBinding((ConstraintLayout) rootView, binding_bottom, line,
          recyclerview, binding_top, topLayout);
    }
    // For example, if R.id.recyclerview is absent, missingId was last set to "recyclerview" and
    // the message reads "Missing required view with ID: recyclerview".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
