/*
 * Abstract base for ad loaders: subclasses implement loadAd and destroy, while this class holds
 * the shared context, target container, size and key fields, plus a TTAdNative created in the
 * constructor. bindAdListener wires a TTNativeExpressAd so that a successful render replaces the
 * container's content with the ad view, a render failure is reported to the given
 * OnLoadResultListener, and a show event goes to the optional LoadNativeExpressAdListener.
 * mediaListener places a com.qq.e express view into the container once its video is cached, but
 * only when isPreloadVideo is set. getVideoPlayPolicy turns a policy code into a play mode,
 * checking Wi-Fi state for code 0.
 */
package com.ad.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import com.ad.core.holder.TTAdManagerHolder;
import com.basic.core.util.LogcatUtil;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.util.AdError;

public abstract class BaseAd {

    protected Context mContext;
    //加载视频素材
    protected boolean isPreloadVideo;

    protected ViewGroup mContainer;
    protected String name="";
    protected float mAdWidth, mAdHeight;
    protected String keyAd;

    protected String adEventName;

    protected TTAdNative mTTAdNative;

    protected String abType;

    /**
     * If TTAdManagerHolder.get() or createAdNative throws, the exception is swallowed and
     * mTTAdNative stays null, so subclasses that use it must handle null.
     */
    public BaseAd(Context context) {
        mContext = context;
        try {
            //穿山甲
            mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        } catch (Exception e) {

        }
    }

    public abstract void loadAd(ADConfig adConfig, ViewGroup container);

    public abstract void destroy();

    public void setAdWidth(float mAdWidth) {
        this.mAdWidth = mAdWidth;
    }

    public void setAdHeight(float mAdHeight) {
        this.mAdHeight = mAdHeight;
    }
    /**
     * ad must be non-null. The interaction listener is always registered. The download listener is
     * attached only when the ad's interaction type is TTAdConstant.INTERACTION_TYPE_DOWNLOAD;
     * otherwise the method returns right after bindDislike.
     */
    protected void bindAdListener(TTNativeExpressAd ad, OnLoadResultListener loadResultListener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {

            @Override
            public void onAdClicked(View view, int i) {

            }

            @Override
            public void onAdShow(View view, int i) {
                // The field is read when the callback fires, not when it is bound, so a listener
                // set after binding still receives the show event.
                if (loadNativeExpressAdListener != null) {
                    loadNativeExpressAdListener.onADShow();
                }
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                LogcatUtil.d(s + " " + i);
                if (loadResultListener != null) {
                    loadResultListener.onLoadFail();
                }
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                // With no container assigned, the rendered view is dropped, so subclasses must set
                // mContainer before the ad finishes rendering.
                if (mContainer == null) return;
                LogcatUtil.d("渲染成功");
                // Clearing first leaves this ad as the container's only child, replacing any
                // earlier ad or placeholder.
                mContainer.removeAllViews();
                mContainer.addView(view);
            }

        });

        bindDislike(ad, false);
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long l, long l1, String s, String s1) {

            }

            @Override
            public void onDownloadPaused(long l, long l1, String s, String s1) {
            }

            @Override
            public void onDownloadFailed(long l, long l1, String s, String s1) {
            }

            @Override
            public void onDownloadFinished(long l, String s, String s1) {
            }

            @Override
            public void onInstalled(String s, String s1) {
            }
        });

    }

    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
    }

    /**
     * Of all these callbacks, only onVideoCached does anything.
     */
    protected  NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {
            // When preloading, mContainer must already be non-null here because it is used without
            // a check; the view is added before render is called on it.
            if (isPreloadVideo) {
                mContainer.addView(nativeExpressADView);
                nativeExpressADView.render();
            }
        }
    };

    /**
     * Codes 1 and 2 map to themselves. Code 0 gives 1 when the Wi-Fi network reports connected and
     * 2 otherwise, so code 0 on mobile data alone returns 2. Any other code returns 0.
     */
    protected int getVideoPlayPolicy(int autoPlayPolicy, Context context) {
        if (autoPlayPolicy == 1) {
            return 1;
        } else if (autoPlayPolicy == 0) {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetworkInfo = cm
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiNetworkInfo != null && wifiNetworkInfo.isConnected()) {
                return 1;
            } else {
                return 2;
            }
        } else if (autoPlayPolicy == 2) {
            return 2;
        }
        return 0;
    }

    private String getAdInfo(NativeExpressADView ad) {
        com.qq.e.comm.pi.AdData adData = ad.getBoundData();
        if (adData != null) {
            StringBuilder infoBuilder = new StringBuilder();
            infoBuilder.append("title:").append(adData.getTitle()).append(",")
                    .append("desc:").append(adData.getDesc()).append(",")
                    .append("patternType:").append(adData.getAdPatternType());
            if (adData.getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
                infoBuilder.append(", video info: ").append(
                        getVideoInfo(adData
                                .getProperty(com.qq.e.comm.pi.AdData.VideoPlayer.class)));
            }
            return infoBuilder.toString();
        }
        return null;
    }

    private String getVideoInfo(com.qq.e.comm.pi.AdData.VideoPlayer videoPlayer) {
        if (videoPlayer != null) {
            return "{" +
                    "state:"
                    + videoPlayer.getVideoState()
                    + ",duration:"
                    + videoPlayer.getDuration()
                    + ",position:"
                    + videoPlayer.getCurrentPosition()
                    + "}";
        }
        return null;
    }

    /**
     * Optional callback held in a single field: setting a new one replaces the previous one, and
     * setting null turns off the show notification from bindAdListener.
     */
    public interface LoadNativeExpressAdListener {
        void onADShow();
    }
    private LoadNativeExpressAdListener loadNativeExpressAdListener;

    public void setLoadNativeExpressAdListener(LoadNativeExpressAdListener loadNativeExpressAdListener) {
        this.loadNativeExpressAdListener = loadNativeExpressAdListener;
    }

    public LoadNativeExpressAdListener getLoadNativeExpressAdListener() {
        return loadNativeExpressAdListener;
    }
}
