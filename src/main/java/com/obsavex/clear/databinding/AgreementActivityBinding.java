/*
 * Binds the agreement_activity layout. Five of its six required children are included item
 * layouts, each wrapped in its own AgreementItemBinding, and line is a plain View. bind walks the
 * ids in a fixed order and binds each include as soon as it is found, before looking up the next
 * id. Through the nested bindings, each item's ImageView and two TextViews are reachable from this
 * one object.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class AgreementActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each AgreementItemBinding field holds a nested binding built from the included view under the
   * matching id, so its getRoot returns that included view.
   */
  @NonNull
  public final AgreementItemBinding aboutUs;

  @NonNull
  public final AgreementItemBinding agreementPrivacy;

  @NonNull
  public final AgreementItemBinding agreementPrivate;

  @NonNull
  public final AgreementItemBinding complaintFeed;

  @NonNull
  public final View line;

  @NonNull
  public final AgreementItemBinding settingFeed;

  private AgreementActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AgreementItemBinding aboutUs, @NonNull AgreementItemBinding agreementPrivacy,
      @NonNull AgreementItemBinding agreementPrivate, @NonNull AgreementItemBinding complaintFeed,
      @NonNull View line, @NonNull AgreementItemBinding settingFeed) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.agreementPrivacy = agreementPrivacy;
    this.agreementPrivate = agreementPrivate;
    this.complaintFeed = complaintFeed;
    this.line = line;
    this.settingFeed = settingFeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agreement_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "aboutUs";
      View aboutUs = rootView.findViewById(R.id.about_us);
      if (aboutUs == null) {
        break missingId;
      }
      // AgreementItemBinding.bind runs right away and needs setting_item_more, setting_item_title
      // and setting_item_version inside this include; if one is missing, its exception names the
      // inner field, such as settingItemTitle, not aboutUs.
      AgreementItemBinding binding_aboutUs = AgreementItemBinding.bind(aboutUs);

      missingId = "agreementPrivacy";
      View agreementPrivacy = rootView.findViewById(R.id.agreement_privacy);
      if (agreementPrivacy == null) {
        break missingId;
      }
      AgreementItemBinding binding_agreementPrivacy = AgreementItemBinding.bind(agreementPrivacy);

      missingId = "agreementPrivate";
      View agreementPrivate = rootView.findViewById(R.id.agreement_private);
      if (agreementPrivate == null) {
        break missingId;
      }
      AgreementItemBinding binding_agreementPrivate = AgreementItemBinding.bind(agreementPrivate);

      missingId = "complaintFeed";
      View complaintFeed = rootView.findViewById(R.id.complaint_feed);
      if (complaintFeed == null) {
        break missingId;
      }
      AgreementItemBinding binding_complaintFeed = AgreementItemBinding.bind(complaintFeed);

      missingId = "line";
      // line gets no nested binding, only a null check, so any view type is accepted under this
      // id.
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "settingFeed";
      View settingFeed = rootView.findViewById(R.id.setting_feed);
      if (settingFeed == null) {
        break missingId;
      }
      AgreementItemBinding binding_settingFeed = AgreementItemBinding.bind(settingFeed);

      // All five nested bindings and line already exist here; the outer root must be a
      // LinearLayout or the cast throws.
      return new AgreementActivityBinding((LinearLayout) rootView, binding_aboutUs,
          binding_agreementPrivacy, binding_agreementPrivate, binding_complaintFeed, line,
          binding_settingFeed);
    }
    // Reached only when an outer id is missing; failures inside an include are thrown from
    // AgreementItemBinding.bind and never reach this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
