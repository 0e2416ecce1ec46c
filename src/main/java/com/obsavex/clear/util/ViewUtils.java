/*
 * Null-safe findViewById for a View or an Activity; a null container gives null.
 */
package com.obsavex.clear.util;

import android.app.Activity;
import android.view.View;

public class ViewUtils {

    /**
     * T is inferred at the call site, so a mismatched view type fails in the caller.
     */
    public static <T extends View> T get(View view, int viewId) {
        if (view == null) {
            return null;
        }
        return view.findViewById(viewId);
    }

    public static <T extends View> T get(Activity activity, int viewId) {
        if (activity == null) {
            return null;
        }
        return activity.findViewById(viewId);
    }
}
