/*
 * Gathers device facts: external storage size from StatFs, memory use from ActivityManager plus
 * the first line of /proc/meminfo, package presence, call state, and screen conditions that decide
 * whether something may be shown. The memory helpers share one recipe: available memory goes from
 * bytes to KB, total memory is the digits of the MemTotal line in KB, and the used share is (total
 * − available) / total × 100. All methods are static and keep no state; one memory variant works
 * on a new thread and reports on the main looper.
 */
package com.obsavex.clear.util;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.telecom.TelecomManager;
import android.text.TextUtils;

import com.basic.core.util.LogcatUtil;
import com.basic.core.util.MMKVUtil;
import com.basic.core.util.coreutil.ScreenUtils;
import com.obsavex.clear.app.OnAsyncListener;
import com.permissionx.guolindev.PermissionX;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SystemUtils {

    /**
     * 获取SD卡的完整空间大小，单位字节
     */
    public static Long getSDTotalSize() {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        // Both counts are widened to long before multiplying, so 4,096-byte blocks × 2,000,000
        // blocks gives 8,192,000,000 bytes without int overflow.
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        return (blockSize * totalBlocks);
    }

    /**
     * 获取SD卡的剩余空间大小，单位字节
     */
    public static long getSDAvailableSize() {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        // Counts only blocks available to the app, which can be fewer than the volume's free
        // blocks.
        long availableBlocks = stat.getAvailableBlocks();
        return (blockSize * availableBlocks);
    }

    /**
     * 获取内存已使用百分比，总内存通过读/proc/meminfo第一行获取（单位KB）
     *
     * @return 已使用百分比
     */
    public static double getRomAvailableSizePercentage(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // availMem is in bytes; dividing by 1024 puts it in KB to match MemTotal.
        long availableRomMemory = memoryInfo.availMem / 1024;
        String line;
        StringBuffer stringBuffer = new StringBuffer();
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/meminfo")));
            line = br.readLine();
            // Keeps only digit characters, so "MemTotal: 3891240 kB" becomes "3891240"; any other
            // digits on that first line would be joined on as well.
            char[] charArray = line.toCharArray();
            for (char c : charArray) {
                if (c <= '9' && c >= '0') {
                    stringBuffer.append(c);
                }
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the file can't be read, the buffer stays empty and parseLong throws
        // NumberFormatException to the caller.
        long totalRomMemory = Long.parseLong(stringBuffer.toString());
        // The cast before dividing keeps the fraction: a total of 4,000,000 KB with 1,000,000 KB
        // available gives 3,000,000 / 4,000,000 × 100 = 75.0.
        return (double) (totalRomMemory - availableRomMemory) / totalRomMemory * 100;
    }

    /**
     * 在子线程获取内存已使用百分比，结果在主线程回调
     */
    public static void getRomAvailableSizePercentage(Context context, OnAsyncListener onAsyncListener) {
        // A null context returns without ever calling the listener.
        if(context == null) {
            return;
        }
        // Reading /proc/meminfo is file IO, so it runs on a new thread instead of the caller's.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                long availableRomMemory = memoryInfo.availMem / 1024;
                String line;
                StringBuffer stringBuffer = new StringBuffer();
                try {
                    BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/meminfo")));
                    line = br.readLine();
                    char[] charArray = line.toCharArray();
                    for (char c : charArray) {
                        if (c <= '9' && c >= '0') {
                            stringBuffer.append(c);
                        }
                    }
                    br.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A parse failure here throws on the worker thread and ends it before anything is
                // posted, so the listener is not called.
                long totalRomMemory = Long.parseLong(stringBuffer.toString());
                LogcatUtil.d((double) (totalRomMemory - availableRomMemory) / totalRomMemory);
                // A plain Handler: a WeakHandler made and dropped here may lose the post before it runs.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread; the listener gets the same percentage the
                        // synchronous overload returns.
                        if (onAsyncListener != null)
                            onAsyncListener.onAsyncListener((double) (totalRomMemory - availableRomMemory) / totalRomMemory * 100);
                    }
                });

            }
        }).start();
    }

    /**
     * 获取总内存大小，通过读/proc/meminfo获取
     *
     * @return 字节
     */
    public static long getRomTotalSizePercentage(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        long availableRomMemory = memoryInfo.availMem / 1024;
        String line;
        StringBuffer stringBuffer = new StringBuffer();
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/meminfo")));
            line = br.readLine();
            char[] charArray = line.toCharArray();
            for (char c : charArray) {
                if (c <= '9' && c >= '0') {
                    stringBuffer.append(c);
                }
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long totalRomMemory = Long.parseLong(stringBuffer.toString());

        // MemTotal is in KB, so multiplying by 1024 gives bytes: 3,891,240 KB becomes
        // 3,984,629,760.
        return totalRomMemory * 1024;
    }

    /**
     * 检查apk是否安装
     */
    public static boolean isApkInstalled(Context context, String pkgName) {
        // Null or empty names return false without asking PackageManager.
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            // GET_UNINSTALLED_PACKAGES also matches packages that were removed but kept their
            // data; an unknown name throws NameNotFoundException and leaves packageInfo null.
            packageInfo = context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            LogcatUtil.d("没有安装");
            return false;
        } else {
            LogcatUtil.d("安装");
            return true;
        }
    }

    /**
     * 获取本地日期
     */
    public static String getLocalDate() {
        Date date = new Date();
        // Uses the default locale and time zone, giving eight digits of year, month and day with
        // no separators.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return format.format(date);
    }

    /**
     * 手机是否使用中 有权限正常返回状态，无权限默认返回正在使用中
     * @param context
     * @return true 正在使用，false 没有
     */
    public static boolean phoneIsInUse(Context context){
        // Without READ_PHONE_STATE the answer is true, the same as being in a call, so an unknown
        // state counts as busy.
        if(!PermissionX.isGranted(context,Manifest.permission.READ_PHONE_STATE)){
            // 没有权限
            LogcatUtil.d("没有权限，直接显示");
            return true;
        }else {
            // Starting at true means a missing TelecomManager or an exception from isInCall also
            // reports busy.
            boolean phoneInUse = true;
            try{
                TelecomManager telecomManager = (TelecomManager)context.getSystemService(
                        Context.TELECOM_SERVICE);
                if(telecomManager!= null){
                    phoneInUse = telecomManager.isInCall();
                }
            }catch (Exception e){

            }
            return phoneInUse;
        }
    }

    /**
     * 判断当前是否可以显示：横屏、屏幕未点亮或锁屏页未关闭时不显示
     */
    public static boolean isShow() {

        //横屏不显示
        if (ScreenUtils.isLandscape()) {
            LogcatUtil.d("横屏状态下，不显示");
            return false;
        }

        if(ScreenUtils.isScreenLock()){
            LogcatUtil.d("屏幕没点亮，不显示");
            return false;
        }

        // The "lock_is_alive" value is read from MMKV storage, so it reflects whatever was last
        // stored under that key. The three checks run in order, the first that hits logs and
        // returns false, and true needs all three to pass.
        if(MMKVUtil.decodeBoolean("lock_is_alive")){
            LogcatUtil.d("锁屏页没关闭，不显示");
            return false;
        }

        return true;
    }

    public static boolean isHarmonyOs() {
        try {
            // Loads a class from the ohos package; if loading throws any exception, including
            // ClassNotFoundException, the device is taken as not HarmonyOS.
            Class.forName("ohos.utils.system.SystemCapability");
            return true;
        } catch (Exception e) {
            return false;
        }
    }


}
