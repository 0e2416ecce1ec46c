// Stand-in for Baidu Mobads (com.baidu.mobads.sdk.api): no ad is ever served; every load reports no fill.
package com.baidu.mobads.sdk.api;

public final class MobadsPermissionSettings {

    private MobadsPermissionSettings() {
    }

    public static void setPermissionAppList(boolean allow) {
    }

    public static void setPermissionReadDeviceID(boolean allow) {
    }
}
