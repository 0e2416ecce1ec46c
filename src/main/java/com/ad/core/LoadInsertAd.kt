/*
 * Loads an interstitial ad from one of three SDKs and shows it as soon as it arrives: Pangle
 * full-screen video (openadsdk), the GDT unified interstitial (qq.e) or a TopOn interstitial
 * (anythink). The config's ab_type picks the SDK. The public loadAd first checks a stored per-name
 * flag, then dispatches to a loader for that SDK. If the primary load fails, it tries the backup
 * fields once. Each loader's callbacks report shows through AdUtil.toShow and send failures to the
 * OnLoadResultListener it was given. Dismissals go to the single InsertAdCloseListener. Showing
 * casts mContext to Activity, so the context must be one.
 */
package com.ad.core

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.ad.core.util.AdUtil
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.basic.core.Const
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.DimenUtils
import com.basic.core.util.LogcatUtil
import com.basic.core.util.MMKVUtil
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import java.util.Locale

class LoadInsertAd(mContext: Context) : BaseAd(mContext) {
    /**
     * Current GDT interstitial. getIAD destroys and replaces it on every GDT load, and destroy()
     * releases it.
     */
    private var iad: UnifiedInterstitialAD? = null
    var onLoadResultListener: OnLoadResultListener? = null
    /**
     * Express ad that destroy() releases and that bindAdListener2's render callback shows.
     */
    private var mTTAd: TTNativeExpressAd? = null
    /**
     * Single close callback, replaced by setInsertAdCloseListener. It fires when any SDK's ad is
     * dismissed, and also on a Pangle load error.
     */
    private var insertAdCloseListener: InsertAdCloseListener? = null

    override fun loadAd(adConfig: ADConfig?, container: ViewGroup?) {
        if (adConfig == null) {
            LogcatUtil.d("没有广告配置")
            return
        }
        mContainer = container
        // The ad width is 80% of the screen width in pixels, converted to dp. For example, a 1080
        // px wide screen gives 864 px before conversion.
        val widthPx = (DimenUtils.getScreenWidth(mContext) * 0.8).toFloat()
        mAdWidth = DimenUtils.px2dp(mContext, widthPx).toFloat()
        mAdHeight = 0f
        name = adConfig.name
        // Each config name shows at most once while its stored flag is false. The flag defaults to
        // true, is cleared right before loading, and later calls return here until the flag is
        // true again.
        val isShow = MMKVUtil.decodeBoolean(adConfig.name, true)
        LogcatUtil.d(adConfig.name + "是否显示" + isShow)
        if (!isShow) return
        // The flag is cleared before the load result is known, so a failed load still uses up the
        // name's turn.
        MMKVUtil.encode(adConfig.name, false)
        val ab_type = adConfig.ab_type
        val appId = adConfig.app_id
        val zoneid = adConfig.zoneid
        // The primary load gets a listener that retries with the bak_ fields. The retry gets
        // EmptyLoadResultListener, so there is at most one fallback and a second failure is
        // dropped.
        loadAd(ab_type, appId, zoneid, object : OnLoadResultListener {
            override fun onLoadFail() {
                loadAd(adConfig.bak_ab_type, adConfig.bak_app_id, adConfig.bak_zoneid, EmptyLoadResultListener)
            }
        })
    }

    /**
     * Starts the load for the matching SDK, then records the event name and ab type for stats. If
     * ab_type matches none of the three types, nothing loads and adEventName keeps whatever value
     * it already had.
     */
    private fun loadAd(
        ab_type: String,
        appID: String,
        zoneID: String,
        loadResultListener: OnLoadResultListener?
    ) {
        LogcatUtil.d("$ab_type $appID $zoneID")
        if (ab_type == Const.AdType.PANGOLIN.getAdType()) {
            loadTouTiaoAd(zoneID, mAdWidth, mAdHeight, loadResultListener)
            adEventName = mContext.getString(R.string.ad_type_pangle, name)
        } else if (ab_type == Const.AdType.QQ.getAdType()) {
            fetchSplashAD(appID, zoneID, loadResultListener)
            adEventName = mContext.getString(R.string.ad_type_gdt, name)
        } else if (ab_type == Const.AdType.TOPON.getAdType()) {
            loadTopOnAD(zoneID, loadResultListener)
            adEventName = mContext.getString(R.string.ad_type_top_on, name)
        }
        // abType is stored even when no SDK matched. The show callbacks read it together with
        // adEventName when reporting.
        abType = ab_type
        // The request counter and AdUtil.trigger run only when an event name exists, so an unknown
        // ab_type on a fresh instance is not counted.
        if (!TextUtils.isEmpty(adEventName)) {
            EventStatisticsUtil.onEvent(mContext, Event.AD_NUM, adEventName)
            AdUtil.trigger(adEventName, abType)
        }
    }

