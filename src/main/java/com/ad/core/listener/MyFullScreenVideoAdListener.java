/*
 * Logs the load stages of a full-screen video requested through TTAdNative, behind the
 * MyBaseListener name prefix.
 */
package com.ad.core.listener;

import com.basic.core.util.LogcatUtil;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class MyFullScreenVideoAdListener extends MyBaseListener implements TTAdNative.FullScreenVideoAdListener {

    public MyFullScreenVideoAdListener(String name) {
        super(name);
    }

    @Override
    public void onError(int code, String message) {
        LogcatUtil.d(name + code + " " + message);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        // The loaded ad is neither kept nor shown here, and no interaction listener is attached to
        // it.
        LogcatUtil.d(name + "onFullScreenVideoAdLoad");
    }

    @Override
    public void onFullScreenVideoCached() {
        LogcatUtil.d(name + "onFullScreenVideoCached");
    }
}
