/*
 * Wraps the views of the no-permission layout in typed, non-null fields. inflate builds the tree
 * from R.layout.layout_no_permission and passes its root to bind, and bind can also be called
 * directly on a tree inflated elsewhere. bind looks up the four children in a fixed order and
 * throws on the first one missing, so a returned instance always refers to one complete view tree.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.obsavex.clear.widget.ClearBtnView;

public final class LayoutNoPermissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clearRamNoPermissionView;

    @NonNull
    public final ImageView iconNoPermission;

    @NonNull
    public final LinearLayout layoutNoPermissionBottom;

    /**
     * Typed as the app's ClearBtnView, so the view with this ID must be that class or a subclass,
     * or the implicit cast in bind throws ClassCastException.
     */
    @NonNull
    public final ClearBtnView layoutNoPermissionBtn;

    private LayoutNoPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clearRamNoPermissionView, @NonNull ImageView iconNoPermission, @NonNull LinearLayout layoutNoPermissionBottom, @NonNull ClearBtnView layoutNoPermissionBtn) {
        this.rootView = rootView;
        this.clearRamNoPermissionView = clearRamNoPermissionView;
        this.iconNoPermission = iconNoPermission;
        this.layoutNoPermissionBottom = layoutNoPermissionBottom;
        this.layoutNoPermissionBtn = layoutNoPermissionBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true needs a non-null parent, because parent.addView is called on
     * it directly.
     */
    @NonNull
    public static LayoutNoPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets a non-null parent supply the root's layout
        // parameters. It also makes inflate return the layout's own root, not the parent, which is
        // what bind needs.
        View root = inflater.inflate(R.layout.layout_no_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNoPermissionBinding bind(@NonNull View rootView) {
        String id;
        // A failed lookup stores the field name in id and breaks out of this block. The success
        // path returns from inside the block, so the throw below runs only after such a break.
        missingId: {
            ConstraintLayout clearRamNoPermissionView = rootView.findViewById(R.id.clear_ram_no_permission_view);
            if (clearRamNoPermissionView == null) {
                id = "clearRamNoPermissionView";
                break missingId;
            }

            ImageView iconNoPermission = rootView.findViewById(R.id.icon_no_permission);
            if (iconNoPermission == null) {
                id = "iconNoPermission";
                break missingId;
            }

            LinearLayout layoutNoPermissionBottom = rootView.findViewById(R.id.layout_no_permission_bottom);
            if (layoutNoPermissionBottom == null) {
                id = "layoutNoPermissionBottom";
                break missingId;
            }

            ClearBtnView layoutNoPermissionBtn = rootView.findViewById(R.id.layout_no_permission_btn);
            if (layoutNoPermissionBtn == null) {
                id = "layoutNoPermissionBtn";
                break missingId;
            }

            return new LayoutNoPermissionBinding((ConstraintLayout) rootView, clearRamNoPermissionView, iconNoPermission, layoutNoPermissionBottom, layoutNoPermissionBtn);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
