/*
 * Binds the toolbar layout, whose LinearLayout root holds a title TextView, an AppCompat Toolbar
 * and a right-side TextView. The inflate overloads build the tree from R.layout.toolbar and pass
 * the root to bind. bind checks the three ids in order and returns the holder only when all three
 * exist. Otherwise it throws a NullPointerException naming the first missing one.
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

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarRightTv;

  private ToolbarBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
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
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params because attachToRoot is false. It must be non-null
    // when attachToParent asks for addView.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // A missing title is reported before anything else, because it is looked up first and a null
    // result leaves this block at once with name set to title.
    missingId: {
      id = R.id.title;
      name = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      name = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_right_tv;
      name = "toolbarRightTv";
      TextView toolbarRightTv = rootView.findViewById(id);
      if (toolbarRightTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a view of another type throws a ClassCastException.
      return new ToolbarBinding((LinearLayout) rootView, title, toolbar, toolbarRightTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
