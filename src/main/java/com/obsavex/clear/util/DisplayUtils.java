package com.obsavex.clear.util;

import android.content.Context;

import com.basic.core.util.DimenUtils;

public class DisplayUtils {

    public static int dp2px(Context context, int dp) {
        return DimenUtils.dp2px(context, dp);
    }

    /**
     * int arguments pick the int overload. Both only forward to DimenUtils, which does the
     * rounding.
     */
    public static int dp2px(Context context, float dp) {
        return DimenUtils.dp2px(context, dp);
    }
}
