/*
 * Wraps the views of the red-paper layout under a ConstraintLayout root: a count text, two images,
 * a RedPackProgressView, a plain View and a Space. inflate builds it from
 * R.layout.layout_red_paper and forwards the root to bind, which may also be used on a tree
 * inflated elsewhere. bind looks up all six children in order and throws on the first one missing.
 */
package com.obsavex.clear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsavex.clear.R;
import com.obsavex.clear.widget.RedPackProgressView;

public final class LayoutRedPaperBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView redPackNum;

    @NonNull
    public final ImageView redPaperIv;

    @NonNull
    public final ImageView redPaperIv2;

    /**
     * Typed as the app's RedPackProgressView, so the view with this ID must be that class or a
     * subclass, or the implicit cast in bind fails.
     */
    @NonNull
    public final RedPackProgressView redPaperProgress;

    /**
     * Declared as a plain View, so bind accepts any view type with this ID.
     */
    @NonNull
    public final View redPaperV;

    /**
     * Even an empty Space must exist under this ID, because bind treats it as required like the
     * others.
     */
    @NonNull
    public final Space space;

    private LayoutRedPaperBinding(@NonNull ConstraintLayout rootView, @NonNull TextView redPackNum, @NonNull ImageView redPaperIv, @NonNull ImageView redPaperIv2, @NonNull RedPackProgressView redPaperProgress, @NonNull View redPaperV, @NonNull Space space) {
        this.rootView = rootView;
        this.redPackNum = redPackNum;
        this.redPaperIv = redPaperIv;
        this.redPaperIv2 = redPaperIv2;
        this.redPaperProgress = redPaperProgress;
        this.redPaperV = redPaperV;
        this.space = space;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRedPaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRedPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false even when a parent is given: the parent still supplies the root's layout
        // parameters, and addView below attaches the root when asked. A null parent with
        // attachToParent true throws there.
        View root = inflater.inflate(R.layout.layout_red_paper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRedPaperBinding bind(@NonNull View rootView) {
        String id;
        missingId: {
            TextView redPackNum = rootView.findViewById(R.id.red_pack_num);
            if (redPackNum == null) {
                id = "redPackNum";
                break missingId;
            }

            ImageView redPaperIv = rootView.findViewById(R.id.red_paper_iv);
            if (redPaperIv == null) {
                id = "redPaperIv";
                break missingId;
            }

            ImageView redPaperIv2 = rootView.findViewById(R.id.red_paper_iv2);
            if (redPaperIv2 == null) {
                id = "redPaperIv2";
                break missingId;
            }

            RedPackProgressView redPaperProgress = rootView.findViewById(R.id.red_paper_progress);
            if (redPaperProgress == null) {
                id = "redPaperProgress";
                break missingId;
            }

            View redPaperV = rootView.findViewById(R.id.red_paper_v);
            if (redPaperV == null) {
                id = "redPaperV";
                break missingId;
            }

            // The Space is checked last, so when several views are missing, the name of an earlier
            // one is reported instead.
            Space space = rootView.findViewById(R.id.space);
            if (space == null) {
                id = "space";
                break missingId;
            }

            return new LayoutRedPaperBinding((ConstraintLayout) rootView, redPackNum, redPaperIv, redPaperIv2, redPaperProgress, redPaperV, space);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