    private fun loadTopOnAD(zoneID: String, loadResultListener: OnLoadResultListener?) {
        // A new TopOn interstitial is built on every call. The load below completes through the
        // listener attached here.
        mInterstitialAd = ATInterstitial(mContext, zoneID)
        if (mInterstitialAd != null) {
            val atNativeAdListener = object : ATInterstitialListener {
                override fun onInterstitialAdLoaded() {
                    LogcatUtil.d("onInterstitialAdLoaded")
                    // The ad is shown immediately on load. The as Activity? cast fails at runtime
                    // if mContext is another kind of Context.
                    mInterstitialAd?.show(mContext as Activity?)
                }

                override fun onInterstitialAdLoadFail(adError: AdError) {
                    LogcatUtil.d("onInterstitialAdLoadFail")
                    // Routes the failure to the caller, which for a primary load triggers the
                    // backup config.
                    loadResultListener?.onLoadFail()
                }

                override fun onInterstitialAdClicked(entity: ATAdInfo) {
                    LogcatUtil.d("onInterstitialAdClicked")
                }

                override fun onInterstitialAdShow(entity: ATAdInfo) {
                    LogcatUtil.d("onInterstitialAdShow")
                    AdUtil.toShow(adEventName, abType)
                }

                override fun onInterstitialAdClose(entity: ATAdInfo) {
                    LogcatUtil.d("onInterstitialAdClose")
                    insertAdCloseListener?.isClose()
                }

                override fun onInterstitialAdVideoStart(entity: ATAdInfo) {
                    LogcatUtil.d("onInterstitialAdVideoStart")
                }

                override fun onInterstitialAdVideoEnd(entity: ATAdInfo) {
                    LogcatUtil.d("onInterstitialAdVideoEnd")
                }

                override fun onInterstitialAdVideoError(adError: AdError) {
                    LogcatUtil.d("onInterstitialAdVideoError")
                }
            }
            mInterstitialAd?.setAdListener(atNativeAdListener)
        }
        mInterstitialAd?.load();

    }

