/*
 * Wraps the views of a notification item title row: three image views, three text views and a
 * linear layout under a ConstraintLayout root. inflate builds the tree from
 * R.layout.layout_notification_item_title and passes its root to bind, which also works on an
 * existing tree. bind looks up the seven children in declaration order and throws on the first one
 * it cannot find. Every field of a returned instance is therefore non-null and belongs to the same
 * tree.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class LayoutNotificationItemTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Its ID, layout_file_item_title_icon, carries a file prefix rather than a notification one.
     * bind looks it up under that exact ID, so the XML and this lookup must change together.
     */
    @NonNull
    public final ImageView layoutFileItemTitleIcon;

    @NonNull
    public final TextView layoutNotificationItemClear;

    @NonNull
    public final ImageView layoutNotificationItemIcon;

    @NonNull
    public final TextView layoutNotificationItemRightDesc;

    @NonNull
    public final ImageView layoutNotificationItemRightIv;

    @NonNull
    public final LinearLayout layoutNotificationItemRightLl;

    @NonNull
    public final TextView layoutNotificationItemTitleName;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private LayoutNotificationItemTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView layoutFileItemTitleIcon, @NonNull TextView layoutNotificationItemClear, @NonNull ImageView layoutNotificationItemIcon, @NonNull TextView layoutNotificationItemRightDesc, @NonNull ImageView layoutNotificationItemRightIv, @NonNull LinearLayout layoutNotificationItemRightLl, @NonNull TextView layoutNotificationItemTitleName) {
        this.rootView = rootView;
        this.layoutFileItemTitleIcon = layoutFileItemTitleIcon;
        this.layoutNotificationItemClear = layoutNotificationItemClear;
        this.layoutNotificationItemIcon = layoutNotificationItemIcon;
        this.layoutNotificationItemRightDesc = layoutNotificationItemRightDesc;
        this.layoutNotificationItemRightIv = layoutNotificationItemRightIv;
        this.layoutNotificationItemRightLl = layoutNotificationItemRightLl;
        this.layoutNotificationItemTitleName = layoutNotificationItemTitleName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, which gives a detached tree whose root ignores
     * container layout parameters.
     */
    @NonNull
    public static LayoutNotificationItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNotificationItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_notification_item_title, parent, false);
        // Attaching is done here rather than by the inflater so that root stays the layout's own
        // root. With attach true, the inflater would return the parent instead, and bind would
        // then cast the parent to ConstraintLayout.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast with a message naming the field, not the resource ID, of the first view not found
     * under rootView.
     */
    @NonNull
    public static LayoutNotificationItemTitleBinding bind(@NonNull View rootView) {
        String id;
        missingId: {
            // Lookups follow field order, which decides which name is reported when several views
            // are missing. For example, if both the clear text and the right image are absent,
            // only layoutNotificationItemClear appears.
            ImageView layoutFileItemTitleIcon = rootView.findViewById(R.id.layout_file_item_title_icon);
            if (layoutFileItemTitleIcon == null) {
                id = "layoutFileItemTitleIcon";
                break missingId;
            }

            TextView layoutNotificationItemClear = rootView.findViewById(R.id.layout_notification_item_clear);
            if (layoutNotificationItemClear == null) {
                id = "layoutNotificationItemClear";
                break missingId;
            }

            ImageView layoutNotificationItemIcon = rootView.findViewById(R.id.layout_notification_item_icon);
            if (layoutNotificationItemIcon == null) {
                id = "layoutNotificationItemIcon";
                break missingId;
            }

            TextView layoutNotificationItemRightDesc = rootView.findViewById(R.id.layout_notification_item_right_desc);
            if (layoutNotificationItemRightDesc == null) {
                id = "layoutNotificationItemRightDesc";
                break missingId;
            }

            ImageView layoutNotificationItemRightIv = rootView.findViewById(R.id.layout_notification_item_right_iv);
            if (layoutNotificationItemRightIv == null) {
                id = "layoutNotificationItemRightIv";
                break missingId;
            }

            LinearLayout layoutNotificationItemRightLl = rootView.findViewById(R.id.layout_notification_item_right_ll);
            if (layoutNotificationItemRightLl == null) {
                id = "layoutNotificationItemRightLl";
                break missingId;
            }

            TextView layoutNotificationItemTitleName = rootView.findViewById(R.id.layout_notification_item_title_name);
            if (layoutNotificationItemTitleName == null) {
                id = "layoutNotificationItemTitleName";
                break missingId;
            }

            // The root cast assumes the layout's top element is a ConstraintLayout. Any other root
            // type throws ClassCastException here rather than NullPointerException.
            return new LayoutNotificationItemTitleBinding((ConstraintLayout) rootView, layoutFileItemTitleIcon, layoutNotificationItemClear, layoutNotificationItemIcon, layoutNotificationItemRightDesc, layoutNotificationItemRightIv, layoutNotificationItemRightLl, layoutNotificationItemTitleName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
