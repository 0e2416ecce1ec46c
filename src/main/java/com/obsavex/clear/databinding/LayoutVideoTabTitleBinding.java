/*
 * Wraps the video tab title layout, a LinearLayout root with one TextView. inflate builds it from
 * R.layout.layout_video_tab_title and passes the root to bind, which also accepts a tree built
 * elsewhere.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class LayoutVideoTabTitleBinding implements ViewBinding {
    /**
     * bind casts the given view to LinearLayout, so a root of another type throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView videoTabTitle;

    private LayoutVideoTabTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView videoTabTitle) {
        this.rootView = rootView;
        this.videoTabTitle = videoTabTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVideoTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVideoTabTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_video_tab_title, parent, false);
        // The root is added only after inflation so that bind gets the layout root itself.
        // attachToParent true with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVideoTabTitleBinding bind(@NonNull View rootView) {
        String id;
        missingId: {
            TextView videoTabTitle = rootView.findViewById(R.id.video_tab_title);
            // If video_tab_title is absent, no binding is returned and bind throws naming
            // videoTabTitle.
            if (videoTabTitle == null) {
                id = "videoTabTitle";
                break missingId;
            }

            return new LayoutVideoTabTitleBinding((LinearLayout) rootView, videoTabTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
