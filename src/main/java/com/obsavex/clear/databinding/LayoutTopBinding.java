/*
 * Wraps the AppBarLayout-based top bar: a back area, an icon button, a ConstraintLayout and two
 * titles. inflate builds it from R.layout.layout_top and forwards the root to bind, which also
 * works on an existing tree. It shares these child IDs with LayoutTop2Binding, but it is rooted at
 * an AppBarLayout and also looks up a view with the layout_top ID.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.google.android.material.appbar.AppBarLayout;

public final class LayoutTopBinding implements ViewBinding {
    /**
     * bind casts the given view to AppBarLayout, so this binding cannot wrap the
     * ConstraintLayout-rooted tree that LayoutTop2Binding handles.
     */
    @NonNull
    private final AppBarLayout rootView;

    @NonNull
    public final LinearLayout layoutBack;

    /**
     * Looked up with findViewById, which matches rootView itself as well as its descendants. This
     * may therefore be the same object as rootView when the root carries the layout_top ID.
     */
    @NonNull
    public final AppBarLayout layoutTop;

    @NonNull
    public final ImageButton layoutTopIcon;

    @NonNull
    public final ConstraintLayout layoutTopLayout;

    @NonNull
    public final TextView layoutTopTitle;

    @NonNull
    public final TextView topRightTitleTv;

    private LayoutTopBinding(@NonNull AppBarLayout rootView, @NonNull LinearLayout layoutBack, @NonNull AppBarLayout layoutTop, @NonNull ImageButton layoutTopIcon, @NonNull ConstraintLayout layoutTopLayout, @NonNull TextView layoutTopTitle, @NonNull TextView topRightTitleTv) {
        this.rootView = rootView;
        this.layoutBack = layoutBack;
        this.layoutTop = layoutTop;
        this.layoutTopIcon = layoutTopIcon;
        this.layoutTopLayout = layoutTopLayout;
        this.layoutTopTitle = layoutTopTitle;
        this.topRightTitleTv = topRightTitleTv;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false still lets a non-null parent supply layout parameters and keeps the
        // returned view as this layout's own root. Attaching happens below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTopBinding bind(@NonNull View rootView) {
        String id;
        missingId: {
            LinearLayout layoutBack = rootView.findViewById(R.id.layout_back);
            if (layoutBack == null) {
                id = "layoutBack";
                break missingId;
            }

            // Required like the rest: if layout_back is found but layout_top is not, the exception
            // message ends in layoutTop.
            AppBarLayout layoutTop = rootView.findViewById(R.id.layout_top);
            if (layoutTop == null) {
                id = "layoutTop";
                break missingId;
            }

            ImageButton layoutTopIcon = rootView.findViewById(R.id.layout_top_icon);
            if (layoutTopIcon == null) {
                id = "layoutTopIcon";
                break missingId;
            }

            ConstraintLayout layoutTopLayout = rootView.findViewById(R.id.layout_top_layout);
            if (layoutTopLayout == null) {
                id = "layoutTopLayout";
                break missingId;
            }

            TextView layoutTopTitle = rootView.findViewById(R.id.layout_top_title);
            if (layoutTopTitle == null) {
                id = "layoutTopTitle";
                break missingId;
            }

            TextView topRightTitleTv = rootView.findViewById(R.id.top_right_title_tv);
            if (topRightTitleTv == null) {
                id = "topRightTitleTv";
                break missingId;
            }

            // Reached only when all six lookups succeed.
            return new LayoutTopBinding((AppBarLayout) rootView, layoutBack, layoutTop, layoutTopIcon, layoutTopLayout, layoutTopTitle, topRightTitleTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
