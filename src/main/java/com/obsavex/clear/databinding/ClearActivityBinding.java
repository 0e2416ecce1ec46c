/*
 * Binds the clear_activity layout: a ConstraintLayout root holding four ViewStub placeholders.
 * Callers receive the stubs, not the content behind them, so those views exist only after the
 * caller inflates a stub. Both inflate overloads lead to bind, which checks the four stub IDs in
 * declaration order and throws naming the first missing one.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class ClearActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewStub clearFileAnimStub;

  @NonNull
  public final ViewStub clearNoticeAnimStub;

  @NonNull
  public final ViewStub clearRamStub;

  @NonNull
  public final ViewStub coolingAnimStub;

  private ClearActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub clearFileAnimStub, @NonNull ViewStub clearNoticeAnimStub,
      @NonNull ViewStub clearRamStub, @NonNull ViewStub coolingAnimStub) {
    this.rootView = rootView;
    this.clearFileAnimStub = clearFileAnimStub;
    this.clearNoticeAnimStub = clearNoticeAnimStub;
    this.clearRamStub = clearRamStub;
    this.coolingAnimStub = coolingAnimStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and its XML layout params are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent generate layout params; the
    // manual addView then handles attaching, and throws if parent is null.
    View root = inflater.inflate(R.layout.clear_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a failed one can break out and report it.
    String missingId;
    missingId: {
      missingId = "clearFileAnimStub";
      // Each lookup searches the whole subtree under the root, not only its direct children.
      ViewStub clearFileAnimStub = rootView.findViewById(R.id.clear_file_anim_stub);
      if (clearFileAnimStub == null) {
        break missingId;
      }

      missingId = "clearNoticeAnimStub";
      ViewStub clearNoticeAnimStub = rootView.findViewById(R.id.clear_notice_anim_stub);
      if (clearNoticeAnimStub == null) {
        break missingId;
      }

      missingId = "clearRamStub";
      ViewStub clearRamStub = rootView.findViewById(R.id.clear_ram_stub);
      if (clearRamStub == null) {
        break missingId;
      }

      missingId = "coolingAnimStub";
      ViewStub coolingAnimStub = rootView.findViewById(R.id.cooling_anim_stub);
      if (coolingAnimStub == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ClearActivityBinding((ConstraintLayout) rootView, clearFileAnimStub, clearNoticeAnimStub, clearRamStub, coolingAnimStub);
    }
    // Example: if only clear_ram_stub is absent, the first two lookups pass, missingId becomes
    // "clearRamStub", and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
