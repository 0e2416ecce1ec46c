/*
 * Binds the new_toolbar layout: a LinearLayout root holding a title text view, an AppCompat
 * Toolbar and a right-hand text view. The inflate overloads create the tree and call bind. bind
 * looks up the three views in order and either builds the binding or throws a NullPointerException
 * naming the first missing view.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

/**
 * Top toolbar layout
 */
public final class NewToolbarBinding implements ViewBinding {
  /**
   * Comes from the view passed to bind, cast to LinearLayout, so the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Toolbar title
   */
  @NonNull
  public final TextView title;

  /**
   * Top toolbar
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Text view found under R.id.toolbar_right_tv, checked for null in bind like the other fields.
   */
  @NonNull
  public final TextView toolbarRightTv;

  private NewToolbarBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarRightTv) {
    this.rootView = rootView;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarRightTv = toolbarRightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. When attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.new_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewToolbarBinding bind(@NonNull View rootView) {
    String missingId;
    // A break records which lookup failed. For example, if title is found but toolbar is not, the
    // exception message ends with toolbar.
    missingId: {
      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarRightTv";
      TextView toolbarRightTv = rootView.findViewById(R.id.toolbar_right_tv);
      if (toolbarRightTv == null) {
        break missingId;
      }

      // All three children were found, so the constructor receives no nulls.
      return new NewToolbarBinding((LinearLayout) rootView, title, toolbar, toolbarRightTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
