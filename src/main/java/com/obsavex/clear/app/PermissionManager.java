/*
 * Counts how many of three grants the app lacks: fine location, notification listener access and
 * usage access. Both entry points reset the shared count before checking, so each result reflects
 * only the latest check and ranges from 0 to 3.
 */
package com.obsavex.clear.app;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.obsavex.clear.util.AppOpsManagerUtil;
import com.obsavex.clear.util.NoticeUtils;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionManager {

    private static final PermissionManager instance = new PermissionManager();
    private int count = 0;

    public static PermissionManager getInstance() {
        return instance;
    }


    public void checkPermission(Activity activity) {
        if (activity == null) {
            return;
        }
        count = 0;
        check(activity);
    }

    /**
     * Returns 0 both when everything is granted and when the fragment is null or has no context;
     * if location is granted but the other two are not, the result is 2.
     */
    public int checkPermission(Fragment fragment) {
        if (fragment == null) {
            return 0;
        }
        Context context = fragment.getContext();
        if (context == null) {
            return 0;
        }
        count = 0;
        check(context);
        return count;
    }

    private void check(Context context) {
        if (context == null) {
            return;
        }
        //定位权限
        if (!EasyPermissions.hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            count++;
        }
        //通知使用权
        if (!NoticeUtils.isNotificationServiceEnable(context)) {
            count++;
        }
        //获取Usage Acccess权限
        if (!AppOpsManagerUtil.isGranted(context)) {
            count++;
        }
    }
}
