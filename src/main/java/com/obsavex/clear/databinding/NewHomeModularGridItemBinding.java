/*
 * Holds typed references to the five child views of the new_home_modular_grid_item layout and to
 * its ConstraintLayout root, so callers can skip repeated lookups. Both inflate overloads build
 * the layout and pass its root to bind. bind looks up each child by ID and throws a
 * NullPointerException naming the first one that is absent; otherwise it calls the private
 * constructor. getRoot returns the root view so the caller can display it.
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

/**
 * A view binding for the layout for an individual item shown in the
 * home page module item grid layout and implements the ViewBinding interface.
 *
 * @see ViewBinding
 */
public final class NewHomeModularGridItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a layout
   * whose root is some other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Document card icon
   */
  @NonNull
  public final ImageView documentClassIcon;

  /**
   * Document card size
   */
  @NonNull
  public final TextView documentClassSize;

  /**
   * Document card name
   */
  @NonNull
  public final TextView documentClassTitle;

  /**
   * Document card description
   */
  @NonNull
  public final TextView homeItemDesc;

  /**
   * "New" indicator
   */
  @NonNull
  public final ImageView homeItenNewIv;

  /**
   * Private, so instances are only built by bind, which has already checked every argument for
   * null.
   */
  private NewHomeModularGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView documentClassIcon, @NonNull TextView documentClassSize,
      @NonNull TextView documentClassTitle, @NonNull TextView homeItemDesc,
      @NonNull ImageView homeItenNewIv) {
    this.rootView = rootView;
    this.documentClassIcon = documentClassIcon;
    this.documentClassSize = documentClassSize;
    this.documentClassTitle = documentClassTitle;
    this.homeItemDesc = homeItemDesc;
    this.homeItenNewIv = homeItenNewIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHomeModularGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeModularGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving attachment to the step below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.new_home_modular_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomeModularGridItemBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break leaves it naming the view that was not
    // found. For example, if document_class_icon exists but document_class_size does not, the
    // message ends with documentClassSize, and the later IDs are never checked.
    missingId: {
      missingId = "documentClassIcon";
      ImageView documentClassIcon = rootView.findViewById(R.id.document_class_icon);
      if (documentClassIcon == null) {
        break missingId;
      }

      missingId = "documentClassSize";
      TextView documentClassSize = rootView.findViewById(R.id.document_class_size);
      if (documentClassSize == null) {
        break missingId;
      }

      missingId = "documentClassTitle";
      TextView documentClassTitle = rootView.findViewById(R.id.document_class_title);
      if (documentClassTitle == null) {
        break missingId;
      }

      missingId = "homeItemDesc";
      TextView homeItemDesc = rootView.findViewById(R.id.home_item_desc);
      if (homeItemDesc == null) {
        break missingId;
      }

      missingId = "homeItenNewIv";
      ImageView homeItenNewIv = rootView.findViewById(R.id.home_iten_new_iv);
      if (homeItenNewIv == null) {
        break missingId;
      }

      return new NewHomeModularGridItemBinding((ConstraintLayout) rootView, documentClassIcon,
          documentClassSize, documentClassTitle, homeItemDesc, homeItenNewIv);
    }
    // Reached only through a break, that is, when a required view is not found anywhere under
    // rootView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
