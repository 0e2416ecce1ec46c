// Stand-in for TopOn / AnyThink (com.anythink): no ad is ever served; every load reports no fill.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.AdError;
import com.anythink.network.toutiao.TTATRequestInfo;

import java.util.Map;

public class ATSplashAd {
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, TTATRequestInfo requestInfo, ATSplashAdListener listener,
            int fetchTimeout) {
        this.listener = listener;
    }

    public static void checkSplashDefaultConfigList(Context context, String placementId, TTATRequestInfo requestInfo) {
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void loadAd() {
        // The fetchTimeout passed to the constructor is ignored here, so failure comes at once.
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAdError(new AdError("4001", "no ad (stand-in)")));
    }

    public void show(Activity activity, ViewGroup container) {
    }
}
