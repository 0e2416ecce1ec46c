/*
 * Binds the dialog_home_login layout, exposing its ConstraintLayout root and two TextViews, a
 * description and a login view. Either inflate overload builds the tree and hands it to bind,
 * which looks up both children and throws if either is missing, so a returned binding always has
 * all three views.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class DialogHomeLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeDesc;

  @NonNull
  public final TextView homeLogin;

  private DialogHomeLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView homeDesc,
      @NonNull TextView homeLogin) {
    this.rootView = rootView;
    this.homeDesc = homeDesc;
    this.homeLogin = homeLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from the inflater and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView is used instead of the inflater's attach flag, so a null parent is only allowed when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_home_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeLoginBinding bind(@NonNull View rootView) {
    // Each failed lookup records the field name of the missing view before leaving the block.
    int id;
    String missingId;
    missingId: {
      id = R.id.home_desc;
      TextView homeDesc = rootView.findViewById(id);
      if (homeDesc == null) {
        missingId = "homeDesc";
        break missingId;
      }

      id = R.id.home_login;
      TextView homeLogin = rootView.findViewById(id);
      if (homeLogin == null) {
        missingId = "homeLogin";
        break missingId;
      }

      return new DialogHomeLoginBinding((ConstraintLayout) rootView, homeDesc, homeLogin);
    }
    // If homeDesc is missing, homeLogin is never looked up and the message names only homeDesc.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
