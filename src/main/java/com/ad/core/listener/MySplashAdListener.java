package com.ad.core.listener;

import com.basic.core.util.LogcatUtil;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * Logs splash load results with the name prefix. The loaded splash ad is not kept here.
 */
public class MySplashAdListener extends MyBaseListener implements TTAdNative.SplashAdListener {

    public MySplashAdListener(String name) {
        super(name);
    }

    @Override
    public void onError(int code, String message) {
        LogcatUtil.d(name + code + " " + message);
    }

    @Override
    public void onTimeout() {
        LogcatUtil.d(name + "onTimeout");
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
        LogcatUtil.d(name + "onSplashAdLoad");
    }
}
