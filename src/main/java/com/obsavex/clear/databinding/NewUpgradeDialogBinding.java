/*
 * Gives the upgrade dialog layout typed access to its RelativeLayout root and twelve child views,
 * including the custom MyProgressView and NoPaddingTextView widgets. Inflation goes through the
 * inflate overloads, which call bind on the new root. bind resolves the twelve IDs one after
 * another, stops at the first missing one with a NullPointerException carrying its name, and
 * otherwise hands every view to the private constructor. All fields are final and set only once,
 * in that constructor.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.obsavex.clear.widget.MyProgressView;
import com.obsavex.clear.widget.NoPaddingTextView;

/**
 * View binding for the upgrade dialog layout
 */
public final class NewUpgradeDialogBinding implements ViewBinding {
  /**
   * The dialog's outermost view. bind casts the view it is given to RelativeLayout, so a layout
   * with a different root type throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Button layout
   */
  @NonNull
  public final LinearLayout upgradeBtn;

  /**
   * Cancel button
   */
  @NonNull
  public final TextView upgradeCancel;

  /**
   * Dialog content
   */
  @NonNull
  public final ConstraintLayout upgradeContent;

  /**
   * Update content description
   */
  @NonNull
  public final TextView upgradeDesc;

  /**
   * Second update description field
   */
  @NonNull
  public final EditText upgradeDesc2;

  /**
   * Custom update progress bar
   */
  @NonNull
  public final MyProgressView upgradeMyProgressView;

  /**
   * Update progress bar
   */
  @NonNull
  public final ProgressBar upgradeProgress;

  /**
   * Progress layout
   */
  @NonNull
  public final LinearLayout upgradeProgressLl;

  /**
   * Dialog title
   */
  @NonNull
  public final NoPaddingTextView upgradeTitle;

  /**
   * Dialog top image
   */
  @NonNull
  public final ImageView upgradeTop;

  /**
   * Upgrade button
   */
  @NonNull
  public final TextView upgradeUpgrade;

  /**
   * Upgrade version name
   */
  @NonNull
  public final TextView upgradeVersionName;

  /**
   * Private, with twelve child arguments in the same order as the lookups in bind, so every
   * reference passed in has already been checked for null.
   */
  private NewUpgradeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout upgradeBtn, @NonNull TextView upgradeCancel,
      @NonNull ConstraintLayout upgradeContent, @NonNull TextView upgradeDesc,
      @NonNull EditText upgradeDesc2, @NonNull MyProgressView upgradeMyProgressView,
      @NonNull ProgressBar upgradeProgress, @NonNull LinearLayout upgradeProgressLl,
      @NonNull NoPaddingTextView upgradeTitle, @NonNull ImageView upgradeTop,
      @NonNull TextView upgradeUpgrade, @NonNull TextView upgradeVersionName) {
    this.rootView = rootView;
    this.upgradeBtn = upgradeBtn;
    this.upgradeCancel = upgradeCancel;
    this.upgradeContent = upgradeContent;
    this.upgradeDesc = upgradeDesc;
    this.upgradeDesc2 = upgradeDesc2;
    this.upgradeMyProgressView = upgradeMyProgressView;
    this.upgradeProgress = upgradeProgress;
    this.upgradeProgressLl = upgradeProgressLl;
    this.upgradeTitle = upgradeTitle;
    this.upgradeTop = upgradeTop;
    this.upgradeUpgrade = upgradeUpgrade;
    this.upgradeVersionName = upgradeVersionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params. Attaching is done separately below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUpgradeDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step sets missingId before its lookup, so a break carries the failing name out of the
    // block. For example, if the first four IDs resolve but upgrade_desc2 does not, the message
    // ends with upgradeDesc2 and the remaining seven are never looked up.
    missingId: {
      missingId = "upgradeBtn";
      LinearLayout upgradeBtn = rootView.findViewById(R.id.upgrade_btn);
      if (upgradeBtn == null) {
        break missingId;
      }

      missingId = "upgradeCancel";
      TextView upgradeCancel = rootView.findViewById(R.id.upgrade_cancel);
      if (upgradeCancel == null) {
        break missingId;
      }

      missingId = "upgradeContent";
      ConstraintLayout upgradeContent = rootView.findViewById(R.id.upgrade_content);
      if (upgradeContent == null) {
        break missingId;
      }

      missingId = "upgradeDesc";
      TextView upgradeDesc = rootView.findViewById(R.id.upgrade_desc);
      if (upgradeDesc == null) {
        break missingId;
      }

      missingId = "upgradeDesc2";
      // The result is assigned to an EditText, so a view under this ID that is not an EditText
      // throws ClassCastException here.
      EditText upgradeDesc2 = rootView.findViewById(R.id.upgrade_desc2);
      if (upgradeDesc2 == null) {
        break missingId;
      }

      missingId = "upgradeMyProgressView";
      // These lookups return the custom widget classes directly. The view under each ID must be an
      // instance of that class, or the assignment cast fails.
      MyProgressView upgradeMyProgressView = rootView.findViewById(R.id.upgrade_my_progress_view);
      if (upgradeMyProgressView == null) {
        break missingId;
      }

      missingId = "upgradeProgress";
      ProgressBar upgradeProgress = rootView.findViewById(R.id.upgrade_progress);
      if (upgradeProgress == null) {
        break missingId;
      }

      missingId = "upgradeProgressLl";
      LinearLayout upgradeProgressLl = rootView.findViewById(R.id.upgrade_progress_ll);
      if (upgradeProgressLl == null) {
        break missingId;
      }

      missingId = "upgradeTitle";
      NoPaddingTextView upgradeTitle = rootView.findViewById(R.id.upgrade_title);
      if (upgradeTitle == null) {
        break missingId;
      }

      missingId = "upgradeTop";
      ImageView upgradeTop = rootView.findViewById(R.id.upgrade_top);
      if (upgradeTop == null) {
        break missingId;
      }

      missingId = "upgradeUpgrade";
      TextView upgradeUpgrade = rootView.findViewById(R.id.upgrade_upgrade);
      if (upgradeUpgrade == null) {
        break missingId;
      }

      missingId = "upgradeVersionName";
      TextView upgradeVersionName = rootView.findViewById(R.id.upgrade_version_name);
      if (upgradeVersionName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null views. The cast requires the root to
      // be a RelativeLayout.
      return new NewUpgradeDialogBinding((RelativeLayout) rootView, upgradeBtn, upgradeCancel,
          upgradeContent, upgradeDesc, upgradeDesc2, upgradeMyProgressView, upgradeProgress,
          upgradeProgressLl, upgradeTitle, upgradeTop, upgradeUpgrade, upgradeVersionName);
    }
    // Only a break leads here, so the message names the first required view that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
