package com.welreto.alive.fragment;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Message;

import com.basic.core.util.WeakHandler;
import com.obsavex.clear.util.UnitConversionUtil;

/**
 * 每秒由 TrafficStats 算出下行网速, 以 what=100、obj=速度文字发给 handler
 */
public class NetWorkSpeedUtils {
    private final Context mContext;
    private final WeakHandler handler;
    private long lastRxBytes;

    /**
     * Reschedules itself every 1000 ms until stop() removes the pending run.
     */
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            long rxBytes = TrafficStats.getTotalRxBytes();
            Message msg = Message.obtain();
            msg.what = 100;
            // Clamped so a counter below the last reading shows 0 rather than a negative speed.
            // Example: 5,000,000 then 5,300,000 gives 300,000 bytes/s.
            msg.obj = UnitConversionUtil.autoConversion(mContext, Math.max(0, rxBytes - lastRxBytes)) + "/s";
            lastRxBytes = rxBytes;
            handler.sendMessage(msg);
            handler.postDelayed(this, 1000);
        }
    };

    public NetWorkSpeedUtils(Context context, WeakHandler handler) {
        mContext = context;
        this.handler = handler;
    }

    public void startShowNetSpeed() {
        // The baseline is taken here, so the first tick reports one second of traffic only.
        lastRxBytes = TrafficStats.getTotalRxBytes();
        handler.postDelayed(task, 1000);
    }

    public void stop() {
        handler.removeCallbacks(task);
    }
}
