/*
 * Lazily created singleton whose init starts GDTADManager with the configured app id and turns on
 * GlobalSetting's mediation tool flag.
 */
package com.ad.core.holder;

import android.app.Application;

import com.basic.core.app.Config;
import com.basic.core.util.LogcatUtil;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.managers.setting.GlobalSetting;

public class GDTHolder {
    private static volatile GDTHolder sInstance;
    public static GDTHolder getInstance() {
        // The second null check inside the lock stops two threads that race on first use from each
        // creating an instance, and volatile makes the assigned instance visible to other threads.
        if (null == sInstance) {
            synchronized (GDTHolder.class) {
                if (null == sInstance) {
                    sInstance = new GDTHolder();
                }
            }
        }
        return sInstance;
    }

    private GDTHolder() {
    }

    public void init(Application application) {
        LogcatUtil.d("穿山甲初始化");
        GDTADManager.getInstance().initWith(application, Config.GDT_APPID);
        GlobalSetting.setEnableMediationTool(true);
    }
}
