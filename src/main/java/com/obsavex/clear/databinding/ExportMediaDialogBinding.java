/*
 * Holds direct references to the nine child views of the export_media_dialog layout and its
 * ConstraintLayout root, so callers can use them without repeated lookups. A caller either
 * inflates the layout through one of the two inflate overloads, which both end in bind, or passes
 * an already inflated view straight to bind. bind finds each view by its resource id in a fixed
 * order and builds the instance only when all nine are present; otherwise it throws before any
 * binding exists. All fields are final and set once in the private constructor, so a binding never
 * changes which views it points to.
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

public final class ExportMediaDialogBinding implements ViewBinding {
  /**
   * Root of the layout, kept with its concrete type so getRoot can return a ConstraintLayout
   * without a cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is a child that bind found under the resource id matching its name in
   * snake case, for example exportDialogCancel under export_dialog_cancel, and none of them is
   * null once the object exists.
   */
  @NonNull
  public final TextView exportDialogCancel;

  @NonNull
  public final ImageView exportDialogCheck;

  @NonNull
  public final LinearLayout exportDialogCheckLl;

  @NonNull
  public final LinearLayout exportDialogContent;

  @NonNull
  public final TextView exportDialogMessage;

  @NonNull
  public final TextView exportDialogSure;

  @NonNull
  public final TextView exportDialogTitle;

  @NonNull
  public final View exportHorizontalLine;

  @NonNull
  public final View exportLine;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ExportMediaDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exportDialogCancel, @NonNull ImageView exportDialogCheck,
      @NonNull LinearLayout exportDialogCheckLl, @NonNull LinearLayout exportDialogContent,
      @NonNull TextView exportDialogMessage, @NonNull TextView exportDialogSure,
      @NonNull TextView exportDialogTitle, @NonNull View exportHorizontalLine,
      @NonNull View exportLine) {
    this.rootView = rootView;
    this.exportDialogCancel = exportDialogCancel;
    this.exportDialogCheck = exportDialogCheck;
    this.exportDialogCheckLl = exportDialogCheckLl;
    this.exportDialogContent = exportDialogContent;
    this.exportDialogMessage = exportDialogMessage;
    this.exportDialogSure = exportDialogSure;
    this.exportDialogTitle = exportDialogTitle;
    this.exportHorizontalLine = exportHorizontalLine;
    this.exportLine = exportLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExportMediaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportMediaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, and the parent is passed only so the root's layout
    // parameters are built for it. Attaching happens on the next lines, and when attachToParent is
    // true the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.export_media_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportMediaDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.export_dialog_cancel;
      TextView exportDialogCancel = rootView.findViewById(id);
      if (exportDialogCancel == null) {
        missingId = "exportDialogCancel";
        break missingId;
      }

      id = R.id.export_dialog_check;
      ImageView exportDialogCheck = rootView.findViewById(id);
      if (exportDialogCheck == null) {
        missingId = "exportDialogCheck";
        break missingId;
      }

      id = R.id.export_dialog_check_ll;
      LinearLayout exportDialogCheckLl = rootView.findViewById(id);
      if (exportDialogCheckLl == null) {
        missingId = "exportDialogCheckLl";
        break missingId;
      }

      id = R.id.export_dialog_content;
      LinearLayout exportDialogContent = rootView.findViewById(id);
      if (exportDialogContent == null) {
        missingId = "exportDialogContent";
        break missingId;
      }

      id = R.id.export_dialog_message;
      TextView exportDialogMessage = rootView.findViewById(id);
      if (exportDialogMessage == null) {
        missingId = "exportDialogMessage";
        break missingId;
      }

      id = R.id.export_dialog_sure;
      TextView exportDialogSure = rootView.findViewById(id);
      if (exportDialogSure == null) {
        missingId = "exportDialogSure";
        break missingId;
      }

      id = R.id.export_dialog_title;
      TextView exportDialogTitle = rootView.findViewById(id);
      if (exportDialogTitle == null) {
        missingId = "exportDialogTitle";
        break missingId;
      }

      id = R.id.export_horizontal_line;
      View exportHorizontalLine = rootView.findViewById(id);
      if (exportHorizontalLine == null) {
        missingId = "exportHorizontalLine";
        break missingId;
      }

      id = R.id.export_line;
      View exportLine = rootView.findViewById(id);
      if (exportLine == null) {
        missingId = "exportLine";
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the given
      // root is not a ConstraintLayout.
      return new ExportMediaDialogBinding((ConstraintLayout) rootView, exportDialogCancel,
          exportDialogCheck, exportDialogCheckLl, exportDialogContent, exportDialogMessage,
          exportDialogSure, exportDialogTitle, exportHorizontalLine, exportLine);
    }
    // Reached only through a break: if export_line is absent, the message ends with "exportLine",
    // which is the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
