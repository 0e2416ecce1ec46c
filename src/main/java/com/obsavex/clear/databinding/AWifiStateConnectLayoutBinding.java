/*
 * Binds the a_wifi_state_connect_layout layout, which carries the same thirteen ids and field
 * types as the first thirteen views of AWifiOpenFragmentBinding but no speed button or top
 * container. inflate creates the tree, attaches it by hand when asked and passes it to bind; bind
 * checks each required view in order and throws NullPointerException naming the first it cannot
 * find. A binding is only ever built with every field non-null and keeps no state beyond these
 * view references.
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
 * Typed holder for one inflated tree; nothing here reads or changes the views, it only finds them.
 */
public final class AWifiStateConnectLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All public fields are final and set once in the constructor from the views bind found, so
     * none of them is ever null.
     */
    @NonNull
    public final View wifiStateConnectBackground;

    @NonNull
    public final ImageView wifiStateConnectClose;

    @NonNull
    public final TextView wifiStateConnectCloseTv;

    @NonNull
    public final FrameLayout wifiStateConnectContainer;

    @NonNull
    public final ImageView wifiStateConnectIv;

    @NonNull
    public final ConstraintLayout wifiStateConnectLayout;

    @NonNull
    public final TextView wifiStateConnectSpeedKeyTv;

    @NonNull
    public final TextView wifiStateConnectSpeedValueTv;

    @NonNull
    public final TextView wifiStateOpenNameKeyTv;

    @NonNull
    public final TextView wifiStateOpenNameValueTv;

    @NonNull
    public final TextView wifiStateRssiKeyTv;

    @NonNull
    public final TextView wifiStateRssiValueTv;

    @NonNull
    public final Space wifiStateSpace;

    /**
     * Private so bind is the only caller; since seven parameters are TextView, an argument swapped
     * in bind's call compiles and quietly binds the wrong text.
     */
    private AWifiStateConnectLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull View wifiStateConnectBackground, @NonNull ImageView wifiStateConnectClose,
            @NonNull TextView wifiStateConnectCloseTv,
            @NonNull FrameLayout wifiStateConnectContainer,
            @NonNull ImageView wifiStateConnectIv,
            @NonNull ConstraintLayout wifiStateConnectLayout,
            @NonNull TextView wifiStateConnectSpeedKeyTv,
            @NonNull TextView wifiStateConnectSpeedValueTv,
            @NonNull TextView wifiStateOpenNameKeyTv,
            @NonNull TextView wifiStateOpenNameValueTv, @NonNull TextView wifiStateRssiKeyTv,
            @NonNull TextView wifiStateRssiValueTv, @NonNull Space wifiStateSpace) {
        this.rootView = rootView;
        this.wifiStateConnectBackground = wifiStateConnectBackground;
        this.wifiStateConnectClose = wifiStateConnectClose;
        this.wifiStateConnectCloseTv = wifiStateConnectCloseTv;
        this.wifiStateConnectContainer = wifiStateConnectContainer;
        this.wifiStateConnectIv = wifiStateConnectIv;
        this.wifiStateConnectLayout = wifiStateConnectLayout;
        this.wifiStateConnectSpeedKeyTv = wifiStateConnectSpeedKeyTv;
        this.wifiStateConnectSpeedValueTv = wifiStateConnectSpeedValueTv;
        this.wifiStateOpenNameKeyTv = wifiStateOpenNameKeyTv;
        this.wifiStateOpenNameValueTv = wifiStateOpenNameValueTv;
        this.wifiStateRssiKeyTv = wifiStateRssiKeyTv;
        this.wifiStateRssiValueTv = wifiStateRssiValueTv;
        this.wifiStateSpace = wifiStateSpace;
    }

    /**
     * Returns the root given to bind; its type comes from the cast in bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no LayoutParams are generated for the root at this point and
     * nothing is attached.
     */
    @NonNull
    public static AWifiStateConnectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false in the inflater call so the returned root is the layout's own view
     * even when attaching.
     */
    @NonNull
    public static AWifiStateConnectLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.a_wifi_state_connect_layout, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; attachToParent true with a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        // bind runs after the attach, so a missing view throws while the root remains in parent.
        return bind(root);
    }

    @NonNull
    public static AWifiStateConnectLayoutBinding bind(@NonNull View rootView) {
        // Name of the binding field whose view is looked up next; reported if it is missing.
        String missingName;
        // Each step sets missingName, then looks up; the first null breaks out to the throw. E.g.
        // if only wifi_state_space is missing, twelve lookups pass and the message ends in
        // wifiStateSpace.
        missingId: {
            missingName = "wifiStateConnectBackground";
            View wifiStateConnectBackground = rootView.findViewById(R.id.wifi_state_connect_background);
            if (wifiStateConnectBackground == null) {
                break missingId;
            }

            missingName = "wifiStateConnectClose";
            // Generic findViewById: a view with this id that is not an ImageView throws
            // ClassCastException at this assignment instead of giving null.
            ImageView wifiStateConnectClose = rootView.findViewById(R.id.wifi_state_connect_close);
            if (wifiStateConnectClose == null) {
                break missingId;
            }

            missingName = "wifiStateConnectCloseTv";
            TextView wifiStateConnectCloseTv = rootView.findViewById(R.id.wifi_state_connect_close_tv);
            if (wifiStateConnectCloseTv == null) {
                break missingId;
            }

            missingName = "wifiStateConnectContainer";
            FrameLayout wifiStateConnectContainer = rootView.findViewById(R.id.wifi_state_connect_container);
            if (wifiStateConnectContainer == null) {
                break missingId;
            }

            missingName = "wifiStateConnectIv";
            ImageView wifiStateConnectIv = rootView.findViewById(R.id.wifi_state_connect_iv);
            if (wifiStateConnectIv == null) {
                break missingId;
            }

            missingName = "wifiStateConnectLayout";
            // Nested layout found by id; rootView itself is never looked up by id.
            ConstraintLayout wifiStateConnectLayout = rootView.findViewById(R.id.wifi_state_connect_layout);
            if (wifiStateConnectLayout == null) {
                break missingId;
            }

            missingName = "wifiStateConnectSpeedKeyTv";
            TextView wifiStateConnectSpeedKeyTv = rootView.findViewById(R.id.wifi_state_connect_speed_key_tv);
            if (wifiStateConnectSpeedKeyTv == null) {
                break missingId;
            }

            missingName = "wifiStateConnectSpeedValueTv";
            TextView wifiStateConnectSpeedValueTv = rootView.findViewById(R.id.wifi_state_connect_speed_value_tv);
            if (wifiStateConnectSpeedValueTv == null) {
                break missingId;
            }

            missingName = "wifiStateOpenNameKeyTv";
            TextView wifiStateOpenNameKeyTv = rootView.findViewById(R.id.wifi_state_open_name_key_tv);
            if (wifiStateOpenNameKeyTv == null) {
                break missingId;
            }

            missingName = "wifiStateOpenNameValueTv";
            TextView wifiStateOpenNameValueTv = rootView.findViewById(R.id.wifi_state_open_name_value_tv);
            if (wifiStateOpenNameValueTv == null) {
                break missingId;
            }

            missingName = "wifiStateRssiKeyTv";
            TextView wifiStateRssiKeyTv = rootView.findViewById(R.id.wifi_state_rssi_key_tv);
            if (wifiStateRssiKeyTv == null) {
                break missingId;
            }

            missingName = "wifiStateRssiValueTv";
            TextView wifiStateRssiValueTv = rootView.findViewById(R.id.wifi_state_rssi_value_tv);
            if (wifiStateRssiValueTv == null) {
                break missingId;
            }

            missingName = "wifiStateSpace";
            Space wifiStateSpace = rootView.findViewById(R.id.wifi_state_space);
            if (wifiStateSpace == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException after all
            // lookups have passed.
            return new AWifiStateConnectLayoutBinding((ConstraintLayout) rootView,
                    wifiStateConnectBackground, wifiStateConnectClose, wifiStateConnectCloseTv,
                    wifiStateConnectContainer, wifiStateConnectIv, wifiStateConnectLayout,
                    wifiStateConnectSpeedKeyTv, wifiStateConnectSpeedValueTv,
                    wifiStateOpenNameKeyTv, wifiStateOpenNameValueTv, wifiStateRssiKeyTv,
                    wifiStateRssiValueTv, wifiStateSpace);
        }
        // Only reached through a break; reports the Java field name, not the resource id name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
