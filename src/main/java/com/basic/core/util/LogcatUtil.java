package com.basic.core.util;

import android.util.Log;

import com.basic.core.app.Config;

/**
 * Logcat output under one tag, only in debug builds.
 */
public class LogcatUtil {

    /**
     * All output shares this one tag.
     */
    private static final String TAG = "LogcatUtil";

    public static void d(Object msg) {
        if (Config.DEBUG) {
            // String.valueOf logs null as "null" instead of throwing.
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void e(Object msg) {
        if (Config.DEBUG) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
