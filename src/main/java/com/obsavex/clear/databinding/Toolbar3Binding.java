/*
 * Binds the toolbar3 layout, whose root is a Material AppBarLayout. It holds an AppCompat Toolbar,
 * a search area built from a ConstraintLayout, an EditText and two TextViews, and a right-side
 * title TextView. inflate builds the tree from R.layout.toolbar3 and passes it to bind. bind looks
 * up the six children in order and either returns the holder or throws a NullPointerException
 * naming the first missing field. getRoot returns the AppBarLayout itself.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.google.android.material.appbar.AppBarLayout;

public final class Toolbar3Binding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * This is the androidx.appcompat Toolbar class, not the platform android.widget.Toolbar, so the
   * view in the layout must be of the AppCompat type.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarSearch;

  @NonNull
  public final TextView toolbarSearchCancel;

  @NonNull
  public final EditText toolbarSearchEt;

  /**
   * Its id, toolbar_search_TV, is mixed-case, and the field name and error text keep the same
   * form, toolbarSearchTV.
   */
  @NonNull
  public final TextView toolbarSearchTV;

  @NonNull
  public final TextView topRightTitleTv;

  private Toolbar3Binding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout toolbarSearch, @NonNull TextView toolbarSearchCancel,
      @NonNull EditText toolbarSearchEt, @NonNull TextView toolbarSearchTV,
      @NonNull TextView topRightTitleTv) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarSearch = toolbarSearch;
    this.toolbarSearchCancel = toolbarSearchCancel;
    this.toolbarSearchEt = toolbarSearchEt;
    this.toolbarSearchTV = toolbarSearchTV;
    this.topRightTitleTv = topRightTitleTv;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Toolbar3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Toolbar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a parent here only shapes layout params. When
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.toolbar3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Toolbar3Binding bind(@NonNull View rootView) {
    int id;
    String name;
    // name changes before each search and a null result breaks out at once. For example, a layout
    // with toolbar and toolbar_search but no toolbar_search_cancel fails with a message ending in
    // toolbarSearchCancel.
    missingId: {
      id = R.id.toolbar;
      name = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      name = "toolbarSearch";
      ConstraintLayout toolbarSearch = rootView.findViewById(id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_search_cancel;
      name = "toolbarSearchCancel";
      TextView toolbarSearchCancel = rootView.findViewById(id);
      if (toolbarSearchCancel == null) {
        break missingId;
      }

      id = R.id.toolbar_search_et;
      name = "toolbarSearchEt";
      EditText toolbarSearchEt = rootView.findViewById(id);
      if (toolbarSearchEt == null) {
        break missingId;
      }

      id = R.id.toolbar_search_TV;
      name = "toolbarSearchTV";
      TextView toolbarSearchTV = rootView.findViewById(id);
      if (toolbarSearchTV == null) {
        break missingId;
      }

      id = R.id.top_right_title_tv;
      name = "topRightTitleTv";
      TextView topRightTitleTv = rootView.findViewById(id);
      if (topRightTitleTv == null) {
        break missingId;
      }

      // The root must be an AppBarLayout; any other type makes this cast throw a
      // ClassCastException.
      return new Toolbar3Binding((AppBarLayout) rootView, toolbar, toolbarSearch, toolbarSearchCancel,
          toolbarSearchEt, toolbarSearchTV, topRightTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
