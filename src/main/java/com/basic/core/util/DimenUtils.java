package com.basic.core.util;

import android.content.Context;

import com.obsavex.clear.util.Utils;

public class DimenUtils {

    public static int dp2px(Context context, int dp) {
        return Utils.toPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return Utils.toPx(context, dp);
    }

    public static float px2dp(Context context, int px) {
        return px2dp(context, (float) px);
    }

    public static float px2dp(Context context, float px) {
        // Example: 330 px at density 2.75 gives 120 dp. The result is not rounded.
        return px / context.getResources().getDisplayMetrics().density;
    }

    /**
     * Follows the current orientation, so width and height swap on rotation.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
