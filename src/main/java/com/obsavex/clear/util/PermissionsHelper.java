/*
 * Requests runtime permissions through EasyPermissions and shows the given rationale when one is
 * supplied.
 */
package com.obsavex.clear.util;

import android.app.Activity;
import android.text.TextUtils;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class PermissionsHelper {

    public static void requestPermissions(Activity activity,String rationale,int requestCode,String... perms){
        if (!TextUtils.isEmpty(rationale)) {
            EasyPermissions.requestPermissions(activity, rationale, requestCode, perms);
        } else {
            // Without a rationale, the system permission request is made directly through the
            // helper, with no rationale dialog.
            PermissionRequest request = new PermissionRequest.Builder(activity, requestCode, perms)
                    .build();
            request.getHelper().directRequestPermissions(requestCode,perms);
        }
    }
}
