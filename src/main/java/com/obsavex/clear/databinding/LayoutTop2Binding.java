/*
 * Wraps a top bar layout under a ConstraintLayout root: a back area, an icon button, an inner
 * ConstraintLayout and two titles. inflate builds it from R.layout.layout_top2 and hands the root
 * to bind, which also works on a tree inflated elsewhere. Its children use the same IDs as
 * LayoutTopBinding, but its root is a ConstraintLayout and it has no layoutTop field.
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

public final class LayoutTop2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout layoutBack;

    @NonNull
    public final ImageButton layoutTopIcon;

    /**
     * Found by the layout_top_layout ID, so it can be a nested container separate from rootView.
     * findViewById also checks the root itself, so this is the root only if the root carries that
     * ID.
     */
    @NonNull
    public final ConstraintLayout layoutTopLayout;

    @NonNull
    public final TextView layoutTopTitle;

    @NonNull
    public final TextView topRightTitleTv;

    private LayoutTop2Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutBack, @NonNull ImageButton layoutTopIcon, @NonNull ConstraintLayout layoutTopLayout, @NonNull TextView layoutTopTitle, @NonNull TextView topRightTitleTv) {
        this.rootView = rootView;
        this.layoutBack = layoutBack;
        this.layoutTopIcon = layoutTopIcon;
        this.layoutTopLayout = layoutTopLayout;
        this.layoutTopTitle = layoutTopTitle;
        this.topRightTitleTv = topRightTitleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTop2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTop2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the inflater returning this layout's root while still letting a given
        // parent supply layout parameters. The add below then attaches the root and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_top2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTop2Binding bind(@NonNull View rootView) {
        String id;
        missingId: {
            // The five lookups run in field order. The first null ends the block, and its field
            // name goes into the exception message below.
            LinearLayout layoutBack = rootView.findViewById(R.id.layout_back);
            if (layoutBack == null) {
                id = "layoutBack";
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

            return new LayoutTop2Binding((ConstraintLayout) rootView, layoutBack, layoutTopIcon, layoutTopLayout, layoutTopTitle, topRightTitleTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
