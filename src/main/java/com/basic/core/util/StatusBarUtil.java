package com.basic.core.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Status bar icon colour: light mode gives dark icons for a light bar, dark mode light icons.
 */
public class StatusBarUtil {

    public static void setLightMode(Activity activity) {
        // The light status bar flag exists from API 23; older versions keep their icons unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // OR keeps the other system UI flags already set.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void setDarkMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // Clears only the light flag and leaves the rest.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
