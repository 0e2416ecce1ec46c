/*
 * Singleton wrapper that starts the ATSDK. init keeps the application context and runs doInit,
 * which sets network logging from Config.DEBUG, runs the SDK's integration check and then
 * initializes the SDK with the configured app id and key.
 */
package com.ad.core.holder;

import android.content.Context;

import com.anythink.core.api.ATSDK;
import com.basic.core.app.Config;

public class TOPONHolder {
    private static Context mContext;

    private static volatile TOPONHolder sInstance;
    public static TOPONHolder getInstance() {
        if (null == sInstance) {
            synchronized (TOPONHolder.class) {
                if (null == sInstance) {
                    sInstance = new TOPONHolder();
                }
            }
        }
        return sInstance;
    }

    private TOPONHolder() {
    }

    public void init(Context context) {
        // A null context skips setup entirely and leaves the SDK uninitialized.
        if (null != context) {
            mContext = context.getApplicationContext();
            doInit(context);
        }
    }

    private static void doInit(Context context) {
        ATSDK.setNetworkLogDebug(Config.DEBUG);
        ATSDK.integrationChecking(context.getApplicationContext());
        ATSDK.init(context, Config.TOPON_APPID, Config.TOPON_APP_KEY);
    }
}
