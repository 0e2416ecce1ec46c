package com.ad.core.listener;

import com.basic.core.util.LogcatUtil;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

/**
 * Logs each interstitial callback with the name prefix. Subclasses such as LoadNativeExpressAd2's
 * listeners call super first, so the log line comes before their own handling.
 */
public class MyUnifiedInterstitialADListener extends MyBaseListener implements UnifiedInterstitialADListener {

    public MyUnifiedInterstitialADListener(String name) {
        super(name);
    }

    @Override
    public void onADReceive() {
        LogcatUtil.d(name + "onADReceive");
    }

    @Override
    public void onVideoCached() {
        LogcatUtil.d(name + "onVideoCached");
    }

    @Override
    public void onNoAD(AdError error) {
        // Only the code and message of the error are logged.
        LogcatUtil.d(name + error.getErrorCode() + " " + error.getErrorMsg());
    }

    @Override
    public void onADOpened() {
        LogcatUtil.d(name + "onADOpened");
    }

    @Override
    public void onADExposure() {
        LogcatUtil.d(name + "onADExposure");
    }

    @Override
    public void onADClicked() {
        LogcatUtil.d(name + "onADClicked");
    }

    @Override
    public void onADLeftApplication() {
        LogcatUtil.d(name + "onADLeftApplication");
    }

    @Override
    public void onADClosed() {
        LogcatUtil.d(name + "onADClosed");
    }

    @Override
    public void onRenderSuccess() {
        LogcatUtil.d(name + "onRenderSuccess");
    }

    @Override
    public void onRenderFail() {
        LogcatUtil.d(name + "onRenderFail");
    }
}
