package com.obsavex.clear.util;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Hours and minutes of the time, on the 24- or 12-hour clock the user has set.
     */
    public static String getHourString(Context context, long millis) {
        // "hh" has no AM/PM marker, so 14:05 shows as 02:05 on a 12-hour clock.
        String pattern = DateFormat.is24HourFormat(context) ? "HH:mm" : "hh:mm";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
