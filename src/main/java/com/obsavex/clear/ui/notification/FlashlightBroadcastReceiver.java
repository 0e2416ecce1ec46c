/*
 * Toggles the flashlight when a broadcast carrying the flashlightSwitcher action arrives, treating
 * the stored isFlashlightOn preference as the current state. Each toggle calls the opposite
 * FlashlightUtils method and then saves the flipped flag, so the flag and the light stay in step
 * only if nothing else changes either. After either branch, the resident notification is recreated
 * with the current ROM availability percentage.
 */
package com.obsavex.clear.ui.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.basic.core.event.Event;
import com.basic.core.event.EventStatisticsUtil;
import com.basic.core.util.LogcatUtil;
import com.basic.core.util.SharedPreferenceUtil;
import com.obsavex.clear.util.FlashlightUtils;
import com.obsavex.clear.util.NoticeUtils;
import com.obsavex.clear.util.SystemUtils;

/**
 * 手电筒广播接受者
 */
public class FlashlightBroadcastReceiver extends BroadcastReceiver {

    public static final String FLASHLIGHT_SWITCHER = "flashlightSwitcher";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogcatUtil.d("收到广播");
        if (action.equals(FLASHLIGHT_SWITCHER)) {
            FlashlightUtils flashlightUtils = new FlashlightUtils();
            if(SharedPreferenceUtil.getInstance().getBoolean("isFlashlightOn")){
                flashlightUtils.lightOff(context);
                SharedPreferenceUtil.getInstance().saveBoolean("isFlashlightOn",false);
            }else {
                flashlightUtils.lightOn(context);
                SharedPreferenceUtil.getInstance().saveBoolean("isFlashlightOn",true);
                // Only switching on is counted as a FLASHLIGHT event; switching off records
                // nothing.
                EventStatisticsUtil.onEvent(context,Event.FLASHLIGHT);
            }
            LogcatUtil.d("getRomAvailableSizePercentage");
            NoticeUtils.createResidentNotification(context, SystemUtils.getRomAvailableSizePercentage(context));
        }
    }
}
