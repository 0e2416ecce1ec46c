/*
 * Loads one full-screen or rewarded video ad from one of three ad SDKs (com.anythink, com.qq.e and
 * com.bytedance openadsdk), chosen by the ab_type string of an ADConfig, and shows it either as
 * soon as it loads or later on request. The public loadAd checks its inputs and tries the primary
 * group. Any failure reported to its OnLoadResultListener starts the backup group, and a second
 * failure reaches MyLoadVideoAdListener.onLoadFail. The internal loadAd clears every held ad,
 * matches ab_type against the AdType string resources and hands off to one SDK-specific loader,
 * which keeps its ad object in its own field. SDK callbacks then report load, show and close to
 * loadVideoAdListener and preloadListener and record statistics through AdUtil, while showAD and
 * showNewAD show whichever ad field the last attempt filled.
 */
package com.ad.core

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup

import com.ad.core.listener.MyATInterstitialListener
import com.ad.core.listener.MyATRewardVideoListener
import com.ad.core.listener.MyExpressInterstitialAdListener
import com.ad.core.listener.MyExpressRewardVideoAdListener
import com.ad.core.listener.MyFullScreenVideoAdInteractionListener
import com.ad.core.listener.MyFullScreenVideoAdListener
import com.ad.core.listener.MyLoadVideoAdListener
import com.ad.core.listener.MyPreloadListener
import com.ad.core.listener.MyRewardAdInteractionListener
import com.ad.core.listener.MyRewardVideoAdListener
import com.ad.core.listener.MyUnifiedInterstitialADListener
import com.ad.core.util.AdUtil
import com.basic.core.app.Config
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.DimenUtils
import com.basic.core.util.LogcatUtil
import com.basic.core.util.ToastUtil
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial3.ExpressInterstitialAD
import com.qq.e.ads.nativ.express2.VideoOption2
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD
import com.qq.e.comm.util.AdError

/**
 * Holds the ad of the current attempt and the listeners that outlive attempts. mContext,
 * mContainer, keyAd, mTTAdNative, adEventName and abType are not declared here and are inherited
 * from BaseAd.
 */
class LoadVideoAd : BaseAd {
    private var iad: UnifiedInterstitialAD? = null
    /**
     * Makes showAD and showNewAD use the half-screen show calls instead of the full-screen ones;
     * it starts false.
     */
    private var isHalf = false
    /**
     * Set once the express interstitial reports loaded. adLoaded reads it only while
     * mExpressInterstitialAD is non-null.
     */
    private var mExpressInterstitialADLoaded = false
    private var expressRewardVideoAD: ExpressRewardVideoAD? = null
    /**
     * Rewarded ad of the AdType.PANGLE_ET path. It is assigned in onRewardVideoAdLoad, so it stays
     * null until the SDK delivers the ad.
     */
    var ttRewardVideoAd: TTRewardVideoAd? = null
    /**
     * Full-screen ad of the AdType.PANGLE_FS path, assigned in onFullScreenVideoAdLoad.
     */
    var mTTFullScreenVideoAd: TTFullScreenVideoAd? = null
    /**
     * Full-screen ad of the AdType.PANGLE_FISV path. Its automatic show waits for
     * onFullScreenVideoCached, not for the load callback.
     */
    var ttAd: TTFullScreenVideoAd? = null
    private var mExpressInterstitialAD //QQ插屏广告
            : ExpressInterstitialAD? = null
    var aTInterstitial //TOPON插屏广告
            : com.anythink.interstitial.api.ATInterstitial? = null
    var aTRewardVideoAd //topon激励视频
            : com.anythink.rewardvideo.api.ATRewardVideoAd? = null
    /**
     * When true, every loader shows its ad from its load or cache callback. Set it to false to
     * preload only, then call showAD or showNewAD later.
     */
    private var auto = true
    /**
     * Listener of the caller. Each callback null-checks it, so after destroy clears it, callbacks
     * that still arrive reach nobody.
     */
    private var loadVideoAdListener: MyLoadVideoAdListener? = null
    fun setAuto(auto: Boolean) { this.auto = auto }
    fun setLoadVideoAdListener(l: MyLoadVideoAdListener?) { loadVideoAdListener = l }
    /**
     * Told of success or failure by most loaders. The UnifiedInterstitialAD path built in getIAD
     * never notifies it.
     */
    var preloadListener: MyPreloadListener? = null

    constructor(mContext: Context) : super(mContext)

