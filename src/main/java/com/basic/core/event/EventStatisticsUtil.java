package com.basic.core.event;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Sends statistics events to Umeng.
 */
public class EventStatisticsUtil {

    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }

    /**
     * Events of the popups shown outside the app; label is the popup stage (触发, 弹出, 无法弹出, 开始).
     */
    public static void outSideOnEvent(Context context, String eventId, String label) {
        // Forwards unchanged to the three-argument onEvent, so the stage strings listed above
        // reach Umeng exactly as passed.
        onEvent(context, eventId, label);
    }
}
