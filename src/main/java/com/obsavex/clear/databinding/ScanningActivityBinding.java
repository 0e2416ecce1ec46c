/*
 * Binds the scanning_activity layout: a ConstraintLayout root holding five ViewStub placeholders.
 * bind looks each stub up in field order and throws, naming the first one missing. The fields hold
 * the stubs themselves, not the layouts they stand for, so callers inflate a stub to get its
 * content.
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

public final class ScanningActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ViewStub removes itself from the hierarchy when inflated and can be inflated only once.
   * Calling inflate on this field a second time throws IllegalStateException, so keep the view
   * that the first call returns.
   */
  @NonNull
  public final ViewStub stubClearNoticeNoPermission;

  @NonNull
  public final ViewStub stubCooling;

  @NonNull
  public final ViewStub stubDiffuse;

  @NonNull
  public final ViewStub stubJiasuNoPermission;

  @NonNull
  public final ViewStub stubPowerSaveNoPermission;

  private ScanningActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub stubClearNoticeNoPermission, @NonNull ViewStub stubCooling,
      @NonNull ViewStub stubDiffuse, @NonNull ViewStub stubJiasuNoPermission,
      @NonNull ViewStub stubPowerSaveNoPermission) {
    this.rootView = rootView;
    this.stubClearNoticeNoPermission = stubClearNoticeNoPermission;
    this.stubCooling = stubCooling;
    this.stubDiffuse = stubDiffuse;
    this.stubJiasuNoPermission = stubJiasuNoPermission;
    this.stubPowerSaveNoPermission = stubPowerSaveNoPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanningActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanningActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the ConstraintLayout root is returned; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.scanning_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Meant for a tree whose stubs are not yet inflated: an inflated stub is no longer in the
   * hierarchy, so its id may not be found, and bind would throw.
   */
  @NonNull
  public static ScanningActivityBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its field name set.
    String missingId;
    // Example: if the first two stubs are found and stub_diffuse is missing, the exception names
    // stubDiffuse, and the last two stubs are never searched.
    missingId: {
      missingId = "stubClearNoticeNoPermission";
      ViewStub stubClearNoticeNoPermission = rootView.findViewById(R.id.stub_clear_notice_no_permission);
      if (stubClearNoticeNoPermission == null) {
        break missingId;
      }

      missingId = "stubCooling";
      ViewStub stubCooling = rootView.findViewById(R.id.stub_cooling);
      if (stubCooling == null) {
        break missingId;
      }

      missingId = "stubDiffuse";
      ViewStub stubDiffuse = rootView.findViewById(R.id.stub_diffuse);
      if (stubDiffuse == null) {
        break missingId;
      }

      missingId = "stubJiasuNoPermission";
      ViewStub stubJiasuNoPermission = rootView.findViewById(R.id.stub_jiasu_no_permission);
      if (stubJiasuNoPermission == null) {
        break missingId;
      }

      missingId = "stubPowerSaveNoPermission";
      ViewStub stubPowerSaveNoPermission = rootView.findViewById(R.id.stub_power_save_no_permission);
      if (stubPowerSaveNoPermission == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast to succeed.
      return new ScanningActivityBinding((ConstraintLayout) rootView, stubClearNoticeNoPermission,
          stubCooling, stubDiffuse, stubJiasuNoPermission, stubPowerSaveNoPermission);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
