/*
 * Changes a view's layout width and/or height, re-applying the params only when a value actually
 * differs.
 */
package com.obsavex.clear.util;

import android.view.View;
import android.view.ViewGroup;

public class DimenHelper {
    /**
     * Sentinel meaning "leave this dimension alone", distinct from real pixel sizes and from the
     * -1/-2 layout constants.
     */
    public final static int NOT_CHANGE = -100;

    public static void updateLayout(View view, int width, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        boolean needRefresh = false;
        // Example: updateLayout(v, NOT_CHANGE, 200) with height 100 sets height 200 and refreshes;
        // if height were already 200 nothing is applied.
        if (width != NOT_CHANGE && params.width != width) {
            params.width = width;
            needRefresh = true;
        }
        if (height != NOT_CHANGE && params.height != height) {
            params.height = height;
            needRefresh = true;
        }
        if (needRefresh) {
            view.setLayoutParams(params);
        }
    }

}
