package com.ad.core.listener;

import com.basic.core.util.LogcatUtil;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

/**
 * Logs every splash callback with the name prefix. Subclasses override and call super to keep the
 * log.
 */
public class MyQQSplashADListener extends MyBaseListener implements SplashADListener {

    public MyQQSplashADListener(String name) {
        super(name);
    }

    @Override
    public void onADDismissed() {
        LogcatUtil.d(name + "onADDismissed");
    }

    @Override
    public void onNoAD(AdError error) {
        // Only the code and message are logged.
        LogcatUtil.d(name + error.getErrorCode() + " " + error.getErrorMsg());
    }

    @Override
    public void onADPresent() {
        LogcatUtil.d(name + "onADPresent");
    }

    @Override
    public void onADClicked() {
        LogcatUtil.d(name + "onADClicked");
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        LogcatUtil.d(name + "onADTick " + millisUntilFinished);
    }

    @Override
    public void onADExposure() {
        LogcatUtil.d(name + "onADExposure");
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        // The expiry timestamp is not logged or kept.
        LogcatUtil.d(name + "onADLoaded");
    }
}
