/*
 * Logs each NativeExpressMediaListener video callback of a native express ad view as a debug line
 * after the MyBaseListener name prefix. The callbacks cover init, loading, caching, ready, start,
 * pause, completion, error, and detail page open and close. The NativeExpressADView argument is
 * never read, so lines from different views that share a name look the same.
 */
package com.ad.core.listener;

import com.basic.core.util.LogcatUtil;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

public class MyNativeExpressMediaListener extends MyBaseListener implements NativeExpressMediaListener {

    public MyNativeExpressMediaListener(String name) {
        super(name);
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
        // Each event name ends in a full-width colon with nothing after it.
        LogcatUtil.d(name + "onVideoInit：");
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
        LogcatUtil.d(name + "onVideoLoading：");
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
        LogcatUtil.d(name + "onVideoCached：");
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
        // The long argument of onVideoReady is ignored.
        LogcatUtil.d(name + "onVideoReady：");
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
        LogcatUtil.d(name + "onVideoStart：");
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
        LogcatUtil.d(name + "onVideoPause：");
    }

    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        LogcatUtil.d(name + "onVideoComplete：");
    }

    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError error) {
        // Errors replace the event name with the SDK's code and message.
        LogcatUtil.d(name + error.getErrorCode() + " " + error.getErrorMsg());
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
        LogcatUtil.d(name + "onVideoPageOpen：");
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
        LogcatUtil.d(name + "onVideoPageClose：");
    }
}
