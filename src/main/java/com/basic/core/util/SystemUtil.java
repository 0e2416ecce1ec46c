/*
 * Gathers device and build facts, the app's version from the package manager, and a channel and
 * advertising id kept in memory and mirrored to MMKV. Device and version queries are static and
 * stateless. Channel and oaid go through a lazily created singleton: setters update both the field
 * and MMKV, and getters reload from MMKV when the field is empty, so values survive process
 * restarts.
 */
package com.basic.core.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.basic.core.app.AppContext;

/**
 * 系统工具类
 */
public class SystemUtil {

    /**
     * volatile makes the double-checked creation in getInstance publish a fully constructed
     * instance to other threads.
     */
    private volatile static SystemUtil sInstance;
    private String mChannel;
    private String mOaid;

    /**
     * The null check runs twice, so only the first concurrent caller constructs the instance and
     * later calls skip the lock.
     */
    public static SystemUtil getInstance() {
        if (sInstance == null) {
            synchronized (SystemUtil.class) {
                if (sInstance == null) {
                    sInstance = new SystemUtil();
                }
            }
        }
        return sInstance;
    }

    private SystemUtil() {
    }

    /**
     * 手机的型号
     */
    public static String model() {
        return Build.MODEL;
    }

    public static String brand() {
        return Build.BRAND;
    }

    public static String manufacturer() {
        return Build.MANUFACTURER;
    }

    public static String releasee() {
        return Build.VERSION.RELEASE;
    }


    /**
     * 版本名称
     */
    public static synchronized String getVersionName() {
        // Returned unchanged when the package lookup fails.
        String versionName = "";
        try {
            PackageInfo pinfo = AppContext.getAppContext().getPackageManager().getPackageInfo(
                    AppContext.getAppContext().getPackageName(), 0);
            versionName = pinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 版本编号
     */
    public static synchronized int getVersionCode() {
        int versionCode = 0;
        PackageManager manager = AppContext.getAppContext().getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(AppContext.getAppContext().getPackageName(), PackageManager.GET_ACTIVITIES);
            // The long version code is only logged; on API 28 and above, getLongVersionCode is the
            // available accessor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                LogcatUtil.d("longVersionCode:" + info.getLongVersionCode()); //28及以上的方法
            } else {
                LogcatUtil.d("longVersionCode:" + info.versionCode); //传统的int类型的获取方式
            }
            // The int versionCode is what gets returned on every API level; 0 if the lookup
            // throws.
            versionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public void setChannel(String channel) {
        mChannel = channel;
        MMKVUtil.encode("mChannel",channel);
    }

    /**
     * An empty field is refilled from MMKV, and if that is empty too, the fixed fallback "bugly"
     * is cached and returned.
     */
    public String getChannel() {
        if (TextUtils.isEmpty(mChannel)){
            mChannel = MMKVUtil.decodeString("mChannel");
        }
        if (TextUtils.isEmpty(mChannel)){
            mChannel="bugly";
        }
        return mChannel;
    }

    public void setOaid(String oaid) {
        mOaid = oaid;
        MMKVUtil.encode("moaid",oaid);
    }

    /**
     * Unlike getChannel there is no fallback, so whatever MMKV holds for "moaid" is returned when
     * nothing was set.
     */
    public String getOaid() {
        if (TextUtils.isEmpty(mOaid)){
            mOaid = MMKVUtil.decodeString("moaid");
        }
        return mOaid;
    }
}
