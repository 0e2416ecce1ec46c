/*
 * Starts the notification listener service and manages a resident notification that shows the
 * share of free storage. Two preferences steer it: isPresentUser marks that a first launch already
 * happened, and isResidentNotificationExist records whether the notification should be shown.
 */
package com.obsavex.clear.app.holder;

import android.app.Application;
import android.content.Intent;
import android.os.Build;

import com.basic.core.util.LogcatUtil;
import com.basic.core.util.SharedPreferenceUtil;
import com.obsavex.clear.service.ZNotificationListenerService;
import com.obsavex.clear.util.NoticeUtils;
import com.obsavex.clear.util.SystemUtils;

public class ServiceHolder {

    private static volatile ServiceHolder sInstance;

    public static ServiceHolder getInstance() {
        if (sInstance == null) {
            synchronized (ServiceHolder.class) {
                if (sInstance == null) {
                    sInstance = new ServiceHolder();
                }
            }
        }
        return sInstance;
    }

    private ServiceHolder() {
    }

    public void init(Application application, String channel) {

        int apiLevel = Build.VERSION.SDK_INT;
        Intent getback = new Intent(application, ZNotificationListenerService.class);
        try {
            // A failed start, for example one refused by the system, is only logged so startup
            // goes on.
            application.startService(getback);
        } catch (Exception ex) {
            ex.printStackTrace();
            LogcatUtil.d(ex.getMessage());
        }

        // First launch always shows the notification and sets both flags, so it is on by default.
        if (!SharedPreferenceUtil.getInstance().getBoolean("isPresentUser")) {
            //首次进入
            LogcatUtil.d("getRomAvailableSizePercentage");
            NoticeUtils.createResidentNotification(application, SystemUtils.getRomAvailableSizePercentage(application));
            SharedPreferenceUtil.getInstance().saveBoolean("isResidentNotificationExist", true);
            SharedPreferenceUtil.getInstance().saveBoolean("isPresentUser", true);
        } else {
            // Later launches redraw it with a fresh storage figure only while the shown flag is
            // still true.
            if (SharedPreferenceUtil.getInstance().getBoolean("isResidentNotificationExist")) {
                //已经是显示的
                LogcatUtil.d("getRomAvailableSizePercentage");
                NoticeUtils.createResidentNotification(application, SystemUtils.getRomAvailableSizePercentage(application));
            }
        }
    }
}