    /**
     * TopOn interstitial from the latest loadTopOnAD call. It is recreated each time.
     */
    var mInterstitialAd: ATInterstitial? = null
    private fun loadTouTiaoAd(
        codeId: String, adWidth: Float, adHeight: Float,
        loadResultListener: OnLoadResultListener?
    ) {
        LogcatUtil.d("loadTouTiaoAd")

        // Requests a horizontal full-screen video, giving the whole screen size in dp as the
        // accepted express size. The adWidth and adHeight arguments are not used here.
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setSupportDeepLink(true)
            .setOrientation(TTAdConstant.HORIZONTAL)
            .setExpressViewAcceptedSize(
                DimenUtils.px2dp(mContext, DimenUtils.getScreenWidth(mContext)),
                DimenUtils.px2dp(mContext, DimenUtils.getScreenHeight(mContext))
            )
            .build()
        // Without an mTTAdNative, failure is reported at once and the safe call below skips the
        // load entirely.
        if (mTTAdNative == null && loadResultListener != null) {
            loadResultListener.onLoadFail()
        }
        //回调
        mTTAdNative?.loadFullScreenVideoAd(
            adSlot,
            object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    LogcatUtil.d("onError$code $message")
                    // A load error notifies both the close listener and the failure listener. The
                    // host can therefore treat it as dismissed while the backup may still load.
                    insertAdCloseListener?.isClose()
                    loadResultListener?.onLoadFail()
                }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    // The interaction listener is attached before showFullScreenVideoAd so the
                    // onAdShow stat and the close callback are not missed.
                    ad?.setFullScreenVideoAdInteractionListener(object :
                        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                        override fun onAdShow() {
                            LogcatUtil.d("onAdShow")
                            AdUtil.toShow(adEventName, abType)
                        }

                        override fun onAdVideoBarClick() {
                            LogcatUtil.d("onAdVideoBarClick")
                        }

                        override fun onAdClose() {
                            LogcatUtil.d("onAdClose")
                            insertAdCloseListener?.isClose()
                        }

                        override fun onVideoComplete() {
                            LogcatUtil.d("onVideoComplete")
                        }

                        override fun onSkippedVideo() {
                            LogcatUtil.d("onSkippedVideo")
                        }
                    })
                    LogcatUtil.d("onFullScreenVideoAdLoad")
                    ad?.showFullScreenVideoAd(
                        mContext as Activity,
                        TTAdConstant.RitScenes.GAME_GIFT_BONUS, null
                    )
                }

                override fun onFullScreenVideoCached() {
                    LogcatUtil.d("onFullScreenVideoCached")
                }
            })
    }


    /**
     * Wires express-ad callbacks. A render failure counts as a load failure, a successful render
     * shows the stored mTTAd rather than the ad argument, and a dismissal reaches the close
     * listener.
     */
    private fun bindAdListener2(
        ad: TTNativeExpressAd?,
        loadResultListener: OnLoadResultListener?
    ) {
        ad?.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
                LogcatUtil.d("广告被点击")
            }

            override fun onAdShow(view: View, type: Int) {
                LogcatUtil.d("广告展示")
                AdUtil.toShow(adEventName, abType)
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
                loadResultListener?.onLoadFail()
                LogcatUtil.d(msg + " code:" + code + " ExpressView render onLoadFail:")
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                LogcatUtil.d("渲染成功")
                mTTAd?.showInteractionExpressAd(mContext as Activity)
            }

            override fun onAdDismiss() {
                LogcatUtil.d("广告关闭")
                insertAdCloseListener?.isClose()
            }
        })
    }


    /**
     * Replaces any previous GDT interstitial, applies video options, then starts the load. The ad
     * is shown from onADReceive via showAD.
     */
    private fun fetchSplashAD(
        appId: String,
        posId: String,
        loadResultListener: OnLoadResultListener?
    ) {
        iad = getIAD(appId, posId, loadResultListener)
        //设置广告播放静音
        val videoOptionBuilder: VideoOption.Builder = VideoOption.Builder()
        videoOptionBuilder.build()
        //使用自定义视频加载选项
        videoOptionBuilder.setAutoPlayMuted(true)
        videoOptionBuilder.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
        videoOptionBuilder.setDetailPageMuted(false)
        val option: VideoOption = videoOptionBuilder.build()
        if (iad != null) {
            iad?.setVideoOption(option) //传入自定义的视频加载选项
        }
        if (iad != null) {
            iad?.setMinVideoDuration(0) //设置插屏视频的最小播放时长，单位：秒
        }
        if (iad != null) {
            iad?.setMaxVideoDuration(0) //设置插屏视频的最大播放时长，单位：秒
        }
        //设置视频播放策略
        if (mContext != null) {
            if (iad != null) {
                // The play policy is derived from the chosen autoplay policy and the context, so
                // it matches the Wi-Fi-only setting above.
                iad?.setVideoPlayPolicy(getVideoPlayPolicy(option.autoPlayPolicy, mContext))
            }
            if (iad != null) {
                iad?.loadAD()
            }
        }
    }

    /**
     * Closes and destroys the old instance first, so only one GDT interstitial is live at a time.
     * Its listener shows the ad on receipt, reports no-fill and render failure to the given
     * listener, and forwards close.
     */
    private fun getIAD(
        appId: String,
        posId: String,
        loadResultListener: OnLoadResultListener?
    ): UnifiedInterstitialAD {
        if (iad != null) {
            iad?.close()
            iad?.destroy()
            iad = null
        }

        // The constructor needs an Activity, so a non-Activity mContext throws here before any
        // load starts.
        iad = UnifiedInterstitialAD(mContext as Activity, posId,
            object : UnifiedInterstitialADListener {
                override fun onADReceive() {
                    showAD()
                }

                override fun onVideoCached() {}
                override fun onNoAD(error: com.qq.e.comm.util.AdError) {
                    LogcatUtil.d(
                        java.lang.String.format(
                            Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                            error.errorCode, error.errorMsg
                        )
                    )
                    loadResultListener?.onLoadFail()
                }

                override fun onRenderSuccess() {}
                override fun onRenderFail() {
                    loadResultListener?.onLoadFail()
                }

                override fun onADExposure() {}
                override fun onADClicked() {}
                override fun onADClosed() {
                    insertAdCloseListener?.isClose()
                }

                override fun onADLeftApplication() {}
                override fun onADOpened() {}
            })
        // The non-null assertion holds because iad was assigned on the line above.
        return iad!!
    }

    /**
     * Shows the received GDT ad and records the show stat. Without an instance it only logs.
     */
    private fun showAD() {
        if (iad != null) {
            iad?.show()
            AdUtil.toShow(adEventName, abType)
        } else {
            LogcatUtil.d("请加载广告后再进行展示 ！ ")
        }
    }


    /**
     * Releases the GDT interstitial and the express ad if they exist.
     */
    override fun destroy() {
        if (iad != null) iad?.destroy()

        if (mTTAd != null) mTTAd?.destroy()
    }

    /**
     * Later calls overwrite the earlier listener, since only one is kept.
     */
    fun setInsertAdCloseListener(insertAdCloseListener: InsertAdCloseListener) {
        this.insertAdCloseListener = insertAdCloseListener
    }

    /**
     * Called when an interstitial from any of the three SDKs is dismissed.
     */
    interface InsertAdCloseListener {
        fun isClose()
    }
}
