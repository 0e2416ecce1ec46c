/*
 * Wraps the views of a notification item's content row: three text views and a linear layout under
 * a ConstraintLayout root. inflate creates the tree from R.layout.layout_notification_item_content
 * and hands the root to bind, which can also be used on a tree built elsewhere. bind looks up the
 * four children in order and refuses to build an instance when any of them is absent.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;

public final class LayoutNotificationItemContentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the view it receives to
     * ConstraintLayout, so a layout whose root is another type fails there with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView layoutNotificationContent;

    @NonNull
    public final LinearLayout layoutNotificationItemLl;

    @NonNull
    public final TextView layoutNotificationTime;

    @NonNull
    public final TextView layoutNotificationTitle;

    private LayoutNotificationItemContentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView layoutNotificationContent, @NonNull LinearLayout layoutNotificationItemLl, @NonNull TextView layoutNotificationTime, @NonNull TextView layoutNotificationTitle) {
        this.rootView = rootView;
        this.layoutNotificationContent = layoutNotificationContent;
        this.layoutNotificationItemLl = layoutNotificationItemLl;
        this.layoutNotificationTime = layoutNotificationTime;
        this.layoutNotificationTitle = layoutNotificationTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent, so the root's layout attributes are not
     * resolved against any container.
     */
    @NonNull
    public static LayoutNotificationItemContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNotificationItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_notification_item_content, parent, false);
        // The root is added only after inflation, so bind always receives the inflated root
        // itself. A true flag with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all its descendants, so these IDs may sit at any depth in
     * the item layout.
     */
    @NonNull
    public static LayoutNotificationItemContentBinding bind(@NonNull View rootView) {
        String id;
        missingId: {
            TextView layoutNotificationContent = rootView.findViewById(R.id.layout_notification_content);
            if (layoutNotificationContent == null) {
                id = "layoutNotificationContent";
                break missingId;
            }

            LinearLayout layoutNotificationItemLl = rootView.findViewById(R.id.layout_notification_item_ll);
            if (layoutNotificationItemLl == null) {
                id = "layoutNotificationItemLl";
                break missingId;
            }

            TextView layoutNotificationTime = rootView.findViewById(R.id.layout_notification_time);
            if (layoutNotificationTime == null) {
                id = "layoutNotificationTime";
                break missingId;
            }

            TextView layoutNotificationTitle = rootView.findViewById(R.id.layout_notification_title);
            if (layoutNotificationTitle == null) {
                id = "layoutNotificationTitle";
                break missingId;
            }

            return new LayoutNotificationItemContentBinding((ConstraintLayout) rootView, layoutNotificationContent, layoutNotificationItemLl, layoutNotificationTime, layoutNotificationTitle);
        }
        // Only the first missing view is reported: with layout_notification_time absent, the
        // message ends in layoutNotificationTime and the title lookup never runs.
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
