package com.obsavex.clear.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

public class StatusBarUtil {

    @SuppressLint({"DiscouragedApi", "InternalInsetResource"})
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's own dimension by name. Gives 0 when the system has none, so
        // callers must allow for 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * colorId is a color resource.
     */
    public static void setStatusBarColor(Activity activity, int colorId) {
        Window window = activity.getWindow();
        // The window only draws a status bar colour while this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // colorId must be a resource id, not an ARGB value. It is resolved through the activity.
        window.setStatusBarColor(ContextCompat.getColor(activity, colorId));
    }

    /**
     * Colours the status bar with colorId; darkIcons gives dark icons and text (for a light bar).
     */
    public static void setStatusBarMode(Activity activity, boolean darkIcons, int colorId) {
        // Sets the colour first, then the icon mode through the core StatusBarUtil.
        setStatusBarColor(activity, colorId);
        if (darkIcons) {
            com.basic.core.util.StatusBarUtil.setLightMode(activity);
        } else {
            com.basic.core.util.StatusBarUtil.setDarkMode(activity);
        }
    }
}