    /**
     * Rejects a missing context or config, remembers the container and keyAd, then tries the
     * primary ad group and falls back once to the backup group. Example: the primary ab_type
     * fails, so the inner loadAd runs with bak_ab_type and bak_zoneid; if that also fails, the
     * caller receives onLoadFail.
     */
    override fun loadAd(adConfig: ADConfig?, container: ViewGroup?) {
        // These two checks report straight to loadVideoAdListener because no attempt has started
        // yet, so the backup group is never tried for them.
        if (mContext == null) {
            LogcatUtil.d("上下文为空")
            if (loadVideoAdListener != null) loadVideoAdListener!!.onLoadFail()
            return
        }
        if (adConfig == null) {
            LogcatUtil.d("广告配置为空")
            if (loadVideoAdListener != null) loadVideoAdListener!!.onLoadFail()
            return
        }
        // keyAd is later copied into adEventName by the inner loadAd, and that value names the
        // statistics events of both attempts.
        mContainer = container
        keyAd = adConfig.keyad
        loadAd(
            adConfig.ab_type,
            adConfig.zoneid,
            adConfig.name,
            object : OnLoadResultListener {
                /**
                 * bak_ab_type	string
                备用广告组(就是广告组加载失败了以后,加载备用广告组)
                 * bak_zoneid	string
                备用广告id(描述同zoneid)
                 */
                override fun onLoadFail() {
                    // The backup runs with the same name. Its listener has no further fallback, so
                    // a backup failure ends the chain at the caller.
                    loadAd(
                        adConfig.bak_ab_type,
                        adConfig.bak_zoneid,
                        adConfig.name,
                        object : OnLoadResultListener {
                            override fun onLoadFail() {
                                if (loadVideoAdListener != null) loadVideoAdListener!!.onLoadFail()
                            }
                        })
                }
            }
        )
    }

    /**
     * Starts one attempt for one ad group and returns once the SDK load call is issued. Success or
     * failure is reported through the SDK listeners, which call loadResultListener.onLoadFail on
     * failure.
     */
    internal fun loadAd(
        ab_type: String?,
        zoneid: String?,
        name: String?,
        loadResultListener: OnLoadResultListener?
    ) {
        LogcatUtil.d("$ab_type $name $zoneid")
        // Each attempt drops the ads held from earlier loads, so showAD shows only what this
        // attempt loads.
        aTInterstitial = null
        aTRewardVideoAd = null
        mExpressInterstitialAD = null
        expressRewardVideoAD = null
        ttAd = null
        ttRewardVideoAd = null
        mTTFullScreenVideoAd = null
        // The previous UnifiedInterstitialAD is destroyed, not only dropped, before a new attempt
        // can build another.
        iad?.destroy()
        iad = null
        // TextUtils.isEmpty is also true for null. This path reports a failure to
        // loadResultListener, so the backup group is tried and the caller can receive onLoadFail.
        if (TextUtils.isEmpty(ab_type) || TextUtils.isEmpty(
                zoneid
            )
        ) {
            LogcatUtil.d("广告类型或者广告id为空")
            loadResultListener?.onLoadFail()
            return
        }
        // ab_type is compared with the string resource of every AdType. The loop does not stop at
        // a match, so if two values shared a string the last one would win. type only tells known
        // values from unknown ones; the dispatch below compares the strings again.
        var type: AdType? = null
        for (adType in AdType.values()) {
            if (ab_type == mContext.getString(adType.adType)) {
                type = adType
            }
        }
        // An ab_type that matches no AdType fails the attempt the same way a missing one does,
        // which lets the backup group run.
        if (type == null) {
            LogcatUtil.d("没有找到对应类型")
            loadResultListener?.onLoadFail()
            return
        }
        when {
            // One branch runs per attempt. zoneid was checked above, but name was not, so name
            // must be non-null here or the !! throws. QQ_FISV_HALF and QQ_FISV_FULL share one
            // loader and differ only in the isHalf flag.
            ab_type == mContext.getString(AdType.PANGLE_FS.adType) -> {
                loadPangleFsAd(zoneid!!, name!!, loadResultListener)
            }
            ab_type == mContext.getString(AdType.PANGLE_FISV.adType) -> {
                loadPangleFisvAd(zoneid!!, name!!, loadResultListener)
            }
            ab_type == mContext.getString(AdType.PANGLE_ET.adType) -> {
                loadPangleEtAd(zoneid!!, name!!, loadResultListener)
            }
            ab_type == mContext.getString(AdType.QQ_FISV_HALF.adType) -> {
                loadQqFisvAdNew(zoneid!!, name!!, loadResultListener, true)
            }
            ab_type == mContext.getString(AdType.QQ_FISV_FULL.adType) -> {
                loadQqFisvAdNew(zoneid!!, name!!, loadResultListener, false)
            }
            ab_type == mContext.getString(AdType.QQ_ET.adType) -> {
                loadQqEtAd(zoneid!!, name!!, loadResultListener)
            }
            ab_type == mContext.getString(AdType.TOPON_FISV.adType) -> {
                loadTopOnFisvAd(zoneid!!, name!!, loadResultListener)
            }
            ab_type == mContext.getString(AdType.TOPON_ET.adType) -> {
                loadTopOnEtvAd(zoneid!!, name!!, loadResultListener)
            }
        }
        // Set after the loader returns. The SDK callbacks read these fields when they fire and
        // pass them to AdUtil.toShow. Every attempt that passes the checks counts one AD_NUM
        // event, so a failed primary followed by a backup counts two.
        adEventName = keyAd
        abType = ab_type
        EventStatisticsUtil.onEvent(mContext, Event.AD_NUM, adEventName)
        AdUtil.trigger(adEventName, abType)
    }

