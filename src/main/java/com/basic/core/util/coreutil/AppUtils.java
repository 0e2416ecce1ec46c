package com.basic.core.util.coreutil;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

public class AppUtils {

    /**
     * Name and icon of an installed package, or null when it is not installed.
     */
    public static AppInfo getAppInfo(String packageName) {
        Context context = Utils.getApp();
        PackageInfo packageInfo;
        try {
            // Flags 0: only basic package info is fetched.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A package not installed gives null, so callers must check the result.
            return null;
        }
        // Fully qualified because this package has its own Utils, the one behind getApp().
        return new AppInfo(com.obsavex.clear.util.Utils.appName(context, packageInfo),
                com.obsavex.clear.util.Utils.appIcon(context, packageInfo));
    }

    public static class AppInfo {
        private final String name;
        private final Drawable icon;

        AppInfo(String name, Drawable icon) {
            this.name = name;
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public Drawable getIcon() {
            return icon;
        }
    }
}
