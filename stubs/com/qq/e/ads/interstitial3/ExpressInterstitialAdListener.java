// Stand-in for GDT / Tencent Ads (com.qq.e): no ad is ever served; every load reports no fill.
package com.qq.e.ads.interstitial3;

import com.qq.e.comm.util.AdError;

public interface ExpressInterstitialAdListener {
    void onAdLoaded();

    void onVideoCached();

    void onShow();

    void onExpose();

    void onClick();

    void onVideoComplete();

    void onClose();

    void onError(AdError error);

    void onRenderSuccess();

    void onRenderFail();
}
