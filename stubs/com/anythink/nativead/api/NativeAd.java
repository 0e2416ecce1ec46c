// Stand-in for TopOn / AnyThink (com.anythink): no ad is ever served; every load reports no fill.
package com.anythink.nativead.api;

public class NativeAd {

    public void renderAdView(ATNativeAdView view, ATNativeAdRenderer<?> renderer) {
    }

    public void prepare(ATNativeAdView view) {
    }

    public void destroy() {
    }
}
