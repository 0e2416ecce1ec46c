/*
 * Binds the mini_program_dialog layout, rooted in a ConstraintLayout, to seven typed fields: four
 * TextViews, two ImageViews and a LinearLayout. Either inflate overload inflates the layout and
 * hands the root to bind. bind resolves each child by ID and returns a binding only when all seven
 * are found. Otherwise it throws NullPointerException naming the first one missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class MiniProgramDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView miniProgramBtn;

  @NonNull
  public final TextView miniProgramCancelBtn;

  @NonNull
  public final ImageView miniProgramClose;

  @NonNull
  public final TextView miniProgramDesc;

  @NonNull
  public final ImageView miniProgramIcon;

  @NonNull
  public final LinearLayout miniProgramLl;

  @NonNull
  public final TextView miniProgramTitle;

  private MiniProgramDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView miniProgramBtn, @NonNull TextView miniProgramCancelBtn,
      @NonNull ImageView miniProgramClose, @NonNull TextView miniProgramDesc,
      @NonNull ImageView miniProgramIcon, @NonNull LinearLayout miniProgramLl,
      @NonNull TextView miniProgramTitle) {
    this.rootView = rootView;
    this.miniProgramBtn = miniProgramBtn;
    this.miniProgramCancelBtn = miniProgramCancelBtn;
    this.miniProgramClose = miniProgramClose;
    this.miniProgramDesc = miniProgramDesc;
    this.miniProgramIcon = miniProgramIcon;
    this.miniProgramLl = miniProgramLl;
    this.miniProgramTitle = miniProgramTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniProgramDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root carries no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniProgramDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned root the layout
    // itself. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.mini_program_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniProgramDialogBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing.
    String missingId;
    // The lookups run in the order below. If miniProgramClose and miniProgramTitle are both
    // absent, only miniProgramClose is reported, because its break skips the remaining searches.
    missingId: {
      TextView miniProgramBtn = rootView.findViewById(R.id.mini_program_btn);
      if (miniProgramBtn == null) {
        missingId = "miniProgramBtn";
        break missingId;
      }

      TextView miniProgramCancelBtn = rootView.findViewById(R.id.mini_program_cancel_btn);
      if (miniProgramCancelBtn == null) {
        missingId = "miniProgramCancelBtn";
        break missingId;
      }

      // Because the local's type is ImageView, a view with this ID of another class throws
      // ClassCastException here.
      ImageView miniProgramClose = rootView.findViewById(R.id.mini_program_close);
      if (miniProgramClose == null) {
        missingId = "miniProgramClose";
        break missingId;
      }

      TextView miniProgramDesc = rootView.findViewById(R.id.mini_program_desc);
      if (miniProgramDesc == null) {
        missingId = "miniProgramDesc";
        break missingId;
      }

      ImageView miniProgramIcon = rootView.findViewById(R.id.mini_program_icon);
      if (miniProgramIcon == null) {
        missingId = "miniProgramIcon";
        break missingId;
      }

      LinearLayout miniProgramLl = rootView.findViewById(R.id.mini_program_ll);
      if (miniProgramLl == null) {
        missingId = "miniProgramLl";
        break missingId;
      }

      TextView miniProgramTitle = rootView.findViewById(R.id.mini_program_title);
      if (miniProgramTitle == null) {
        missingId = "miniProgramTitle";
        break missingId;
      }

      // All seven views were found. The cast requires the root passed to bind to be a
      // ConstraintLayout, or a ClassCastException follows.
      return new MiniProgramDialogBinding((ConstraintLayout) rootView, miniProgramBtn,
          miniProgramCancelBtn, miniProgramClose, miniProgramDesc, miniProgramIcon, miniProgramLl,
          miniProgramTitle);
    }
    // Only reachable through a break, so missingId is always assigned here. The text is the field
    // name, for example "Missing required view with ID: miniProgramLl".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
