package net.talmetec;

import android.util.Log;

/**
 * 未接入统计平台时使用: 事件只写到日志
 */
public class DummyEventLogger implements EventLogger {

    private static final String TAG = "EventLogger";

    @Override
    public void logEvent(String event) {
        Log.d(TAG, event);
    }

    @Override
    public void logEvent(String event, EventParams params) {
        // Params are printed as JSON in insertion order.
        Log.d(TAG, event + " " + params.asJson());
    }

    @Override
    public void logPageShow(UiPage page) {
        // Only the page's class name is logged.
        Log.d(TAG, "page_show " + page.getClass().getSimpleName());
    }

    @Override
    public void reportError(Throwable t) {
        Log.e(TAG, "error", t);
    }
}
