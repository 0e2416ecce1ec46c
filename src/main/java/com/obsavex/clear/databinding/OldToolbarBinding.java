/*
 * Binds the old_toolbar layout, whose root is an AppBarLayout, to six required views: the Toolbar,
 * the pieces of the search row and a title TextView. inflate creates the tree and passes it to
 * bind, and bind can also be called on a tree already in the hierarchy. Each field is set once in
 * the private constructor, which bind reaches only after every lookup has returned a non-null
 * view.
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

public final class OldToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarSearch;

  @NonNull
  public final TextView toolbarSearchCancel;

  @NonNull
  public final EditText toolbarSearchEt;

  @NonNull
  public final TextView toolbarSearchTV;

  @NonNull
  public final TextView topRightTitleTv;

  private OldToolbarBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar,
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
  public static OldToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater size the root from the parent
    // without adding it; the addView below does the attaching, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.old_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String missingId;
    missingId: {
      // IDs are checked in this order and the first miss stops the search, so the message names
      // only one view even when several are absent.
      missingId = "toolbar";
      // findViewById searches the whole subtree, so these views may sit at any depth below the
      // AppBarLayout, not only as its direct children.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarSearch";
      ConstraintLayout toolbarSearch = rootView.findViewById(R.id.toolbar_search);
      if (toolbarSearch == null) {
        break missingId;
      }

      missingId = "toolbarSearchCancel";
      TextView toolbarSearchCancel = rootView.findViewById(R.id.toolbar_search_cancel);
      if (toolbarSearchCancel == null) {
        break missingId;
      }

      missingId = "toolbarSearchEt";
      EditText toolbarSearchEt = rootView.findViewById(R.id.toolbar_search_et);
      if (toolbarSearchEt == null) {
        break missingId;
      }

      missingId = "toolbarSearchTV";
      TextView toolbarSearchTV = rootView.findViewById(R.id.toolbar_search_TV);
      if (toolbarSearchTV == null) {
        break missingId;
      }

      missingId = "topRightTitleTv";
      TextView topRightTitleTv = rootView.findViewById(R.id.top_right_title_tv);
      if (topRightTitleTv == null) {
        break missingId;
      }

      // Needs the root to be an AppBarLayout; any other root class throws ClassCastException
      // instead of the missing-view error.
      return new OldToolbarBinding((AppBarLayout) rootView, toolbar, toolbarSearch,
          toolbarSearchCancel, toolbarSearchEt, toolbarSearchTV, topRightTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
