/*
 * Logs the playback and interaction callbacks of a TTFullScreenVideoAd (show, bar click, close,
 * completion and skip). It uses its own name：event prefix instead of extending MyBaseListener.
 */
package com.ad.core.listener;

import com.basic.core.util.LogcatUtil;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class MyFullScreenVideoAdInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    private String name = "";
    public MyFullScreenVideoAdInteractionListener(String name) {
        this.name = name + "：";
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
    public void onSkippedVideo() {
        // A skip is only logged, so nothing here tells the caller that playback was skipped rather
        // than completed.
        LogcatUtil.d(name + "onSkippedVideo");
    }
}
