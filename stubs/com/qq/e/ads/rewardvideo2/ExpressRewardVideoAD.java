// Stand-in for GDT / Tencent Ads (com.qq.e): no ad is ever served; every load reports no fill.
package com.qq.e.ads.rewardvideo2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class ExpressRewardVideoAD {
    private final ExpressRewardVideoAdListener listener;

    public ExpressRewardVideoAD(Context context, String posId, ExpressRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void setVolumeOn(boolean volumeOn) {
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new AdError(5004, "no ad (stand-in)")));
    }

    public Validity checkValidity() {
        return Validity.NONE_CACHE;
    }

    public void showAD(Activity activity) {
    }

    public void destroy() {
    }

    public enum Validity {
        NONE_CACHE("no ad (stand-in)");

        private final String message;

        Validity(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
