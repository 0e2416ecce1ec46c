/*
 * Wraps the refresh header layout, a LinearLayout root holding a description text and a progress
 * bar. inflate creates it from R.layout.layout_refresh_head and passes the root to bind. bind
 * finds both children and throws if either is absent.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class LayoutRefreshHeadBinding implements ViewBinding {
    /**
     * Unlike the ConstraintLayout-rooted bindings, this root is a LinearLayout, and bind casts to
     * that type. A root of another type therefore throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView refreshHeadDesc;

    @NonNull
    public final ProgressBar refreshHeadProgressbar;

    private LayoutRefreshHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView refreshHeadDesc, @NonNull ProgressBar refreshHeadProgressbar) {
        this.rootView = rootView;
        this.refreshHeadDesc = refreshHeadDesc;
        this.refreshHeadProgressbar = refreshHeadProgressbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root has no container layout parameters until it is added
     * somewhere.
     */
    @NonNull
    public static LayoutRefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRefreshHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below so that bind always gets this layout's root.
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_refresh_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRefreshHeadBinding bind(@NonNull View rootView) {
        String id;
        missingId: {
            TextView refreshHeadDesc = rootView.findViewById(R.id.refresh_head_desc);
            if (refreshHeadDesc == null) {
                id = "refreshHeadDesc";
                break missingId;
            }

            ProgressBar refreshHeadProgressbar = rootView.findViewById(R.id.refresh_head_progressbar);
            // Checked after the description, so if both are missing the message names
            // refreshHeadDesc.
            if (refreshHeadProgressbar == null) {
                id = "refreshHeadProgressbar";
                break missingId;
            }

            return new LayoutRefreshHeadBinding((LinearLayout) rootView, refreshHeadDesc, refreshHeadProgressbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
