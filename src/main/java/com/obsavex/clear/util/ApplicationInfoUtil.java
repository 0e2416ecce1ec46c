/*
 * Looks up another installed package's icon or display name through the PackageManager. Lookup
 * failures are swallowed, so callers get null or an empty string rather than an exception. The two
 * name methods differ: one resolves the label resource id directly, the other uses the system
 * label lookup.
 */
package com.obsavex.clear.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.basic.core.util.LogcatUtil;

public class ApplicationInfoUtil {


    /**
     * Returns null for a package that isn't installed, because the NameNotFoundException is only
     * printed and appIcon keeps its initial null.
     */
    public static Drawable getApplicationNameByIcon(String packageName, PackageManager pm) {
        ApplicationInfo applicationInfo = null;
        Drawable appIcon = null;
        try {
            applicationInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            appIcon = pm.getApplicationIcon(applicationInfo);
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return appIcon;
    }

    /**
     * An empty package name or null context returns "" before any lookup. Any exception, including
     * a label resource id that can't be resolved, is caught and also yields "".
     */
    public static String getName(String packageName, Context context) {
        if (TextUtils.isEmpty(packageName) || context == null) {
            return "";
        }
        LogcatUtil.d("包名"+packageName);
        String filenName = "";
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = pm.getPackageInfo(packageName, 0);
            Resources r = pm.getResourcesForApplication(packageInfo.applicationInfo);
            // The label resource id is read from the package info and resolved through that
            // package's Resources.
            filenName = r.getString(packageInfo.applicationInfo.labelRes);
        } catch (Exception e) {
            e.printStackTrace();
            filenName = "";
        }
        return filenName;
    }

    /**
     * Unlike getName there is no null check, so a null context throws. An unknown package yields
     * "" because the empty catch leaves appName at its initial value.
     */
    public static String getApplicationNameByPackageName(String packageName, Context context) {
        String appName = "";
        PackageManager pm = context.getPackageManager();
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            appName = pm.getApplicationLabel(applicationInfo).toString();
        } catch (NameNotFoundException e) {

        }

        return appName;
    }
}
