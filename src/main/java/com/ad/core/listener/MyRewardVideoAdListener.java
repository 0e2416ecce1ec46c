package com.ad.core.listener;

import com.basic.core.util.LogcatUtil;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Logs load events only. The loaded ad is not kept, so a subclass must store it before it can be
 * shown.
 */
public class MyRewardVideoAdListener extends MyBaseListener implements TTAdNative.RewardVideoAdListener {

    public MyRewardVideoAdListener(String name) {
        super(name);
    }

    @Override
    public void onError(int code, String message) {
        LogcatUtil.d(name + code + " " + message);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        LogcatUtil.d(name + "onRewardVideoAdLoad");
    }

    @Override
    public void onRewardVideoCached() {
        LogcatUtil.d(name + "onRewardVideoCached");
    }
}
