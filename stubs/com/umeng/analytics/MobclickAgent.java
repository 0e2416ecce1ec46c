// Stand-in for Umeng analytics (com.umeng): events go to android.util.Log (tag "Umeng"); ids come from the device.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public final class MobclickAgent {

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        Log.i("Umeng", "page collection mode: " + mode);
    }

    public static void onEvent(Context context, String eventId) {
        Log.i("Umeng", "event: " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.i("Umeng", "event: " + eventId + " " + label);
    }

    public enum PageMode {
        AUTO
    }
}
