/*
 * Reports whether this app may read usage statistics, by asking AppOpsManager for the usage-stats
 * op on the app's own uid and package. The permission-check fallback applies only when the op is
 * left at its default mode.
 */
package com.obsavex.clear.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

public class AppOpsManagerUtil {

    @TargetApi(26)
    public static boolean isGranted(final Context context) {
        // Below API 26 the check is skipped and access counts as granted.
        if (Build.VERSION.SDK_INT >= 26) {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                    Process.myUid(), context.getPackageName());
            // MODE_DEFAULT means no explicit op setting, so the PACKAGE_USAGE_STATS permission
            // decides; any other mode (ignored, errored) is false unless exactly MODE_ALLOWED.
            if (mode == AppOpsManager.MODE_DEFAULT) {
                return  (context.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS)
                        == PackageManager.PERMISSION_GRANTED);
            } else {
                return  (mode == AppOpsManager.MODE_ALLOWED);
            }
        }
        return true;
    }
}
