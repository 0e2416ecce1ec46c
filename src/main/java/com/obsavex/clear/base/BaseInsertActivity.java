/*
 * Loads and shows one interstitial ad once an activity's views are set up, picking the ad network
 * from adConfig.ab_type. A per-ad-name flag in shared preferences lets each configured ad load
 * only once until the stored day differs from today. The PANGOLIN path requests an express ad
 * sized from the screen width, binds interaction and download listeners, renders it, and shows it
 * once rendering succeeds. The QQ path builds a UnifiedInterstitialAD, sets its video options,
 * loads it and shows it as soon as it is received.
 */
package com.obsavex.clear.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import com.ad.core.ADConfig;
import com.ad.core.holder.TTAdManagerHolder;
import com.basic.core.util.DimenUtils;
import com.basic.core.util.LogcatUtil;
import com.basic.core.util.SharedPreferenceUtil;
import com.basic.core.util.TimeUtils;
import com.basic.core.util.ToastUtil;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.obsavex.clear.Const;
import com.obsavex.clear.app.App;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.Locale;

/**
 * A subclass assigns adConfig before initView runs. Loading starts from initView, and the type
 * field of that config selects which network branch runs.
 */
public class BaseInsertActivity extends BaseActivity {

    /**
     * Context used for toasts inside the QQ listener callbacks, where this would refer to the
     * anonymous listener.
     */
    private Context mContext = this;

    /**
     * Must be set by a subclass before initView; while it is null, loadAd returns without
     * requesting anything.
     */
    protected ADConfig adConfig;

    //TODO 穿山甲
    protected TTAdNative mTTAdN;
    /**
     * Express view width in dp. It is set in loadAd before loadInteractionAd reads it.
     */
    private float mWidth;//视图宽
    /**
     * Holds the loaded express ad; onRenderSuccess shows this field rather than the view it is
     * handed.
     */
    private TTNativeExpressAd mTTAd;
    /**
     * Taken just before render and used only to log how long rendering took.
     */
    private long startTime = 0;
    /**
     * Limits the download-in-progress toast to one per activity instance, since it is never set
     * back to false.
     */
    private boolean mHasShowDownloadActive = false;


    @Override
    protected void initView() {
        super.initView();
        // The ad request starts only after the base view setup has finished.
        loadAd();
    }

    protected void loadAd() {
        if (adConfig == null)
            return;
        String currentTime = SharedPreferenceUtil.getInstance().getDayTime();
        // When the saved day differs from today's, the flag for this ad name is cleared so the ad
        // may load again.
        if (!currentTime.equals(TimeUtils.getDayTime())) {
            SharedPreferenceUtil.getInstance().saveVideoTab(adConfig.name, false);
        }
        // A set flag means this ad name has already been requested in the current day period, so
        // nothing is loaded.
        if (SharedPreferenceUtil.getInstance().getVideoTab(adConfig.name)) {
            return;
        }
        // The flag is set before the request is made, so a request that later fails still counts
        // as this period's load.
        SharedPreferenceUtil.getInstance().saveVideoTab(adConfig.name, true);
        LogcatUtil.d("加载广告：" + adConfig.name);
        if (adConfig.ab_type.equals(Const.AdType.PANGOLIN.getAdType())) {
            // Takes 80% of the screen width, converted to dp because the express size is given in
            // dp.
            mWidth = DimenUtils.px2dp(this, App.getInstance().getScreenWidth() * 0.8f);//特别注意：使用dp的值，不能使用px的值
            // A zero result falls back to a width of 350 dp.
            if (mWidth == 0) {
                mWidth = 350;
            }
            loadInteractionAd(adConfig.zoneid);
        } else if (adConfig.ab_type.equals(Const.AdType.QQ.getAdType())) {
            // getIAD replaces any earlier interstitial, and the video options are applied to the
            // new one before loadAD.
            this.iad = getIAD(adConfig.zoneid);
            setVideoOption();
            this.iad.loadAD();
        }
    }


    //TODO  ****************************穿山甲广告**************************************