    /**
     * Builds a com.anythink ATInterstitial for the zoneid, attaches the listener, then calls load.
     * The listener drives every notification and the optional automatic show.
     */
    private fun loadTopOnFisvAd(
        zoneid: String,
        name: String,
        loadResultListener: OnLoadResultListener?
    ) {
        aTInterstitial = com.anythink.interstitial.api.ATInterstitial(mContext, zoneid)
        aTInterstitial?.setAdListener(object : MyATInterstitialListener(name) {
            // A load failure feeds the backup chain. The preload listener gets the error code and
            // description joined by one space.
            override fun onInterstitialAdLoadFail(adError: com.anythink.core.api.AdError?) {
                super.onInterstitialAdLoadFail(adError)
                loadResultListener?.onLoadFail()
                if (preloadListener != null) {
                    preloadListener?.onPreloadFaild("${adError?.code} ${adError?.desc}")
                }
            }

            override fun onInterstitialAdLoaded() {
                super.onInterstitialAdLoaded()
                if (loadVideoAdListener != null) loadVideoAdListener!!.onAdLoad()
                if (preloadListener != null) {
                    preloadListener?.onPreloadSucceed()
                }
                // mContext must be an Activity. The as cast throws ClassCastException for any
                // other non-null Context.
                if (auto) aTInterstitial?.show(mContext as Activity?)
            }

            override fun onInterstitialAdShow(atAdInfo: com.anythink.core.api.ATAdInfo?) {
                super.onInterstitialAdShow(atAdInfo)
                if (loadVideoAdListener != null) loadVideoAdListener!!.onShowAd()
                // Show statistics for this type are recorded only in this show callback, so an
                // automatic show and a later showAD are both counted here.
                AdUtil.toShow(adEventName, abType)
            }

            override fun onInterstitialAdClose(atAdInfo: com.anythink.core.api.ATAdInfo?) {
                super.onInterstitialAdClose(atAdInfo)
                if (loadVideoAdListener != null) loadVideoAdListener!!.onAdClose()
            }

        })
        aTInterstitial?.load()
    }

    /**
     * Rewarded video through com.anythink ATRewardVideoAd. It follows the same steps as
     * loadTopOnFisvAd: build, attach the listener, load.
     */
    private fun loadTopOnEtvAd(
        zoneid: String,
        name: String,
        loadResultListener: OnLoadResultListener?
    ) {
        aTRewardVideoAd = com.anythink.rewardvideo.api.ATRewardVideoAd(mContext, zoneid)
        aTRewardVideoAd?.setAdListener(object : MyATRewardVideoListener(name) {
            override fun onRewardedVideoAdLoaded() {
                super.onRewardedVideoAdLoaded()
                if (loadVideoAdListener != null) loadVideoAdListener!!.onAdLoad()
                if (preloadListener != null) {
                    preloadListener?.onPreloadSucceed()
                }
                if (auto) {
                    if (aTRewardVideoAd != null) {
                        // For this type toShow is recorded just before show is called rather than
                        // from a show callback; showAD does the same.
                        AdUtil.toShow(adEventName, abType)
                        aTRewardVideoAd!!.show(mContext as Activity?)
                    }
                }
            }

            // A play failure, not only a load failure, is reported as onLoadFail. When this was
            // the primary attempt, it starts loading the backup group.
            override fun onRewardedVideoAdPlayFailed(
                adError: com.anythink.core.api.AdError?,
                atAdInfo: com.anythink.core.api.ATAdInfo?
            ) {
                super.onRewardedVideoAdPlayFailed(adError, atAdInfo)
                loadResultListener?.onLoadFail()
                if (preloadListener != null) {
                    preloadListener?.onPreloadFaild("${adError?.code} ${adError?.desc}")
                }
            }

            override fun onRewardedVideoAdClosed(atAdInfo: com.anythink.core.api.ATAdInfo?) {
                super.onRewardedVideoAdClosed(atAdInfo)
                if (loadVideoAdListener != null) loadVideoAdListener!!.onAdClose()
            }

            // The caller hears onShowAd when playback starts.
            override fun onRewardedVideoAdPlayStart(atAdInfo: com.anythink.core.api.ATAdInfo?) {
                super.onRewardedVideoAdPlayStart(atAdInfo)
                if (loadVideoAdListener != null) loadVideoAdListener!!.onShowAd()
            }
        })
        aTRewardVideoAd?.load()
    }

