/*
 * Sets up Umeng analytics with the app key and the channel, with SDK logging enabled only in debug
 * builds, where the device id and MAC that Umeng reports are also logged. Page views are collected
 * automatically.
 */
package com.obsavex.clear.app.holder;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.basic.core.app.Config;
import com.basic.core.util.LogcatUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

public class UmengHolder {

    private static volatile UmengHolder sInstance;

    public static UmengHolder getInstance() {
        if (sInstance == null) {
            synchronized (UmengHolder.class) {
                if (sInstance == null) {
                    sInstance = new UmengHolder();
                }
            }
        }
        return sInstance;
    }

    private UmengHolder() {
    }

    //获取设备信息
    public String[] getTestDeviceInfo(Context context) {
        // Slot 0 holds the device id and slot 1 the MAC; both stay null when context is null or a
        // lookup throws.
        String[] result = new String[2];
        if (context != null) {
            try {
                String device_id = DeviceConfig.getDeviceIdForGeneral(context);
                String mac = DeviceConfig.getMac(context);
                result[0] = device_id;
                result[1] = mac;
                LogcatUtil.d(" {\"device_id\":\" \",\"mac\":\" \"}");
                LogcatUtil.d("device_id：" + device_id + " mac：" + mac);
            } catch (Exception e) {
                LogcatUtil.d(e.getMessage());
            }
        }
        return result;
    }

    public void init(Context application, String channel) {

        LogcatUtil.d("友盟初始化");
        UMConfigure.setLogEnabled(Config.DEBUG);
        if (Config.DEBUG) {
            getTestDeviceInfo(application);
        }
        // Called after setLogEnabled so init's own output follows the debug setting.
        UMConfigure.init(application, Config.UM_APP_KEY, channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        // Stays null when the package lookup throws, which the check below covers.
        ApplicationInfo appInfo = null;
        try {
            appInfo = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Writes the channel under UMENG_CHANNEL only when the package lookup succeeded and the
        // app has a meta-data bundle.
        if (appInfo != null && appInfo.metaData != null) {
            appInfo.metaData.putString("UMENG_CHANNEL", channel);
        }

        // 页面采集模式设为自动
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setLogEnabled(Config.DEBUG);
    }

}
