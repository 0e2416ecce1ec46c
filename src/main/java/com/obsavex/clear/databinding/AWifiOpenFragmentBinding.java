/*
 * Binds the views of the a_wifi_open_fragment layout to typed fields. inflate turns the layout
 * resource into a view tree, adds it to a parent only when asked, and hands it to bind. bind looks
 * up fifteen required views by id in a fixed order and throws NullPointerException naming the
 * first one it cannot find, so a binding exists only when every field is non-null. An instance
 * holds references into one view tree and no other state, with the root exposed through getRoot.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

/**
 * 已连接 网络状态
 */
public final class AWifiOpenFragmentBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed only through getRoot; bind fills it by
     * casting the view it was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Public fields are final and set once by the constructor, and bind builds an instance only
     * after every lookup returned non-null, so callers can read them without null checks.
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

    @NonNull
    public final TextView wifiStateSpeedBtn;

    @NonNull
    public final LinearLayout wifiStateTop;

    /**
     * Private, so bind is the only way to create an instance. Eight parameters share the TextView
     * type, so swapping two arguments in bind's call still compiles and silently binds the wrong
     * views.
     */
    private AWifiOpenFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull View wifiStateConnectBackground, @NonNull ImageView wifiStateConnectClose,
            @NonNull TextView wifiStateConnectCloseTv,
            @NonNull FrameLayout wifiStateConnectContainer,
            @NonNull ImageView wifiStateConnectIv,
            @NonNull ConstraintLayout wifiStateConnectLayout,
            @NonNull TextView wifiStateConnectSpeedKeyTv,
            @NonNull TextView wifiStateConnectSpeedValueTv,
            @NonNull TextView wifiStateOpenNameKeyTv,
            @NonNull TextView wifiStateOpenNameValueTv, @NonNull TextView wifiStateRssiKeyTv,
            @NonNull TextView wifiStateRssiValueTv, @NonNull Space wifiStateSpace,
            @NonNull TextView wifiStateSpeedBtn, @NonNull LinearLayout wifiStateTop) {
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
        this.wifiStateSpeedBtn = wifiStateSpeedBtn;
        this.wifiStateTop = wifiStateTop;
    }

    /**
     * Returns the same view passed to bind, typed as ConstraintLayout as the ViewBinding contract
     * allows.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater builds no LayoutParams from the layout root's layout_
     * attributes, and nothing is attached.
     */
    @NonNull
    public static AWifiOpenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes attachToRoot false and attaches by hand, so the binding wraps the layout's own
     * root rather than the parent the inflater would return when attaching; a non-null parent
     * still supplies LayoutParams for that root.
     */
    @NonNull
    public static AWifiOpenFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.a_wifi_open_fragment, parent, false);
        if (attachToParent) {
            // Runs only when attaching; parent must then be non-null or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        // Binding happens after the attach, so if a required view is missing the exception is
        // thrown while the root stays added to parent.
        return bind(root);
    }

    /**
     * findViewById searches rootView and its descendants, so every required id must live in this
     * tree; the constructor runs only when all fifteen lookups found a view.
     */
    @NonNull
    public static AWifiOpenFragmentBinding bind(@NonNull View rootView) {
        // Name of the binding field whose view is looked up next; reported if it is missing.
        String missingName;
        // missingName is reassigned before every lookup, so after a break it names the view not
        // found; e.g. with only wifi_state_rssi_key_tv absent, ten lookups pass and the eleventh
        // breaks with missingName set to wifiStateRssiKeyTv.
        missingId: {
            missingName = "wifiStateConnectBackground";
            View wifiStateConnectBackground = rootView.findViewById(R.id.wifi_state_connect_background);
            if (wifiStateConnectBackground == null) {
                break missingId;
            }

            missingName = "wifiStateConnectClose";
            // findViewById is generic, so a view that has this id but is not an ImageView fails at
            // this assignment with ClassCastException instead of returning null.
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
            // A nested ConstraintLayout found by id, distinct from rootView, which is never looked
            // up by id.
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

            missingName = "wifiStateSpeedBtn";
            // Typed as TextView, so any TextView subclass in the layout, a Button for example,
            // satisfies this lookup.
            TextView wifiStateSpeedBtn = rootView.findViewById(R.id.wifi_state_speed_btn);
            if (wifiStateSpeedBtn == null) {
                break missingId;
            }

            missingName = "wifiStateTop";
            LinearLayout wifiStateTop = rootView.findViewById(R.id.wifi_state_top);
            if (wifiStateTop == null) {
                break missingId;
            }

            // The cast needs the given root to be a ConstraintLayout; any other root type throws
            // ClassCastException here, even after all lookups succeeded.
            return new AWifiOpenFragmentBinding((ConstraintLayout) rootView,
                    wifiStateConnectBackground, wifiStateConnectClose, wifiStateConnectCloseTv,
                    wifiStateConnectContainer, wifiStateConnectIv, wifiStateConnectLayout,
                    wifiStateConnectSpeedKeyTv, wifiStateConnectSpeedValueTv,
                    wifiStateOpenNameKeyTv, wifiStateOpenNameValueTv, wifiStateRssiKeyTv,
                    wifiStateRssiValueTv, wifiStateSpace, wifiStateSpeedBtn, wifiStateTop);
        }
        // Reached only through a break. The message names the Java field, not the resource id,
        // e.g. wifiStateRssiKeyTv rather than wifi_state_rssi_key_tv.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
