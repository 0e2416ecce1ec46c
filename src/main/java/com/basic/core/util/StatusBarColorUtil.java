package com.basic.core.util;

import android.app.Activity;

public class StatusBarColorUtil {

    /**
     * Dark status bar icons, for a light status bar.
     */
    public static void setStatusBarLightMode(Activity activity) {
        // Does nothing below API 23 (see StatusBarUtil).
        StatusBarUtil.setLightMode(activity);
    }
}
