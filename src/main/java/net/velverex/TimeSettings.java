/*
 * Reads and writes ints in one private SharedPreferences file and hands out DailyCounter
 * instances, one per prefix. The instances are cached in a static map and read and write through
 * getInt and setInt.
 */
package net.velverex;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * 基于SharedPreferences的整数存取及每日计数器缓存
 */
public class TimeSettings {
    private static final String SP_Name_Action_Time = "ATAT";
    /**
     * Entries are never removed, so each cached counter and its Context stay for the life of the
     * process.
     */
    private static final Map<String, DailyCounter> counterMap = new HashMap<>(8);

    public static int getInt(Context context, String key, int def) {
        SharedPreferences sp = context.getSharedPreferences(SP_Name_Action_Time, Context.MODE_PRIVATE);
        // A missing key returns def.
        return sp.getInt(key, def);
    }

    public static void setInt(Context context, String key, int value) {
        SharedPreferences sp = context.getSharedPreferences(SP_Name_Action_Time, Context.MODE_PRIVATE);
        // apply writes to disk in the background, but a later getInt in the same process sees the
        // value at once.
        sp.edit().putInt(key, value).apply();
    }

    /**
     * Synchronized so callers with the same prefix get one instance; only the first caller's
     * Context is kept for that prefix.
     */
    public synchronized static DailyCounter ofDailyCounter(Context context, String prefix) {
        DailyCounter dailyCounter = counterMap.get(prefix);
        if (dailyCounter == null) {
            dailyCounter = new DailyCounter(context, prefix);
            counterMap.put(prefix, dailyCounter);
        }
        return dailyCounter;
    }
}