    //QQ插屏
    private fun loadQqFisvAd(
        zoneid: String,
        name: String,
        loadResultListener: OnLoadResultListener?,
        isHalf: Boolean
    ) {
        this.isHalf = isHalf
        mExpressInterstitialAD = ExpressInterstitialAD(
            mContext,
            zoneid,
            object : MyExpressInterstitialAdListener(name) {

                override fun onClose() {
                    super.onClose()
                    if (loadVideoAdListener != null) loadVideoAdListener!!.onAdClose()
                }
                /**
                 *
                 * @param adError 拉取广告错误信息
                 */
                override fun onError(adError: AdError?) {
                    super.onError(adError)
                    loadResultListener?.onLoadFail()
                    if (preloadListener != null) {
                        preloadListener?.onPreloadFaild("${adError?.errorCode} ${adError?.errorMsg}")
                    }
                    mExpressInterstitialAD = null
                }

                override fun onShow() {
                    if (loadVideoAdListener != null) loadVideoAdListener!!.onShowAd()
                    AdUtil.toShow(adEventName, abType)
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    if (loadVideoAdListener != null) loadVideoAdListener!!.onAdLoad()
                    if (preloadListener != null) {
                        preloadListener?.onPreloadSucceed()
                    }
                    mExpressInterstitialADLoaded = true
                    if (auto) {
                        if (isHalf) {
                            if (mExpressInterstitialAD != null) {
                                mExpressInterstitialAD!!.showHalfScreenAD(mContext as Activity?)
                            }
                        } else {
                            if (mExpressInterstitialAD != null) {
                                mExpressInterstitialAD!!.showFullScreenAD(mContext as Activity?)
                            }
                        }
                    }
                }

                override fun onVideoCached() {
                    super.onVideoCached()
                }

            })
        if (mExpressInterstitialAD != null) {
            mExpressInterstitialAD!!.setVideoOption(
                VideoOption2.Builder()
                    .setAutoPlayMuted(true)
                    .setDetailPageMuted(true)
                    .setMaxVideoDuration(0)
                    .setMinVideoDuration(0)
                    .build()
            )
        }
        if (isHalf) {
            if (mExpressInterstitialAD != null) {
                mExpressInterstitialAD!!.loadHalfScreenAD()
            }
        } else {
            if (mExpressInterstitialAD != null) {
                mExpressInterstitialAD!!.loadFullScreenAD()
            }
        }
    }

    /**
     * Loads a com.qq.e UnifiedInterstitialAD in half-screen mode (loadAD) or full-screen mode
     * (loadFullScreenAD). The same isHalf value also picks the matching show call in onADReceive.
     */
    private fun loadQqFisvAdNew(
        zoneid: String,
        name: String,
        loadResultListener: OnLoadResultListener?,
        isHalf: Boolean
    ) {
        // getIAD must run first. It fills iad, and every setter below is applied to iad before the
        // load call.
        getIAD(zoneid, name, loadResultListener, isHalf)
        var videoOption: VideoOption? = VideoOption.Builder().build()
        // Autoplay is muted, the detail page is not, and the autoplay policy is 0. The same
        // autoPlayPolicy is passed to getVideoPlayPolicy below, so the option and the play policy
        // agree.
        videoOption = VideoOption.Builder()
            .setAutoPlayMuted(true) //控制自动播放下的声音
            .setAutoPlayPolicy(0) //控制播放策略
            .setDetailPageMuted(false) //控制详情页的声音
            .build()
        if (iad != null) {
            iad!!.setVideoOption(videoOption)
        }
        if (iad != null) {
            iad!!.setMinVideoDuration(0)
        }
        if (iad != null) {
            iad!!.setMaxVideoDuration(0)
        }
        if (mContext != null) {
            if (iad != null) {
                iad!!.setVideoPlayPolicy(
                    getVideoPlayPolicy(
                        videoOption.autoPlayPolicy,
                        mContext
                    )
                )
            }
            // isHalf picks the load call, and it must match the show call chosen in onADReceive.
            if (isHalf) {
                if (iad != null) {
                    iad!!.loadAD()
                }
            } else {
                if (iad != null) {
                    iad!!.loadFullScreenAD()
                }
            }
        }
    }

