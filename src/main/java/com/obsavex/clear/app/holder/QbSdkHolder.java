/*
 * Starts the X5 web kernel environment through QbSdk with a callback whose two methods, for view
 * and core init completion, take no action.
 */
package com.obsavex.clear.app.holder;

import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

public class QbSdkHolder {

    private static volatile QbSdkHolder sInstance;

    public static QbSdkHolder getInstance() {
        if (sInstance == null) {
            synchronized (QbSdkHolder.class) {
                if (sInstance == null) {
                    sInstance = new QbSdkHolder();
                }
            }
        }
        return sInstance;
    }


    private QbSdkHolder() {
    }

    public void init(Application application) {
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5內核初始化完成的回调
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        // Uses the Application rather than an activity context, so the setup is not tied to any
        // screen's lifetime.
        QbSdk.initX5Environment(application, cb);
    }

}
