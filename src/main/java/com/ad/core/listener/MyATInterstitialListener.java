/*
 * Implements ATInterstitialListener by writing one debug log line per callback, each prefixed with
 * the name given at construction. This lets the load, show, click, close and video events of an
 * interstitial be traced in logcat. It keeps its own name field instead of extending
 * MyBaseListener, but uses the same prefix format.
 */
package com.ad.core.listener;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.basic.core.util.LogcatUtil;

public class MyATInterstitialListener implements ATInterstitialListener {

    private String name = "";
    public MyATInterstitialListener(String name) {
        // Appends a full-width colon so that each log line reads as name：event.
        this.name = name + "：";
    }

    @Override
    public void onInterstitialAdLoaded() {
        LogcatUtil.d(name + "onInterstitialAdLoaded");
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        // Only the load failure includes the error details; the video error callback logs just its
        // event name.
        LogcatUtil.d(name + "onInterstitialAdLoadFail" + adError.getFullErrorInfo());
    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
        LogcatUtil.d(name + "onInterstitialAdClicked");
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo atAdInfo) {
        LogcatUtil.d(name + "onInterstitialAdShow");
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo atAdInfo) {
        LogcatUtil.d(name + "onInterstitialAdClose");
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
        LogcatUtil.d(name + "onInterstitialAdVideoStart");
    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
        LogcatUtil.d(name + "onInterstitialAdVideoEnd");
    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {
        LogcatUtil.d(name + "onInterstitialAdVideoError");
    }
}
