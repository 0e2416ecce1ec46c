/*
 * Finds the name of the running process and tells whether it is the app's main process, whose name
 * equals the package name. getCurrentProcessName tries three sources in order:
 * Application.getProcessName on API 28+, reflection on ActivityThread, then the ActivityManager
 * process list matched by pid. The first non-empty answer is stored in a static field, so later
 * calls skip the lookup.
 */
package com.obsavex.clear.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.List;

public class ProcessUtil {
    /**
     * Cached name; null or empty means it has not been found yet, so the next call runs the lookup
     * again.
     */
    private static String currentProcessName;

    /**
     * 检测当前 app 是否是主进程
     *
     * @param context 上下文
     * @return true:当前进程是主进程，false:非主进程
     */
    public static boolean isAppMainProcess(Context context) {
        //获取当前进程名称
        String processName = getCurrentProcessName(context);
        // A name that cannot be found counts as not the main process. Names like "package:suffix"
        // fail both comparisons below. The case-insensitive retry also accepts a name that differs
        // only in letter case.
        if (processName == null) {
            return false;
        } else {
            if (context.getPackageName().equals(processName)) {
                //和入口程序的包名相同，所以属于主进程
                return true;
            } else {
                boolean equalsIgnoreCase = context.getPackageName().equalsIgnoreCase(processName);
                if (equalsIgnoreCase) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * 获取当前进程名称
     *
     * @return 进程
     */
    public static String getCurrentProcessName(Context context) {
        if (!TextUtils.isEmpty(currentProcessName)) {
            return currentProcessName;
        }

        //api 28直接获取
        currentProcessName = getCurrentProcessNameByApplication();
        // Each source overwrites the cache. An empty result falls through to the next source, and
        // whatever the last source returns is kept, even null.
        if (!TextUtils.isEmpty(currentProcessName)) {
            return currentProcessName;
        }

        //通用反射
        currentProcessName = getCurrentProcessNameByActivityThread();
        if (!TextUtils.isEmpty(currentProcessName)) {
            return currentProcessName;
        }

        //ActivityManager方式
        currentProcessName = getCurrentProcessNameByActivityManager(context);
        return currentProcessName;
    }

    /**
     * android 28后直接使用api
     *
     * @return 当前进程名称
     */
    public static String getCurrentProcessNameByApplication() {
        // Application.getProcessName exists only from API 28, so earlier versions return null
        // here.
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        return null;
    }

    /**
     * 通过反射ActivityThread获取当前进程名称
     */
    public static String getCurrentProcessNameByActivityThread() {
        String processName = null;
        try {
            @SuppressLint("PrivateApi")
            Method declaredMethod = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader()).getDeclaredMethod("currentProcessName", (Class<?>[]) new Class[0]);
            declaredMethod.setAccessible(true);
            Object invoke = declaredMethod.invoke(null);
            // The instanceof check also rejects a null result.
            if (invoke instanceof String) {
                processName = (String) invoke;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return processName;
    }

    /**
     * 通过ActivityManager按pid查找当前进程名称
     *
     * @param context 上下文
     * @return 当前进程名称
     */
    public static String getCurrentProcessNameByActivityManager(Context context) {
        if (context == null) {
            return null;
        }
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return null;
        }
        // Finds this process by matching its own pid. Returns null when the service or the list is
        // unavailable, or when no entry matches.
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
            if (runningAppProcessInfo.pid == pid) {
                return runningAppProcessInfo.processName;
            }
        }
        return null;
    }

}
