/*
 * Loads an app's display label through PackageManager and caches it in a static Hashtable keyed by
 * package name. Each package's label is therefore loaded once for the life of the process, and
 * later label changes are not picked up.
 */
package com.obsavex.clear.process;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Hashtable;

public class AppNames {

    final static Hashtable<String, String> APP_NAME_CACHE = new Hashtable<>();

    public static String getLabel(PackageManager packageManager,
                                  PackageInfo packageInfo) {
        if (APP_NAME_CACHE.containsKey(packageInfo.packageName)) {
            return APP_NAME_CACHE.get(packageInfo.packageName);
        } else {
            String label = packageInfo.applicationInfo.loadLabel(packageManager).toString();
            APP_NAME_CACHE.put(packageInfo.packageName, label);
            return label;
        }
    }

}
