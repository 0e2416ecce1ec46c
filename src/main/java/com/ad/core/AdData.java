/*
 * Wraps one loaded ad object from the com.anythink, com.bytedance or com.qq.e SDKs, depending on
 * which constructor is used, and leaves every other ad field null. Code reading an instance must
 * therefore check which field is non-null to know what kind of ad it holds. adEventName is set
 * separately through the chained setter.
 */
package com.ad.core;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.interstitial3.ExpressInterstitialAD;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;

public class AdData {
    public ATNativeAdView aTNativeAdView;
    public NativeDemoRender nativeDemoRender;
    public NativeExpressADData2 nativeExpressADData2;

    public ExpressInterstitialAD expressInterstitialAD;

    public String adEventName;

    public ATInterstitial atInterstitial;
    public TTFullScreenVideoAd ttFullScreenVideoAd;
    public TTNativeExpressAd ttNativeExpressAd;
    public NativeAd nativeAd;
    /**
     * Boxed Boolean that stays null unless the two-argument ExpressInterstitialAD constructor sets
     * it, so unboxing it without a null check throws.
     */
    public Boolean isHalf;

    public AdData(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    /**
     * The only constructor that fills three fields: the native ad together with its view and its
     * NativeDemoRender.
     */
    public AdData(NativeAd nativeAd, ATNativeAdView aTNativeAdView, NativeDemoRender nativeDemoRender) {
        this.nativeAd = nativeAd;
        this.aTNativeAdView=aTNativeAdView;
        this.nativeDemoRender=nativeDemoRender;
    }

    public AdData(TTNativeExpressAd ttNativeExpressAd) {
        this.ttNativeExpressAd = ttNativeExpressAd;
    }

    public AdData(ExpressInterstitialAD expressInterstitialAD) {
        this.expressInterstitialAD = expressInterstitialAD;
    }
    public AdData(ExpressInterstitialAD expressInterstitialAD,Boolean isHalf) {
        this.expressInterstitialAD = expressInterstitialAD;
        this.isHalf = isHalf;
    }
    public AdData(NativeExpressADData2 nativeExpressADData2) {
        this.nativeExpressADData2 = nativeExpressADData2;
    }
    public AdData(ATInterstitial atInterstitial) {
        this.atInterstitial = atInterstitial;
    }
    public AdData(TTFullScreenVideoAd ttFullScreenVideoAd) {
        this.ttFullScreenVideoAd = ttFullScreenVideoAd;
    }

    /**
     * Returns this so the call can follow a constructor, for example new
     * AdData(ad).setAdEventName(name).
     */
    public AdData setAdEventName(String adEventName) {
        this.adEventName = adEventName;
        return this;
    }

}
