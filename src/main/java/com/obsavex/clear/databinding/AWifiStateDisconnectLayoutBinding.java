/*
 * Binds the eight required views of the a_wifi_state_disconnect_layout layout. inflate builds the
 * view tree, attaches it to a parent by hand only when asked and passes it to bind; bind finds
 * each view by id in a fixed order and throws NullPointerException naming the first one missing.
 * Every instance therefore holds non-null references to views of a single tree, plus the private
 * root.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

/**
 * Only bind creates instances, so each field refers to a view found in the tree passed to it.
 */
public final class AWifiStateDisconnectLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from the connect-prefixed id wifi_state_connect_close, unlike the disconnect-prefixed
     * ids of the other fields, so the layout must declare that exact id.
     */
    @NonNull
    public final ImageView wifiStateConnectClose;

    @NonNull
    public final View wifiStateDisconnectBackground;

    @NonNull
    public final TextView wifiStateDisconnectCloseTv;

    @NonNull
    public final FrameLayout wifiStateDisconnectContainer;

    @NonNull
    public final TextView wifiStateDisconnectDescTv;

    @NonNull
    public final ImageView wifiStateDisconnectIv;

    @NonNull
    public final ConstraintLayout wifiStateDisconnectLayout;

    @NonNull
    public final Space wifiStateDisconnectSpace;

    /**
     * Private; arguments arrive in bind's lookup order, and with two ImageView and two TextView
     * parameters a swap would still compile.
     */
    private AWifiStateDisconnectLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView wifiStateConnectClose,
            @NonNull View wifiStateDisconnectBackground,
            @NonNull TextView wifiStateDisconnectCloseTv,
            @NonNull FrameLayout wifiStateDisconnectContainer,
            @NonNull TextView wifiStateDisconnectDescTv,
            @NonNull ImageView wifiStateDisconnectIv,
            @NonNull ConstraintLayout wifiStateDisconnectLayout,
            @NonNull Space wifiStateDisconnectSpace) {
        this.rootView = rootView;
        this.wifiStateConnectClose = wifiStateConnectClose;
        this.wifiStateDisconnectBackground = wifiStateDisconnectBackground;
        this.wifiStateDisconnectCloseTv = wifiStateDisconnectCloseTv;
        this.wifiStateDisconnectContainer = wifiStateDisconnectContainer;
        this.wifiStateDisconnectDescTv = wifiStateDisconnectDescTv;
        this.wifiStateDisconnectIv = wifiStateDisconnectIv;
        this.wifiStateDisconnectLayout = wifiStateDisconnectLayout;
        this.wifiStateDisconnectSpace = wifiStateDisconnectSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AWifiStateDisconnectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AWifiStateDisconnectLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; attaching happens by addView below, which
        // throws NullPointerException when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.a_wifi_state_disconnect_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows the attach, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static AWifiStateDisconnectLayoutBinding bind(@NonNull View rootView) {
        // Name of the binding field whose view is looked up next; reported if it is missing.
        String missingName;
        // missingName is set before each lookup so a break leaves the first absent view's name;
        // e.g. with only wifi_state_disconnect_desc_tv missing, four lookups pass and the message
        // ends in wifiStateDisconnectDescTv.
        missingId: {
            missingName = "wifiStateConnectClose";
            ImageView wifiStateConnectClose = rootView.findViewById(R.id.wifi_state_connect_close);
            if (wifiStateConnectClose == null) {
                break missingId;
            }

            missingName = "wifiStateDisconnectBackground";
            View wifiStateDisconnectBackground = rootView.findViewById(R.id.wifi_state_disconnect_background);
            if (wifiStateDisconnectBackground == null) {
                break missingId;
            }

            missingName = "wifiStateDisconnectCloseTv";
            // A view with this id that is not a TextView throws ClassCastException at this
            // assignment, since findViewById is generic.
            TextView wifiStateDisconnectCloseTv = rootView.findViewById(R.id.wifi_state_disconnect_close_tv);
            if (wifiStateDisconnectCloseTv == null) {
                break missingId;
            }

            missingName = "wifiStateDisconnectContainer";
            FrameLayout wifiStateDisconnectContainer = rootView.findViewById(R.id.wifi_state_disconnect_container);
            if (wifiStateDisconnectContainer == null) {
                break missingId;
            }

            missingName = "wifiStateDisconnectDescTv";
            TextView wifiStateDisconnectDescTv = rootView.findViewById(R.id.wifi_state_disconnect_desc_tv);
            if (wifiStateDisconnectDescTv == null) {
                break missingId;
            }

            missingName = "wifiStateDisconnectIv";
            ImageView wifiStateDisconnectIv = rootView.findViewById(R.id.wifi_state_disconnect_iv);
            if (wifiStateDisconnectIv == null) {
                break missingId;
            }

            missingName = "wifiStateDisconnectLayout";
            ConstraintLayout wifiStateDisconnectLayout = rootView.findViewById(R.id.wifi_state_disconnect_layout);
            if (wifiStateDisconnectLayout == null) {
                break missingId;
            }

            missingName = "wifiStateDisconnectSpace";
            Space wifiStateDisconnectSpace = rootView.findViewById(R.id.wifi_state_disconnect_space);
            if (wifiStateDisconnectSpace == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a ConstraintLayout.
            return new AWifiStateDisconnectLayoutBinding((ConstraintLayout) rootView,
                    wifiStateConnectClose, wifiStateDisconnectBackground,
                    wifiStateDisconnectCloseTv, wifiStateDisconnectContainer,
                    wifiStateDisconnectDescTv, wifiStateDisconnectIv, wifiStateDisconnectLayout,
                    wifiStateDisconnectSpace);
        }
        // Only reached through a break; the message names the Java field rather than the resource
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
