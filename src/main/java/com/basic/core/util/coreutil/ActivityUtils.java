package com.basic.core.util.coreutil;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ActivityUtils {

    /**
     * True when context is (or wraps) an activity that is neither finishing nor destroyed.
     */
    public static boolean isActivityAlive(Context context) {
        // Unwraps wrappers such as a ContextThemeWrapper; stops at Activity, which is itself a
        // ContextWrapper.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Null, an Application or a service context ends here as false.
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
