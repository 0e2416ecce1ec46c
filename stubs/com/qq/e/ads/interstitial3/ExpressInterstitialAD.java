// Stand-in for GDT / Tencent Ads (com.qq.e): no ad is ever served; every load reports no fill.
package com.qq.e.ads.interstitial3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.nativ.express2.VideoOption2;
import com.qq.e.comm.util.AdError;

public class ExpressInterstitialAD {
    private final ExpressInterstitialAdListener listener;

    public ExpressInterstitialAD(Context context, String posId, ExpressInterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always posts onError to the main thread, where the real SDK would load an ad.
     */
    public void loadFullScreenAD() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new AdError(5004, "no ad (stand-in)")));
    }

    public void loadHalfScreenAD() {
        loadFullScreenAD();
    }

    public void setVideoOption(VideoOption2 option) {
    }

    public int getVideoDuration() {
        return 0;
    }

    public String getECPMLevel() {
        return null;
    }

    public void showFullScreenAD(Activity activity) {
    }

    public void showHalfScreenAD(Activity activity) {
    }

    public void destroy() {
    }
}
