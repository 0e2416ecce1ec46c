/*
 * Reads battery status, level and scale from the sticky ACTION_BATTERY_CHANGED broadcast. If no
 * broadcast is available, each getter returns its own default.
 */
package com.obsavex.clear.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class PowerUtil {

    public static boolean isCharging(Context context) {
        int status = getBatteryStatus(context, BatteryManager.EXTRA_STATUS, -1);
        // A full battery also counts as charging; a missing status (-1) gives false.
        return status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    public static int getLevel(Context context) {
        return getBatteryStatus(context, BatteryManager.EXTRA_LEVEL, 0);
    }

    public static int getScale(Context context) {
        return getBatteryStatus(context, BatteryManager.EXTRA_SCALE, -1);
    }

    private static int getBatteryStatus(Context context, String name, int def) {
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // With a null receiver nothing is registered: the call just returns the last sticky
        // battery intent, or null.
        Intent batteryStatus = context.registerReceiver(null, ifilter);
        if (batteryStatus == null) {
            return def;
        }
        return batteryStatus.getIntExtra(name, def);
    }
}
