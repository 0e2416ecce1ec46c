/*
 * Writes a debug log line for each ExpressInterstitialAdListener callback of an express
 * interstitial ad, each after the name prefix from MyBaseListener. The callbacks run from load and
 * render through caching, show, exposure, click, video completion and close. No ad state is kept
 * or acted on.
 */
package com.ad.core.listener;

import com.basic.core.util.LogcatUtil;
import com.qq.e.ads.interstitial3.ExpressInterstitialAdListener;
import com.qq.e.comm.util.AdError;

public class MyExpressInterstitialAdListener extends MyBaseListener implements ExpressInterstitialAdListener {

    public MyExpressInterstitialAdListener(String name) {
        super(name);
    }

    @Override
    public void onAdLoaded() {
        LogcatUtil.d(name + "onAdLoaded");
    }

    @Override
    public void onRenderSuccess() {
        LogcatUtil.d(name + "onRenderSuccess");
    }

    @Override
    public void onRenderFail() {
        LogcatUtil.d(name + "onRenderFail");
    }

    @Override
    public void onVideoCached() {
        LogcatUtil.d(name + "onVideoCached");
    }

    @Override
    public void onShow() {
        LogcatUtil.d(name + "onShow");
    }

    @Override
    public void onExpose() {
        LogcatUtil.d(name + "onExpose");
    }

    @Override
    public void onClick() {
        LogcatUtil.d(name + "onClick");
    }

    @Override
    public void onVideoComplete() {
        LogcatUtil.d(name + "onVideoComplete");
    }

    @Override
    public void onClose() {
        LogcatUtil.d(name + "onClose");
    }

    @Override
    public void onError(AdError error) {
        // Errors log the SDK's code and message instead of an event name, so the line does not
        // name the step that failed.
        LogcatUtil.d(name + error.getErrorCode() + " " + error.getErrorMsg());
    }
}
