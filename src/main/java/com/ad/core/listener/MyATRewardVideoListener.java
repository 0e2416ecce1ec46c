/*
 * Logs each ATRewardVideoListener callback of a rewarded video at debug level behind a name
 * prefix. It grants no reward and changes no state, so it only traces load, play, click, close and
 * reward events.
 */
package com.ad.core.listener;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.basic.core.util.LogcatUtil;

public class MyATRewardVideoListener implements ATRewardVideoListener {

    private String name = "";
    public MyATRewardVideoListener(String name) {
        this.name = name + "：";
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // The loaded callback logs onAdLoaded, not the interface method's own name.
        LogcatUtil.d(name + "onAdLoaded");
    }

    @Override
    public void onRewardedVideoAdFailed(AdError adError) {
        // Failures log the event name only; adError is not printed.
        LogcatUtil.d(name + "onRewardedVideoAdFailed");
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
        LogcatUtil.d(name + "onRewardedVideoAdPlayStart");
    }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
        LogcatUtil.d(name + "onRewardedVideoAdPlayEnd");
    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
        LogcatUtil.d(name + "onRewardedVideoAdPlayFailed");
    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
        LogcatUtil.d(name + "onRewardedVideoAdClosed");
    }

    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
        LogcatUtil.d(name + "onRewardedVideoAdPlayClicked");
    }

    @Override
    public void onReward(ATAdInfo atAdInfo) {
        // Runs when the SDK reports the reward, and only writes a log line.
        LogcatUtil.d(name + "onReward");
    }
}
