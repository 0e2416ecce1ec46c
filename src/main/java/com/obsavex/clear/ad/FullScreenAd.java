/*
 * Requests a full-screen video ad through the SDK's TTAdNative and passes the loaded ad to a
 * listener that is registered separately. A caller builds the object around a TTAdNative, sets a
 * LoadFullscreenVideoListener, then calls loadAd. The listener is read only when the load result
 * arrives, so it can be set after loadAd as long as that happens before the result. Failures are
 * logged and shown as a toast and never reach the listener.
 */
package com.obsavex.clear.ad;

import android.content.Context;

import com.ad.core.ADConfig;
import com.basic.core.util.LogcatUtil;
import com.basic.core.util.ToastUtil;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class FullScreenAd implements AdAble {

    //穿山甲广告类方法
    private TTAdNative mTTAdNative;

    private LoadFullscreenVideoListener loadFullscreenVideoListener;

    {
        mTTAdNative = null;
    }

    public FullScreenAd(TTAdNative mTTAdNative) {
        this.mTTAdNative = mTTAdNative;
    }

    @Override
    public void loadAd(ADConfig adConfig, float adProportion, Context context) {
        //创建全屏视频广告请求参数AdSlot
        AdSlot adSlot = null;
        // A null context ends the call before any slot is built, so no callback ever fires.
        if (context == null) {
            return;
        }
        // The slot's code id is adConfig.zoneid, so adConfig must be non-null here. The 1080x1920
        // image size and orientation value 2 are the same for every request.
        adSlot = new AdSlot.Builder().setCodeId(adConfig.zoneid).setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(2)
                .build();

        // Without an ad client nothing is requested and the listener is never called.
        if (mTTAdNative != null) {
            //请求广告
            mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int i, String s) {
                    // i is the SDK error code and s is its message. The toast shows them joined
                    // with no separator, e.g. code 40001 and message "x" appear as "40001x".
                    LogcatUtil.d("视频广告加载失败i：" + i + " s：" + s);
                    ToastUtil.getInstance().toastShowL(i + s);
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    // If no listener is set, the loaded ad is dropped.
                    if (loadFullscreenVideoListener != null) {
                        loadFullscreenVideoListener.success(ad);
                    }
                }

                @Override
                public void onFullScreenVideoCached() {
                }
            });
        }
    }

    public void setLoadFullscreenVideoListener(LoadFullscreenVideoListener loadFullscreenVideoListener) {
        this.loadFullscreenVideoListener = loadFullscreenVideoListener;
    }

    public interface LoadFullscreenVideoListener {
        void success(TTFullScreenVideoAd ad);
    }
}
