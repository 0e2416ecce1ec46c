/*
 * Traces the ATSplashAdListener callbacks of a splash ad as debug log lines, using the name prefix
 * set up in MyBaseListener.
 */
package com.ad.core.listener;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdListener;
import com.anythink.splashad.api.IATSplashEyeAd;
import com.basic.core.util.LogcatUtil;

public class MyATSplashAdListener extends MyBaseListener implements ATSplashAdListener {

    public MyATSplashAdListener(String name) {
        super(name);
    }

    @Override
    public void onAdLoaded() {
        LogcatUtil.d(name + "onAdLoaded");
    }

    @Override
    public void onNoAdError(AdError adError) {
        // Unlike the other callbacks, this one logs the SDK's full error text after the prefix
        // instead of an event name.
        LogcatUtil.d(name + adError.getFullErrorInfo());
    }

    @Override
    public void onAdShow(ATAdInfo atAdInfo) {
        LogcatUtil.d(name + "onAdShow");
    }

    @Override
    public void onAdClick(ATAdInfo atAdInfo) {
        LogcatUtil.d(name + "onAdClick");
    }

    @Override
    public void onAdDismiss(ATAdInfo atAdInfo, IATSplashEyeAd iatSplashEyeAd) {
        // The splash eye ad argument is ignored.
        LogcatUtil.d(name + "onAdDismiss");
    }
}
