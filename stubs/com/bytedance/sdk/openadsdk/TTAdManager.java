// Stand-in for Pangle / CSJ (com.bytedance.sdk.openadsdk): no ad is ever served; every load reports no fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    /** Nothing to ask: the stand-in needs no permission. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
