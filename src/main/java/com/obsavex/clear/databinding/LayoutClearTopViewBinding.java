/*
 * Binds a layout whose root is a RelativeLayout and that embeds three sub-layouts, each exposed as
 * its own binding object rather than as a plain view. bind finds each embedded root by ID and
 * passes it to that sub-binding's own bind, so a failure anywhere inside a sub-layout surfaces
 * here as an exception. The fields therefore give nested access, for example
 * clearComplete.layoutClearCompleteTitle. The inflate overloads follow the same path as the other
 * bindings and end in bind.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class LayoutClearTopViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutClearCompleteTipsBinding clearComplete;

  @NonNull
  public final LayoutClearCompleteNoAdTipsBinding clearCompleteNoAd;

  @NonNull
  public final ClearScanItemBinding clearNotificationMessage;

  private LayoutClearTopViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutClearCompleteTipsBinding clearComplete,
      @NonNull LayoutClearCompleteNoAdTipsBinding clearCompleteNoAd,
      @NonNull ClearScanItemBinding clearNotificationMessage) {
    this.rootView = rootView;
    this.clearComplete = clearComplete;
    this.clearCompleteNoAd = clearCompleteNoAd;
    this.clearNotificationMessage = clearNotificationMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClearTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClearTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, reaches bind; a true attachToParent
    // then adds the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_clear_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClearTopViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.clear_complete;
      missingId = "clearComplete";
      // Kept as a plain View because the nested binding below does the type check through its own
      // root cast.
      View clear_complete = rootView.findViewById(id);
      if (clear_complete == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException naming the missing inner field, such
      // as layoutClearCompleteTitle, so the message may name an inner view rather than
      // clearComplete. It also runs before the next outer lookup, so an inner failure hides any
      // later missing outer view.
      LayoutClearCompleteTipsBinding clearComplete = LayoutClearCompleteTipsBinding.bind(clear_complete);

      id = R.id.clear_complete_no_ad;
      missingId = "clearCompleteNoAd";
      View clear_complete_no_ad = rootView.findViewById(id);
      if (clear_complete_no_ad == null) {
        break missingId;
      }
      // The embedded root must be a ConstraintLayout holding all six of its views, or this call
      // throws before the notification view is looked up.
      LayoutClearCompleteNoAdTipsBinding clearCompleteNoAd = LayoutClearCompleteNoAdTipsBinding.bind(clear_complete_no_ad);

      id = R.id.clear_notification_message;
      missingId = "clearNotificationMessage";
      View clear_notification_message = rootView.findViewById(id);
      if (clear_notification_message == null) {
        break missingId;
      }
      // ClearScanItemBinding.bind applies its own rules to this subtree; its result is stored
      // without further checks.
      ClearScanItemBinding clearNotificationMessage = ClearScanItemBinding.bind(clear_notification_message);

      return new LayoutClearTopViewBinding((RelativeLayout) rootView, clearComplete,
          clearCompleteNoAd, clearNotificationMessage);
    }
    // Reached only when one of the three embedded roots is itself absent. Failures inside the
    // nested bindings never arrive here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
