/*
 * Binds the complaint_result_activity layout: a ConstraintLayout root, two TextViews and an
 * included toolbar exposed as its own ToolbarBinding. The inflate overloads create the view tree
 * and defer to bind. bind resolves each id under the root in field order and either builds the
 * instance or throws, naming the first absent view.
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

public final class ComplaintResultActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView complaintResultDesc;

  @NonNull
  public final TextView complaintResultTilte;

  @NonNull
  public final ToolbarBinding complaintToolbar;

  private ComplaintResultActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView complaintResultDesc, @NonNull TextView complaintResultTilte,
      @NonNull ToolbarBinding complaintToolbar) {
    this.rootView = rootView;
    this.complaintResultDesc = complaintResultDesc;
    this.complaintResultTilte = complaintResultTilte;
    this.complaintToolbar = complaintToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below rather than by the inflater, so parent, when
    // given, still shapes the root's layout parameters. Attaching with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.complaint_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintResultActivityBinding bind(@NonNull View rootView) {
    // Breaks out with missingId set to the field name of the first view not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.complaint_result_desc;
      missingId = "complaintResultDesc";
      TextView complaintResultDesc = rootView.findViewById(id);
      if (complaintResultDesc == null) {
        break missingId;
      }

      // The id and the field keep the spelling Tilte, so the exception text uses that spelling
      // too.
      id = R.id.complaint_result_tilte;
      missingId = "complaintResultTilte";
      TextView complaintResultTilte = rootView.findViewById(id);
      if (complaintResultTilte == null) {
        break missingId;
      }

      id = R.id.complaint_toolbar;
      missingId = "complaintToolbar";
      View complaintToolbar = rootView.findViewById(id);
      if (complaintToolbar == null) {
        break missingId;
      }
      // The toolbar is checked for null first and then wrapped by ToolbarBinding.bind, so the
      // field holds a binding for that included view rather than the raw View.
      ToolbarBinding binding_complaintToolbar = ToolbarBinding.bind(complaintToolbar);

      // Casting to ConstraintLayout requires the view passed to bind to be that layout's root.
      return new ComplaintResultActivityBinding((ConstraintLayout) rootView, complaintResultDesc,
          complaintResultTilte, binding_complaintToolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
