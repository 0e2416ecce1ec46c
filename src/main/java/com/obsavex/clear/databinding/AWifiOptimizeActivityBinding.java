/*
 * Binds the six required views of the a_wifi_optimize_activity layout, among them a Lottie
 * animation view and the speed and progress texts. inflate creates the view tree and passes it to
 * bind, which finds each view by id and throws NullPointerException naming the first missing one.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavex.clear.R;

/**
 * Holds one non-null reference per required view alongside the private root, and keeps no other
 * state.
 */
public final class AWifiOptimizeActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final Space networkSpace;

    @NonNull
    public final TextView networkSpeedKeyTv;

    @NonNull
    public final TextView networkSpeedValueTv;

    @NonNull
    public final ConstraintLayout wifiOptimizeLayout;

    @NonNull
    public final TextView wifiOptimizeProgress;

    /**
     * Private; only bind calls it, after every lookup succeeded.
     */
    private AWifiOptimizeActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView lottieAnimationView, @NonNull Space networkSpace,
            @NonNull TextView networkSpeedKeyTv, @NonNull TextView networkSpeedValueTv,
            @NonNull ConstraintLayout wifiOptimizeLayout, @NonNull TextView wifiOptimizeProgress) {
        this.rootView = rootView;
        this.lottieAnimationView = lottieAnimationView;
        this.networkSpace = networkSpace;
        this.networkSpeedKeyTv = networkSpeedKeyTv;
        this.networkSpeedValueTv = networkSpeedValueTv;
        this.wifiOptimizeLayout = wifiOptimizeLayout;
        this.wifiOptimizeProgress = wifiOptimizeProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AWifiOptimizeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AWifiOptimizeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching is done by addView below only when asked,
        // and attachToParent true with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.a_wifi_optimize_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AWifiOptimizeActivityBinding bind(@NonNull View rootView) {
        // Name of the binding field whose view is looked up next; reported if it is missing.
        String missingName;
        // missingName tracks the next lookup, so a break leaves the name of the first absent view;
        // e.g. if only network_speed_value_tv is missing, three lookups pass and the message ends
        // in networkSpeedValueTv.
        missingId: {
            missingName = "lottieAnimationView";
            // This id is spelled like the field rather than in the snake_case of the other ids, so
            // the layout must declare it exactly as lottieAnimationView.
            LottieAnimationView lottieAnimationView = rootView.findViewById(R.id.lottieAnimationView);
            if (lottieAnimationView == null) {
                break missingId;
            }

            missingName = "networkSpace";
            Space networkSpace = rootView.findViewById(R.id.network_space);
            if (networkSpace == null) {
                break missingId;
            }

            missingName = "networkSpeedKeyTv";
            TextView networkSpeedKeyTv = rootView.findViewById(R.id.network_speed_key_tv);
            if (networkSpeedKeyTv == null) {
                break missingId;
            }

            missingName = "networkSpeedValueTv";
            TextView networkSpeedValueTv = rootView.findViewById(R.id.network_speed_value_tv);
            if (networkSpeedValueTv == null) {
                break missingId;
            }

            missingName = "wifiOptimizeLayout";
            ConstraintLayout wifiOptimizeLayout = rootView.findViewById(R.id.wifi_optimize_layout);
            if (wifiOptimizeLayout == null) {
                break missingId;
            }

            missingName = "wifiOptimizeProgress";
            TextView wifiOptimizeProgress = rootView.findViewById(R.id.wifi_optimize_progress);
            if (wifiOptimizeProgress == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a ConstraintLayout.
            return new AWifiOptimizeActivityBinding((ConstraintLayout) rootView,
                    lottieAnimationView, networkSpace, networkSpeedKeyTv, networkSpeedValueTv,
                    wifiOptimizeLayout, wifiOptimizeProgress);
        }
        // Only reached through a break; the text holds the field name, not the resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
