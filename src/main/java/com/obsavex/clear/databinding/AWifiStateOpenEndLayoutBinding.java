/*
 * Binds the two required views of the a_wifi_state_open_end_layout layout, a Lottie animation view
 * and a nested ConstraintLayout, through the same inflate-then-bind flow; bind throws
 * NullPointerException naming the first view not found, so a built binding never holds null.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavex.clear.R;

public final class AWifiStateOpenEndLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under an id spelled like the field rather than in snake_case.
     */
    @NonNull
    public final LottieAnimationView lottieAnimationWifiEndView;

    /**
     * Looked up by wifi_state_connect_layout, the same id name the connect bindings use, so this
     * layout must declare it under that name.
     */
    @NonNull
    public final ConstraintLayout wifiStateConnectLayout;

    private AWifiStateOpenEndLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView lottieAnimationWifiEndView,
            @NonNull ConstraintLayout wifiStateConnectLayout) {
        this.rootView = rootView;
        this.lottieAnimationWifiEndView = lottieAnimationWifiEndView;
        this.wifiStateConnectLayout = wifiStateConnectLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AWifiStateOpenEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AWifiStateOpenEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent throws NullPointerException at addView below.
        View root = inflater.inflate(R.layout.a_wifi_state_open_end_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AWifiStateOpenEndLayoutBinding bind(@NonNull View rootView) {
        // Name of the binding field whose view is looked up next; reported if it is missing.
        String missingName;
        // If the animation view is missing, the second lookup never runs and the message ends in
        // lottieAnimationWifiEndView.
        missingId: {
            missingName = "lottieAnimationWifiEndView";
            LottieAnimationView lottieAnimationWifiEndView = rootView.findViewById(R.id.lottieAnimationWifiEndView);
            if (lottieAnimationWifiEndView == null) {
                break missingId;
            }

            missingName = "wifiStateConnectLayout";
            ConstraintLayout wifiStateConnectLayout = rootView.findViewById(R.id.wifi_state_connect_layout);
            if (wifiStateConnectLayout == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new AWifiStateOpenEndLayoutBinding((ConstraintLayout) rootView,
                    lottieAnimationWifiEndView, wifiStateConnectLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
