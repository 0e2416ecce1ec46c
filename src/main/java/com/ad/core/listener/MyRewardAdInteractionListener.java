package com.ad.core.listener;

import com.basic.core.util.LogcatUtil;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Only logs each callback with the name prefix. Nothing here grants a reward, so a subclass has to
 * override onRewardVerify for that.
 */
public class MyRewardAdInteractionListener extends MyBaseListener implements TTRewardVideoAd.RewardAdInteractionListener {

    public MyRewardAdInteractionListener(String name) {
        super(name);
    }

    @Override
    public void onAdShow() {
        LogcatUtil.d(name + "onAdShow");
    }

    @Override
    public void onAdVideoBarClick() {
        LogcatUtil.d(name + "onAdVideoBarClick");
    }

    @Override
    public void onAdClose() {
        LogcatUtil.d(name + "onAdClose");
    }

    @Override
    public void onVideoComplete() {
        LogcatUtil.d(name + "onVideoComplete");
    }

    @Override
    public void onVideoError() {
        LogcatUtil.d(name + "onVideoError");
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
        // Logs the verify flag, amount and name; code and msg are not logged.
        LogcatUtil.d(name + "onRewardVerify " + rewardVerify + " " + rewardAmount + " " + rewardName);
    }

    @Override
    public void onSkippedVideo() {
        LogcatUtil.d(name + "onSkippedVideo");
    }
}