    /**
     * Replaces iad with a new UnifiedInterstitialAD for posId whose listener reports to the
     * listeners of this class. Any earlier iad is closed and destroyed first.
     */
    private fun getIAD(
        posId: String,
        name: String,
        loadResultListener: OnLoadResultListener?,
        isHalf: Boolean
    ) {
        if (iad != null) {
            if (iad != null) {
                iad!!.close()
            }
            if (iad != null) {
                iad!!.destroy()
            }
            iad = null
        }
        // mContext is cast to Activity without a null-safe cast, so a Context that is not an
        // Activity throws ClassCastException here.
        iad = UnifiedInterstitialAD(
            mContext as Activity, posId,
            object : MyUnifiedInterstitialADListener(adEventName) {
                /**
                 * 广告加载成功，可在此回调后进行广告展示
                 */
                override fun onADReceive() {
                    LogcatUtil.d("onADReceive")
                    // Success goes only to loadVideoAdListener. When auto is set, the ad is shown
                    // at once in the mode isHalf chose.
                    if (loadVideoAdListener != null) loadVideoAdListener!!.onAdLoad()
                    if (auto) {
                        if (isHalf) {
                            if (iad != null) {
                                iad!!.show(mContext as Activity)
                            }
                        } else {
                            if (iad != null) {
                                iad!!.showFullScreenAD(mContext as Activity)
                            }
                        }
                    }
                }

                /**
                 * 视频素材加载完成
                 */
                override fun onVideoCached() {
                    LogcatUtil.d("onVideoCached")
                }

                /**
                 * 广告加载失败，参数为具体的失败原因
                 */
                override fun onNoAD(error: AdError?) {
                    LogcatUtil.d("onNoAD" + error?.getErrorCode().toString() + " " + error?.errorMsg)
                    // No ad is treated as an attempt failure and feeds the backup chain;
                    // preloadListener is not told.
                    loadResultListener?.onLoadFail()
                }

                /**
                 * 广告获得焦点
                 */
                override fun onADOpened() {
                    LogcatUtil.d("onADOpened")
                }

                /**
                 * 广告曝光后的回调
                 */
                override fun onADExposure() {
                    LogcatUtil.d("onADExposure")
                }

                /**
                 * 广告点击时的回调
                 */
                override fun onADClicked() {
                    LogcatUtil.d("onADClicked")
                }

                /**
                 * 当广告点击以后即将离开应用时回调
                 */
                override fun onADLeftApplication() {
                    LogcatUtil.d("onADLeftApplication")
                }

                /**
                 * 广告关闭时回调
                 */
                override fun onADClosed() {
                    LogcatUtil.d("onADClosed")
                    // Close is the only lifecycle event forwarded besides load and failure; the
                    // other callbacks here only log.
                    if (loadVideoAdListener != null) loadVideoAdListener!!.onAdClose()
                }

                /**
                 * 模板广告渲染成功调用
                 */
                override fun onRenderSuccess() {
                    LogcatUtil.d("onRenderSuccess")
                }

                /**
                 * 模板广告渲染失败回调
                 */
                override fun onRenderFail() {
                    LogcatUtil.d("onRenderFail")
                    // A template render failure also counts as a load failure and starts the
                    // backup group. The toast appears only while Config.DEBUG is true.
                    loadResultListener?.onLoadFail()
                    if (Config.DEBUG) ToastUtil.getInstance().toastShowS("渲染失败")
                }
            })
    }

    /**
     * 模板激励视频
     */
    private fun loadQqEtAd(
        zoneid: String,
        name: String,
        loadResultListener: OnLoadResultListener?
    ) {
        // Rewarded express video through com.qq.e ExpressRewardVideoAD. Volume is switched on
        // before loadAD is called.
        expressRewardVideoAD =
            ExpressRewardVideoAD(mContext, zoneid, object : MyExpressRewardVideoAdListener(name) {
                // Load success is reported from onVideoCached, once the video is cached. The
                // automatic show follows only when mContext is an Activity; otherwise it only
                // logs.
                override fun onVideoCached() {
                    super.onVideoCached()
                    if (loadVideoAdListener != null) loadVideoAdListener!!.onAdLoad()
                    if (preloadListener != null) {
                        preloadListener?.onPreloadSucceed()
                    }
                    // The checkValidity result is only logged and does not gate the show.
                    LogcatUtil.d("message：" + expressRewardVideoAD?.checkValidity()?.message)
                    if (auto) {
                        if (mContext is Activity) {
                            if (expressRewardVideoAD != null) {
                                expressRewardVideoAD!!.showAD(mContext as Activity)
                            }
                        } else {
                            LogcatUtil.d("传进来的上下文不是Activity")
                        }
                    }
                }

                // A load error feeds the backup chain and gives the preload listener the error
                // code and message joined by one space.
                override fun onError(adError: AdError?) {
                    super.onError(adError)
                    loadResultListener?.onLoadFail()
                    if (preloadListener != null) {
                        preloadListener?.onPreloadFaild("${adError?.errorCode} ${adError?.errorMsg}")
                    }
                }

                override fun onShow() {
                    if (loadVideoAdListener != null) loadVideoAdListener!!.onShowAd()
                    AdUtil.toShow(adEventName, abType)
                }

                override fun onClose() {
                    super.onClose()
                    if (loadVideoAdListener != null) loadVideoAdListener!!.onAdClose()
                }
            })
        if (expressRewardVideoAD != null) {
            expressRewardVideoAD!!.setVolumeOn(true)
        }
        if (expressRewardVideoAD != null) {
            expressRewardVideoAD!!.loadAD()
        }
    }

