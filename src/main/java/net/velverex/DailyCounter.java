/*
 * Keeps a per-prefix count that starts again each day, stored through TimeSettings as two ints
 * under prefix+KEY_COUNT and prefix+KEY_DATE. The date key holds the day-of-year at the last
 * write. A read on a different day returns 0 and leaves the old count in storage.
 * increaseTodayCount reads, adds one and writes both keys.
 */
package net.velverex;

import android.content.Context;

import java.util.Calendar;

/**
 * 每日计数器
 */
public class DailyCounter {
    private static final String TAG = DailyCounter.class.getSimpleName();
    public static final String KEY_COUNT = "_dcount";
    public static final String KEY_DATE = "_ddate";
    private final String prefix;
    private final Context context;

    public DailyCounter(Context context, String prefix) {
        this.prefix = prefix;
        this.context = context;
    }

    /**
     * 获取本日的计数,如果不是本日,直接返回0
     */
    public int getTodayCount() {
        // A missing date reads as 0 and day-of-year starts at 1, so a counter never written
        // reports 0.
        if (getDayIndexOfYear() == TimeSettings.getInt(context, prefix + KEY_DATE, 0)) {
            return TimeSettings.getInt(context, prefix + KEY_COUNT, 0);
        } else {
            return 0;
        }
    }

    /**
     * Gives 1 to 366 from the default-zone calendar.
     */
    public static int getDayIndexOfYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    public void setTodayCount(int count) {
        TimeSettings.setInt(context, prefix + KEY_COUNT, count);
        // Every write stamps today's index, so the first write after midnight moves the counter to
        // the new day.
        final int dayIndexOfYear = getDayIndexOfYear();
        TimeSettings.setInt(context, prefix + KEY_DATE, dayIndexOfYear);
    }

    public int increaseTodayCount() {
        // A count of 2 stored today returns 3; one stored yesterday returns 1.
        int foundCount = getTodayCount();
        foundCount++;
        setTodayCount(foundCount);
        return foundCount;
    }
}
