package com.basic.core.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Device id: the ANDROID_ID, or, where the system has none, a random id made once and kept.
 */
public class DeviceIdUtil {

    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null or empty ANDROID_ID falls through to the stored id.
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        String deviceId = MMKVUtil.decodeString("device_id");
        if (TextUtils.isEmpty(deviceId)) {
            // 32 hex characters, kept under "device_id" in MMKVUtil, so clearing app data yields a
            // new one.
            deviceId = UUID.randomUUID().toString().replace("-", "");
            MMKVUtil.encode("device_id", deviceId);
        }
        return deviceId;
    }
}