    /**
     * 请求广告
     */
    protected void loadInteractionAd(String codeId) {
        // If the ad manager holder returns nothing, the request is skipped with no message.
        if (TTAdManagerHolder.get() == null)
            return;
        mTTAdN = TTAdManagerHolder.get().createAdNative(this);
        float expressViewWidth = mWidth;
        // Height is 1.5 times the width; with the 350 dp fallback the slot asks for 350 x 525 dp.
        float expressViewHeight = expressViewWidth * 1.5f;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量为1
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)//期望模板广告view的size,单位dp
                .setImageAcceptedSize(640, 320)
                .build();
        mTTAdN.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                // Load failures are shown as a toast carrying the SDK error code and message.
                ToastUtil.getInstance().toastShowS("load error : " + code + ", " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result leaves nothing to show, and only the first ad in the list
                // is used.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);
                // The listener is bound before render so that render success and failure callbacks
                // reach it; startTime is taken just before render for the timing logs.
                bindAdListener(mTTAd);
                startTime = System.currentTimeMillis();
                mTTAd.render(); //调用render开始渲染广告
            }
        });
    }

    /**
     * 设置广告的交互类型回调
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                LogcatUtil.d("广告关闭");
            }

            @Override
            public void onAdClicked(View view, int type) {
                LogcatUtil.d("广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                LogcatUtil.d("广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogcatUtil.d("ExpressView render onLoadFail:" + (System.currentTimeMillis() - startTime));
                ToastUtil.getInstance().toastShowS(msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Showing waits for a successful render and uses this activity as the host.
                LogcatUtil.d("ExpressView render suc:" + (System.currentTimeMillis() - startTime));
                //返回view的宽高 单位 dp
                mTTAd.showInteractionExpressAd(BaseInsertActivity.this);
            }
        });
        //只有下载类型的广告才需要设置下载监听
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        //设置下载监听，当广告是下载类型时，可以监听下载时的状态。
        ad.setDownloadListener(new TTAppDownloadListener() {
            //下载过程中
            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    ToastUtil.getInstance().toastShowS("下载中，点击暂停");
                }
            }

            //下载暂停
            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                ToastUtil.getInstance().toastShowS("下载暂停，点击继续");
            }

            //下载失败
            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                ToastUtil.getInstance().toastShowS("下载失败，点击重新下载");
            }

            //下载完成
            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                ToastUtil.getInstance().toastShowS("点击安装");
            }

            //安装完成
            @Override
            public void onInstalled(String fileName, String appName) {
                ToastUtil.getInstance().toastShowS("安装完成，点击图片打开");
            }

            @Override
            public void onIdle() {
            }
        });
    }

    //TODO  **********************************广点通广告******************************************
    private UnifiedInterstitialAD iad;

    /**
     * Closes and destroys any previous interstitial before building a new one, so iad holds at
     * most one instance. The new object is both stored in iad and returned.
     */
    private UnifiedInterstitialAD getIAD(String zone_id) {
        if (this.iad != null) {
            this.iad.close();
            this.iad.destroy();
            this.iad = null;
        }
        this.iad = new UnifiedInterstitialAD(this, "YOUR_GDT_APP_ID", zone_id, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                Toast.makeText(mContext, "广告加载成功 ！ ", Toast.LENGTH_LONG)
                        .show();
                // Only native video ads get a media listener, and every callback on that listener
                // is empty.
                if (iad.getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
                    // 视频类广告设置视频播放监听
                    iad.setMediaListener(new UnifiedInterstitialMediaListener() {
                        @Override
                        public void onVideoInit() {

                        }

                        @Override
                        public void onVideoLoading() {

                        }

                        @Override
                        public void onVideoReady(long l) {

                        }

                        @Override
                        public void onVideoStart() {

                        }

                        @Override
                        public void onVideoPause() {

                        }

                        @Override
                        public void onVideoComplete() {

                        }

                        @Override
                        public void onVideoError(AdError adError) {

                        }

                        @Override
                        public void onVideoPageOpen() {

                        }

                        @Override
                        public void onVideoPageClose() {

                        }
                    });
                }
                LogcatUtil.d("eCPM = " + iad.getECPM() + " , eCPMLevel = " + iad.getECPMLevel());
                // The ad is shown as soon as it is received, so callers need no separate show
                // step.
                showAD();
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onNoAD(AdError adError) {
                // When no ad is available, the user only sees a long toast with the error code and
                // message; no retry is made.
                String msg = String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                        adError.getErrorCode(), adError.getErrorMsg());
                Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();

            }

            @Override
            public void onRenderFail() {

            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {

            }
        });
        return this.iad;
    }

    private void setVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.build();
        // Videos play muted and on their own only on Wi-Fi, and the detail page plays with sound.
        VideoOption option = builder.setAutoPlayMuted(true)
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                .setDetailPageMuted(false)
                .build();
        this.iad.setVideoOption(option);
        // Both duration limits come from methods that return 0.
        this.iad.setMinVideoDuration(getMinVideoDuration());
        this.iad.setMaxVideoDuration(getMaxVideoDuration());
        // The play policy given to the SDK is derived from the auto-play policy and the current
        // Wi-Fi state.
        this.iad.setVideoPlayPolicy(getVideoPlayPolicy(option.getAutoPlayPolicy(), this));
    }

    /**
     * Maps an auto-play policy to 1 (auto), 2 (manual) or 0 (any other value). For example, WIFI
     * while on mobile data finds the Wi-Fi NetworkInfo not connected and returns 2, while ALWAYS
     * returns 1 whatever the network is.
     */
    public static int getVideoPlayPolicy(int autoPlayPolicy, Context context) {
        // 返回值：1 自动播放，2 手动播放，0 未知
        if (autoPlayPolicy
                == VideoOption.AutoPlayPolicy.ALWAYS) {
            return 1;
        } else if (autoPlayPolicy
                == VideoOption.AutoPlayPolicy.NEVER) {
            return 2;
        } else if (autoPlayPolicy
                == VideoOption.AutoPlayPolicy.WIFI) {
            NetworkInfo info =
                    ((ConnectivityManager) context
                            .getSystemService(Context.CONNECTIVITY_SERVICE))
                            .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // A null NetworkInfo is treated as not connected, which gives 2.
            return info != null && info.isConnected() ? 1
                    : 2;
        }

        return 0;
    }

    private int getMinVideoDuration() {
        return 0;
    }

    private int getMaxVideoDuration() {
        return 0;
    }

    /**
     * Logs instead of showing when no interstitial has been created yet.
     */
    private void showAD() {
        if (iad != null) {
            iad.show();
        } else {
            LogcatUtil.d("请加载广告后再进行展示 ！ ");
        }
    }

    /**
     * Uses the same guard as showAD but shows the interstitial as a popup window.
     */
    private void showAsPopup() {
        if (iad != null) {
            iad.showAsPopupWindow();
        } else {
            LogcatUtil.d("请加载广告后再进行展示 ！ ");
        }
    }

    /**
     * Closes the current interstitial without destroying it; destroying happens only in getIAD.
     */
    private void close() {
        if (iad != null) {
            iad.close();
        } else {
            LogcatUtil.d("广告尚未加载 ！ ");
        }
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
