/*
 * Binds complaint_activity: a ConstraintLayout root with a TextView button, a RecyclerView and an
 * included toolbar wrapped in a ToolbarBinding. bind looks up the three IDs in order and throws
 * naming the first one missing. The toolbar view is handed to ToolbarBinding.bind, so failures
 * inside the toolbar surface from that call rather than from this class's message.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class ComplaintActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView complaintBtn;

  @NonNull
  public final RecyclerView complaintRecyclerview;

  /**
   * Holds the nested binding, not the toolbar view itself; that view is reachable through this
   * binding's root.
   */
  @NonNull
  public final ToolbarBinding complaintToolbar;

  private ComplaintActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView complaintBtn, @NonNull RecyclerView complaintRecyclerview,
      @NonNull ToolbarBinding complaintToolbar) {
    this.rootView = rootView;
    this.complaintBtn = complaintBtn;
    this.complaintRecyclerview = complaintRecyclerview;
    this.complaintToolbar = complaintToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to resolve the root's XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attaching waits for the check below, which throws
    // if parent is null.
    View root = inflater.inflate(R.layout.complaint_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed one can break out and report it.
    String missingId;
    missingId: {
      missingId = "complaintBtn";
      TextView complaintBtn = rootView.findViewById(R.id.complaint_btn);
      if (complaintBtn == null) {
        break missingId;
      }

      missingId = "complaintRecyclerview";
      // Only found here; no adapter or layout manager is set, so those are left to the caller.
      RecyclerView complaintRecyclerview = rootView.findViewById(R.id.complaint_recyclerview);
      if (complaintRecyclerview == null) {
        break missingId;
      }

      missingId = "complaintToolbar";
      // Looked up as a plain View because ToolbarBinding.bind does the typed lookups for it.
      View complaintToolbar = rootView.findViewById(R.id.complaint_toolbar);
      if (complaintToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolbarBinding.bind always receives a non-null view.
      ToolbarBinding binding_complaintToolbar = ToolbarBinding.bind(complaintToolbar);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ComplaintActivityBinding((ConstraintLayout) rootView, complaintBtn,
          complaintRecyclerview, binding_complaintToolbar);
    }
    // Example: without R.id.complaint_toolbar the message is "Missing required view with ID:
    // complaintToolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
