/*
 * Binds the wifi_info_activity layout, rooted in a ConstraintLayout, to seven typed fields: three
 * TextViews, a LinearLayout, a FrameLayout, a RecyclerView and a nested ToolbarBinding. Either
 * inflate overload builds the tree and passes its root to bind. bind looks up each child by ID in
 * a fixed order and constructs the binding only after all seven succeed. The first missing child
 * ends the call with a NullPointerException that names it.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class WifiInfoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView wifiConnectBtn;

  /**
   * A nested binding rather than a view. bind creates it from the view found under
   * wifi_connect_toolbar.
   */
  @NonNull
  public final ToolbarBinding wifiConnectToolbar;

  @NonNull
  public final LinearLayout wifiConnectedLl;

  @NonNull
  public final TextView wifiDisconnectBtn;

  @NonNull
  public final TextView wifiForgetBtn;

  @NonNull
  public final FrameLayout wifiInfoContainer;

  @NonNull
  public final RecyclerView wifiInfoRc;

  private WifiInfoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView wifiConnectBtn, @NonNull ToolbarBinding wifiConnectToolbar,
      @NonNull LinearLayout wifiConnectedLl, @NonNull TextView wifiDisconnectBtn,
      @NonNull TextView wifiForgetBtn, @NonNull FrameLayout wifiInfoContainer,
      @NonNull RecyclerView wifiInfoRc) {
    this.rootView = rootView;
    this.wifiConnectBtn = wifiConnectBtn;
    this.wifiConnectToolbar = wifiConnectToolbar;
    this.wifiConnectedLl = wifiConnectedLl;
    this.wifiDisconnectBtn = wifiDisconnectBtn;
    this.wifiForgetBtn = wifiForgetBtn;
    this.wifiInfoContainer = wifiInfoContainer;
    this.wifiInfoRc = wifiInfoRc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither given container layout parameters nor
   * attached.
   */
  @NonNull
  public static WifiInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters for it; the explicit
    // addView below does the attaching. A true attachToParent with a null parent fails there with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.wifi_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiInfoActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the name of the first missing view.
    int id;
    String missingName;
    // When a lookup returns null, break leaves this block for the throw, and missingName names
    // that lookup. For example, if wifi_forget_btn is absent the message ends in wifiForgetBtn,
    // and the container and RecyclerView lookups never run.
    missingId: {
      id = R.id.wifi_connect_btn;
      missingName = "wifiConnectBtn";
      TextView wifiConnectBtn = rootView.findViewById(id);
      if (wifiConnectBtn == null) {
        break missingId;
      }

      id = R.id.wifi_connect_toolbar;
      missingName = "wifiConnectToolbar";
      // Looked up as a plain View because ToolbarBinding.bind on the next step turns it into the
      // typed nested binding. That happens before the remaining lookups.
      View wifiConnectToolbar = rootView.findViewById(id);
      if (wifiConnectToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_wifiConnectToolbar = ToolbarBinding.bind(wifiConnectToolbar);

      id = R.id.wifi_connected_ll;
      missingName = "wifiConnectedLl";
      LinearLayout wifiConnectedLl = rootView.findViewById(id);
      if (wifiConnectedLl == null) {
        break missingId;
      }

      id = R.id.wifi_disconnect_btn;
      missingName = "wifiDisconnectBtn";
      TextView wifiDisconnectBtn = rootView.findViewById(id);
      if (wifiDisconnectBtn == null) {
        break missingId;
      }

      id = R.id.wifi_forget_btn;
      missingName = "wifiForgetBtn";
      TextView wifiForgetBtn = rootView.findViewById(id);
      if (wifiForgetBtn == null) {
        break missingId;
      }

      id = R.id.wifi_info_container;
      missingName = "wifiInfoContainer";
      FrameLayout wifiInfoContainer = rootView.findViewById(id);
      if (wifiInfoContainer == null) {
        break missingId;
      }

      id = R.id.wifi_info_rc;
      missingName = "wifiInfoRc";
      RecyclerView wifiInfoRc = rootView.findViewById(id);
      if (wifiInfoRc == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws a ClassCastException
      // here.
      return new WifiInfoActivityBinding((ConstraintLayout) rootView, wifiConnectBtn,
          binding_wifiConnectToolbar, wifiConnectedLl, wifiDisconnectBtn, wifiForgetBtn,
          wifiInfoContainer, wifiInfoRc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
