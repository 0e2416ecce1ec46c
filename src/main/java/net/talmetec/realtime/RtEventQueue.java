package net.talmetec.realtime;

import android.os.Handler;
import android.os.Looper;

import net.talrolor.BaseApp;

/**
 * 实时事件队列: 启动后按留存节点依次投递留存事件
 */
public class RtEventQueue {

    private static final long MINUTE = 60_000L;

    // 留存事件及其距启动的时间
    private static final int[] RETENTION_IDS = {
            RtEvent.RT_RETENTION_0, RtEvent.RT_RETENTION_2M, RtEvent.RT_RETENTION_5M,
            RtEvent.RT_RETENTION_15M, RtEvent.RT_RETENTION_30M, RtEvent.RT_RETENTION_1H,
            RtEvent.RT_RETENTION_2H, RtEvent.RT_RETENTION_6H
    };
    /**
     * Entry i is the delay of RETENTION_IDS[i]. Both arrays must keep the same length and order,
     * or init() throws or misfires. Example: 360 * MINUTE = 21,600,000 ms.
     */
    private static final long[] RETENTION_DELAYS = {
            0L, 2 * MINUTE, 5 * MINUTE, 15 * MINUTE, 30 * MINUTE, 60 * MINUTE, 120 * MINUTE, 360 * MINUTE
    };

    /**
     * Delays count from this call. Each call posts the whole set again, and posts still pending
     * are lost if the process dies.
     */
    public static void init() {
        Handler handler = new Handler(Looper.getMainLooper());
        for (int i = 0; i < RETENTION_IDS.length; i++) {
            final RtEvent event = RtEvent.Companion.ofRetention(RETENTION_IDS[i]);
            handler.postDelayed(() -> post(event), RETENTION_DELAYS[i]);
        }
    }

    private static void post(RtEvent event) {
        BaseApp.instance.getEventLogger().logEvent(event.getEventName(), event.getEventParams());
    }
}
