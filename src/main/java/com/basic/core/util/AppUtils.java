package com.basic.core.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.obsavex.clear.util.Utils;

public class AppUtils {

    /**
     * Opens the app as an outside entry: the launcher screen gets the link
     * "?from=outside&title=title" and goes on to the flow named by title.
     */
    public static void outSide(Context context, String title) {
        // Null when the package has no launcher activity; then nothing is started.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.setData(new Uri.Builder()
                .scheme("app")
                .authority(context.getPackageName())
                .appendQueryParameter("from", "outside")
                .appendQueryParameter("title", title)
                .build());
        // NEW_TASK lets a non-activity context start it; CLEAR_TOP drops screens above an already
        // running launcher activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Random value in [min, max).
     */
    public static long randomLong(long min, long max) {
        return Utils.randomLong(min, max);
    }
}
