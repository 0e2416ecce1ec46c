/*
 * Wraps one LoadNativeExpressAd reference as the payload of an event.
 */
package com.obsavex.clear.eventbus;

import com.ad.core.LoadNativeExpressAd;

public class LoadNativeExpressEvent {
    public LoadNativeExpressAd loadNativeExpressAd;

    public LoadNativeExpressEvent( LoadNativeExpressAd loadNativeExpressAd) {
        this.loadNativeExpressAd = loadNativeExpressAd;
    }
}
