/*
 * Holds two ad object fields and declares no constructor, so both fields stay null until assigned.
 */
package com.obsavex.clear.eventbus;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * desc : 插屏广告事件
 */
public class InsertAdEvent {

    public TTNativeExpressAd mTTAd;
    public UnifiedInterstitialAD iad;

}
