// Stand-in for UTDevice (com.ut.device): the device id is the device's ANDROID_ID.
package com.ut.device;

import android.content.Context;
import android.provider.Settings;

public final class UTDevice {

    private UTDevice() {
    }

    /**
     * Real UTDevice generates and stores its own id instead.
     */
    public static String getUtdid(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
