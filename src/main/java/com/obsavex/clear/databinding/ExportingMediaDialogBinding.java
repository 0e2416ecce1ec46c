/*
 * Binds the exporting_media_dialog layout, a ConstraintLayout root that holds two text views and a
 * progress bar. inflate creates the view tree and passes it to bind. bind looks up the three
 * children in order and returns a binding only if all of them exist; otherwise it throws and names
 * the first one missing.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class ExportingMediaDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same id and field name as the title in ExportMediaDialogBinding; each binding
   * searches only its own root, so the two never mix.
   */
  @NonNull
  public final TextView exportDialogTitle;

  @NonNull
  public final TextView exportingDialogDesc;

  @NonNull
  public final ProgressBar exportingDialogProgressbar;

  private ExportingMediaDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exportDialogTitle, @NonNull TextView exportingDialogDesc,
      @NonNull ProgressBar exportingDialogProgressbar) {
    this.rootView = rootView;
    this.exportDialogTitle = exportDialogTitle;
    this.exportingDialogDesc = exportingDialogDesc;
    this.exportingDialogProgressbar = exportingDialogProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExportingMediaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportingMediaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below means the binding always wraps the
    // inflated root itself. If attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.exporting_media_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportingMediaDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.export_dialog_title;
      TextView exportDialogTitle = rootView.findViewById(id);
      if (exportDialogTitle == null) {
        missingId = "exportDialogTitle";
        break missingId;
      }

      id = R.id.exporting_dialog_desc;
      TextView exportingDialogDesc = rootView.findViewById(id);
      if (exportingDialogDesc == null) {
        missingId = "exportingDialogDesc";
        break missingId;
      }

      id = R.id.exporting_dialog_progressbar;
      ProgressBar exportingDialogProgressbar = rootView.findViewById(id);
      if (exportingDialogProgressbar == null) {
        missingId = "exportingDialogProgressbar";
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ExportingMediaDialogBinding((ConstraintLayout) rootView, exportDialogTitle,
          exportingDialogDesc, exportingDialogProgressbar);
    }
    // For instance, a missing progress bar gives "Missing required view with ID:
    // exportingDialogProgressbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
