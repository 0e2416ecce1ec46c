/*
 * Static holder for TTAdSdk setup. init stores the app name and application context and starts the
 * SDK. get(InitCallback) reuses that stored context to start the SDK if needed, and get() hands
 * out the TTAdManager once a start callback has arrived. All three share the sInit flag, which is
 * set only inside the SDK's callbacks.
 */
package com.ad.core.holder;

import android.content.Context;

import com.basic.core.app.Config;
import com.basic.core.util.LogcatUtil;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TTAdManagerHolder {
    private static final String TAG = "TTAdManagerHolder";
    /**
     * Becomes true after either success or fail, so it marks a finished attempt, not a successful
     * one.
     */
    private static boolean sInit;
    private static Context mContext;
    private static String mName;

    public static void init(Context context, String name) {
        if (null != context) {
            mName = name;
            mContext = context.getApplicationContext();
            doInit(context, null);
        }
    }

    public static void get(TTAdSdk.InitCallback initCallback) {
        if (!sInit) {
            // Uses the context saved by init, so init must run first for this path to have a
            // context.
            doInit(mContext, initCallback);
        } else {
            if (null != initCallback) {
                initCallback.success();
            }
        }
    }

    public static TTAdManager get() {
        if (!sInit) {
            // Throws until a TTAdSdk.init callback has set sInit, so callers should wait for
            // get(InitCallback) before calling this.
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    private static void doInit(Context context, TTAdSdk.InitCallback initCallback) {
        LogcatUtil.d("穿山甲初始化");
        if (!sInit) {
            // sInit stays false until the SDK calls back, so any call made before then starts
            // TTAdSdk.init again.
            TTAdSdk.init(context, buildConfig(), new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    sInit = true;
                    if (null != initCallback) {
                        initCallback.success();
                    }
                }

                @Override
                public void fail(int code, String msg) {
                    sInit = true;
                    if (null != initCallback) {
                        initCallback.fail(code, msg);
                    }
                }
            });
        }
    }

    private static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId(Config.BYTEDANCE_APPID)
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(mName) //这里是App的名称，不是代码中的名称
                .titleBarTheme(1) //落地页主题
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(Config.DEBUG) //测试阶段打开，可以通过日志排查问题
                .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                .supportMultiProcess(false) //是否支持多进程
                .build();
    }
}
