/*
 * Logs every ExpressRewardVideoAdListener callback of an express rewarded video at debug level
 * after the MyBaseListener name prefix. This covers load, cache, show, exposure, reward, click,
 * completion, close and error.
 */
package com.ad.core.listener;

import com.basic.core.util.LogcatUtil;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAdListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class MyExpressRewardVideoAdListener extends MyBaseListener implements ExpressRewardVideoAdListener {

    public MyExpressRewardVideoAdListener(String name) {
        super(name);
    }

    @Override
    public void onAdLoaded() {
        LogcatUtil.d(name + "onAdLoaded");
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
    public void onReward(Map<String, Object> map) {
        // The reward details in map are neither read nor logged.
        LogcatUtil.d(name + "onReward");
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
        // Errors print the SDK's code and message in place of an event name.
        LogcatUtil.d(name + error.getErrorCode() + " " + error.getErrorMsg());
    }
}
