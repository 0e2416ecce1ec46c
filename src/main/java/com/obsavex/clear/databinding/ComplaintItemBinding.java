/*
 * Wraps the complaint_item layout so callers get its root LinearLayout, an ImageView and a
 * TextView as typed fields instead of repeated findViewById calls. Both inflate overloads end in
 * bind. bind looks up each child under the root and throws if one is absent, so a constructed
 * instance holds non-null views.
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

public final class ComplaintItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView complaintItemSelect;

  @NonNull
  public final TextView complaintItemTitle;

  private ComplaintItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView complaintItemSelect, @NonNull TextView complaintItemTitle) {
    this.rootView = rootView;
    this.complaintItemSelect = complaintItemSelect;
    this.complaintItemTitle = complaintItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout parameters. When
    // attachToParent is true the root is added here instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.complaint_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintItemBinding bind(@NonNull View rootView) {
    // Breaks out with missingId set to the field name of the first view not found.
    int id;
    String missingId;
    // If the select image exists but the title does not, the second check breaks out and the
    // exception names complaintItemTitle. Nothing is constructed in that case.
    missingId: {
      id = R.id.complaint_item_select;
      missingId = "complaintItemSelect";
      ImageView complaintItemSelect = rootView.findViewById(id);
      if (complaintItemSelect == null) {
        break missingId;
      }

      id = R.id.complaint_item_title;
      missingId = "complaintItemTitle";
      TextView complaintItemTitle = rootView.findViewById(id);
      if (complaintItemTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's root LinearLayout; any other view type makes it
      // throw ClassCastException.
      return new ComplaintItemBinding((LinearLayout) rootView, complaintItemSelect,
          complaintItemTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