    //穿山甲插屏
    private fun loadPangleFisvAd(
        zoneid: String,
        name: String,
        loadResultListener: OnLoadResultListener?
    ) {
        // Template view size of 500 by 500 dp with horizontal video.
        val adSlot = AdSlot.Builder()
            .setCodeId(zoneid) //广告位id
            .setSupportDeepLink(true)
            .setExpressViewAcceptedSize(
                500f,
                500f
            ) //期望模板广告view的size,单位dp
            .setOrientation(TTAdConstant.HORIZONTAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
            .build()
        // Without mTTAdNative the failure goes straight to the caller's listener, not to
        // loadResultListener, so on this path the backup group is not tried.
        if (mTTAdNative == null) {
            if (loadVideoAdListener != null) loadVideoAdListener!!.onLoadFail()
        }
        if (mTTAdNative != null) {
            mTTAdNative!!.loadFullScreenVideoAd(
                adSlot,
                object : MyFullScreenVideoAdListener(name) {
                    override fun onError(code: Int, message: String?) {
                        super.onError(code, message)
                        LogcatUtil.d("onError$code $message")
                        loadResultListener?.onLoadFail()
                        if (preloadListener != null) {
                            preloadListener?.onPreloadFaild("$code $message")
                        }
                    }

                    // The automatic show happens when the video is cached. It uses ttAd, which
                    // onFullScreenVideoAdLoad assigns, and does nothing while ttAd is still null.
                    override fun onFullScreenVideoCached() {
                        super.onFullScreenVideoCached()
                        if (auto) {
                            if (ttAd != null) ttAd!!.showFullScreenVideoAd(
                                mContext as Activity,
                                TTAdConstant.RitScenes.GAME_GIFT_BONUS,
                                null
                            )
                        }
                    }

                    // Stores the ad in ttAd and attaches the interaction listener that reports
                    // show and close. The show itself waits for the cache callback above.
                    override fun onFullScreenVideoAdLoad(ttFullScreenVideoAd: TTFullScreenVideoAd?) {
                        super.onFullScreenVideoAdLoad(ttFullScreenVideoAd)
                        if (loadVideoAdListener != null) loadVideoAdListener!!.onAdLoad()
                        if (preloadListener != null) {
                            preloadListener?.onPreloadSucceed()
                        }
                        ttAd = ttFullScreenVideoAd
                        if (ttAd != null) {
                            ttAd!!.setFullScreenVideoAdInteractionListener(object :
                                MyFullScreenVideoAdInteractionListener(name) {
                                override fun onAdShow() {
                                    super.onAdShow()
                                    if (loadVideoAdListener != null) loadVideoAdListener!!.onShowAd()
                                    AdUtil.toShow(adEventName, abType)
                                }

                                override fun onAdClose() {
                                    super.onAdClose()
                                    if (loadVideoAdListener != null) loadVideoAdListener!!.onAdClose()
                                }
                            })
                        }
                    }

                })
        }
    }

    //模板视频
    private fun loadPangleEtAd(
        zoneid: String,
        name: String,
        loadResultListener: OnLoadResultListener?
    ) {
        // Rewarded ad slot with vertical video and no template size.
        val adSlot = AdSlot.Builder()
            .setCodeId(zoneid) //广告位id
            .setSupportDeepLink(true)
            .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
            .build()
        // Unlike the two full-screen loaders, a missing mTTAdNative here is reported to
        // loadResultListener, so the backup group is tried.
        if (mTTAdNative == null && loadResultListener != null) {
            loadResultListener.onLoadFail()
        }
        if (mTTAdNative != null) {
            mTTAdNative!!.loadRewardVideoAd(
                adSlot,
                object : MyRewardVideoAdListener(name) {
                    override fun onError(code: Int, message: String?) {
                        super.onError(code, message)
                        loadResultListener?.onLoadFail()
                        if (preloadListener != null) {
                            preloadListener?.onPreloadFaild("$code $message")
                        }
                    }

                    override fun onRewardVideoCached() {
                        super.onRewardVideoCached()
                    }

                    // The ad is stored, given its interaction listener and shown at once when auto
                    // is set, without waiting for onRewardVideoCached.
                    override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd?) {
                        super.onRewardVideoAdLoad(ttRewardVideoAd)
                        // Logs only whether the SDK passed a null ad; the code still reports
                        // onAdLoad either way.
                        LogcatUtil.d(ttRewardVideoAd == null)
                        if (loadVideoAdListener != null) loadVideoAdListener!!.onAdLoad()
                        if (preloadListener != null) {
                            preloadListener?.onPreloadSucceed()
                        }
                        this@LoadVideoAd.ttRewardVideoAd = ttRewardVideoAd
                        if (this@LoadVideoAd.ttRewardVideoAd != null) {
                            this@LoadVideoAd.ttRewardVideoAd!!.setRewardAdInteractionListener(object :
                                MyRewardAdInteractionListener(name) {
                                override fun onAdShow() {
                                    if (loadVideoAdListener != null) loadVideoAdListener!!.onShowAd()
                                    AdUtil.toShow(adEventName, abType)
                                }

                                override fun onAdClose() {
                                    if (loadVideoAdListener != null) loadVideoAdListener!!.onAdClose()
                                }

                                // A video error during play counts as an attempt failure and feeds
                                // the backup chain. preloadListener receives an empty message.
                                override fun onVideoError() {
                                    loadResultListener?.onLoadFail()
                                    if (preloadListener != null) {
                                        preloadListener?.onPreloadFaild("")
                                    }
                                }
                            })
                        }
                        if (auto) {
                            if (this@LoadVideoAd.ttRewardVideoAd != null) {
                                this@LoadVideoAd.ttRewardVideoAd!!.showRewardVideoAd(mContext as Activity)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Full-screen video whose template is sized to the whole screen and shown straight after load
     * when auto is set.
     */
    private fun loadPangleFsAd(
        zoneid: String,
        name: String,
        loadResultListener: OnLoadResultListener?
    ) {
        LogcatUtil.d("zoneid : $zoneid name : $name")
        // With no context the method returns without any callback, so neither the caller nor the
        // backup chain hears of it.
        if (mContext == null) return
        // The express size is the screen width and height in pixels, each converted by
        // DimenUtils.px2dp and passed as dp.
        val adSlot = AdSlot.Builder()
            .setCodeId(zoneid) //广告位id
            .setSupportDeepLink(true)
            .setImageAcceptedSize(1080, 1920)
            .setOrientation(TTAdConstant.HORIZONTAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
            .setExpressViewAcceptedSize(
                DimenUtils.px2dp(mContext, DimenUtils.getScreenWidth(mContext))
                    .toFloat(),
                DimenUtils.px2dp(mContext, DimenUtils.getScreenHeight(mContext))
                    .toFloat()
            ) //期望模板广告view的size,单位dp
            .build()
        // As in loadPangleFisvAd, a missing mTTAdNative is reported only to the caller, so the
        // backup group is not tried.
        if (mTTAdNative == null) {
            if (loadVideoAdListener != null) loadVideoAdListener!!.onLoadFail()
        }
        if (mTTAdNative != null) {
            mTTAdNative!!.loadFullScreenVideoAd(
                adSlot,
                object : MyFullScreenVideoAdListener(name) {
                    // A load error feeds the backup chain and gives the preload listener the code
                    // and message joined by one space.
                    override fun onError(code: Int, message: String?) {
                        LogcatUtil.d("code:$code message$message")
                        loadResultListener?.onLoadFail()
                        if (preloadListener != null) {
                            preloadListener?.onPreloadFaild("$code $message")
                        }
                    }

                    override fun onFullScreenVideoCached() {
                        super.onFullScreenVideoCached()
                    }

                    override fun onFullScreenVideoAdLoad(ttFullScreenVideoAd: TTFullScreenVideoAd?) {
                        super.onFullScreenVideoAdLoad(ttFullScreenVideoAd)
                        if (loadVideoAdListener != null) loadVideoAdListener!!.onAdLoad()
                        if (preloadListener != null) {
                            preloadListener?.onPreloadSucceed()
                        }
                        mTTFullScreenVideoAd = ttFullScreenVideoAd
                        if (mTTFullScreenVideoAd != null) {
                            mTTFullScreenVideoAd!!.setFullScreenVideoAdInteractionListener(object :
                                MyFullScreenVideoAdInteractionListener(name) {
                                override fun onAdShow() {
                                    super.onAdShow()
                                    if (loadVideoAdListener != null) loadVideoAdListener!!.onShowAd()
                                    AdUtil.toShow(adEventName, abType)
                                }

                                override fun onAdClose() {
                                    super.onAdClose()
                                    if (loadVideoAdListener != null) loadVideoAdListener!!.onAdClose()
                                }
                            })
                        }
                        // Shows at once when auto is set, using the same GAME_GIFT_BONUS scene as
                        // showAD.
                        if (auto) {
                            if (mTTFullScreenVideoAd != null) {
                                mTTFullScreenVideoAd!!.showFullScreenVideoAd(
                                    mContext as Activity,
                                    TTAdConstant.RitScenes.GAME_GIFT_BONUS,
                                    null
                                )
                            }
                        }
                    }
                })
        }
    }

    /**
     * Returns the loaded flag only while an express interstitial is held. For every other ad type,
     * and when nothing is held, it returns true whatever the load state.
     */
    fun adLoaded(): Boolean {
        return if (mExpressInterstitialAD != null) mExpressInterstitialADLoaded else true
    }

    /**
     * Shows the ad object held from the last load attempt.
     */
    fun showAD() {
        // Each held ad is shown if its field is non-null. Because loadAd clears all the fields and
        // each loader sets one, at most one of these calls runs after a load. The com.anythink and
        // com.qq.e objects exist as soon as loading starts, so a call before their load callback
        // still reaches show. The com.bytedance fields stay null until their load callback, so a
        // call that early does nothing for them.
        if (aTInterstitial != null) {
            aTInterstitial?.show(mContext as Activity?)
        }
        if (aTRewardVideoAd != null) {
            // toShow is recorded here for the rewarded com.anythink ad only; the other types
            // record it in their show callbacks.
            AdUtil.toShow(adEventName, abType)
            aTRewardVideoAd?.show(mContext as Activity?)
        }
        if (isHalf) {
            if (mExpressInterstitialAD != null) {
                mExpressInterstitialAD!!.showHalfScreenAD(mContext as Activity?)
            }
            if (iad != null) {
                iad!!.show(mContext as Activity)
            }
        } else {
            if (mExpressInterstitialAD != null) {
                mExpressInterstitialAD!!.showFullScreenAD(mContext as Activity?)
            }
            if (iad != null) {
                iad!!.showFullScreenAD(mContext as Activity)
            }
        }
        if (expressRewardVideoAD != null) {
            // Each cast in this method needs mContext to be an Activity, or it throws
            // ClassCastException.
            expressRewardVideoAD!!.showAD(mContext as Activity)
        }
        if (ttAd != null) {
            // ttAd is shown without a scene argument, unlike its automatic show.
            ttAd!!.showFullScreenVideoAd(mContext as Activity)
        }
        if (ttRewardVideoAd != null) {
            ttRewardVideoAd!!.showRewardVideoAd(mContext as Activity)
        }
        if (mTTFullScreenVideoAd != null) {
            mTTFullScreenVideoAd!!.showFullScreenVideoAd(
                mContext as Activity,
                TTAdConstant.RitScenes.GAME_GIFT_BONUS, null
            )
        }
    }

    /**
     * Works like showAD but shows most ads on the given context, which must be an Activity. Here
     * the rewarded com.anythink ad records toShow after show rather than before.
     */
    fun showNewAD(context: Context) {
        LogcatUtil.d("ad by content");
        if (aTInterstitial != null) {
            aTInterstitial?.show(context as Activity)
        }
        if (aTRewardVideoAd != null) {
            aTRewardVideoAd?.show(context as Activity)
            AdUtil.toShow(adEventName, abType)
        }
        if (isHalf) {
            if (mExpressInterstitialAD != null) {
                mExpressInterstitialAD!!.showHalfScreenAD(context as Activity)
            }
            if (iad != null) {
                iad!!.show(mContext as Activity)
            }
        } else {
            if (mExpressInterstitialAD != null) {
                mExpressInterstitialAD!!.showFullScreenAD(context as Activity)
            }
            if (iad != null) {
                iad!!.showFullScreenAD(mContext as Activity)
            }
        }
        if (expressRewardVideoAD != null) {
            expressRewardVideoAD!!.showAD(context as Activity)
        }
        if (ttAd != null) {
            ttAd!!.showFullScreenVideoAd(context as Activity?)
        }
        if (ttRewardVideoAd != null) {
            ttRewardVideoAd!!.showRewardVideoAd(context as Activity?)
        }
        if (mTTFullScreenVideoAd != null) {
            mTTFullScreenVideoAd!!.showFullScreenVideoAd(
                context as Activity?,
                TTAdConstant.RitScenes.GAME_GIFT_BONUS, null
            )
        }
    }

    /**
     * Clearing mTTAdNative makes later com.bytedance loads fail at their null check. Clearing
     * loadVideoAdListener stops pending callbacks from reaching the caller, while preloadListener
     * is left in place.
     */
    override fun destroy() {
        mTTAdNative = null
        ttAd = null
        if (mExpressInterstitialAD != null) {
            mExpressInterstitialAD!!.destroy()
        }
        if (expressRewardVideoAD != null) {
            expressRewardVideoAD!!.destroy()
        }
        loadVideoAdListener = null
    }
}
