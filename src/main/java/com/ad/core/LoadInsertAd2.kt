/*
 * Loads an interstitial ad for one configured slot, trying the primary network first and then the
 * backup network. The loadAd overload that takes an ADConfig passes the primary fields to the
 * string-based loadAd. Its inner listener's onLoadFail repeats the load with the bak_ fields, and
 * the outer onLoadResultListener hears only when that second attempt also fails. The string loadAd
 * chooses one of three loaders by ab_type: ATInterstitial, TTAdNative full-screen video, or
 * ExpressInterstitialAD in full or half screen. Each loader hands an AdData to
 * insertAdLoadListener, shows the ad at once when auto is true, and forwards closes to
 * insertAdCloseListener.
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
import com.basic.core.util.WeakHandler
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial3.ExpressInterstitialAD
import com.qq.e.ads.interstitial3.ExpressInterstitialAdListener
import com.qq.e.ads.nativ.express2.VideoOption2
import java.util.Locale

/**
 * 插屏广告
 */
class LoadInsertAd2(mContext: Context) : BaseAd(mContext) {
    /**
     * Only destroy uses this handler, and it clears all of its pending callbacks and messages
     * there.
     */
    private val weakHandler = WeakHandler()
    /**
     * getIAD creates this, closing and destroying any earlier instance first; destroy releases it.
     */
    private var iad: UnifiedInterstitialAD? = null
    /**
     * bindAdListener2's render-success callback shows this, and destroy releases it.
     */
    private var mTTAd: TTNativeExpressAd? = null
    /**
     * Each fetchSplashAD call replaces this with a new instance, so showAD and destroy act on the
     * most recent one.
     */
    private var mExpressInterstitialAD: ExpressInterstitialAD? = null
    /**
     * Holds the screen mode of the last fetchSplashAD call, so showAD reloads the express ad in
     * the same full or half mode.
     */
    private var mIsHalf = false
    /**
     * Each loadTopOnAD call replaces this, and the same object is wrapped in the AdData given to
     * insertAdLoadListener.
     */
    var mInterstitialAd: ATInterstitial? = null
    /**
     * Kept after a successful TTAdNative load so showAD can show the video later when auto is
     * false.
     */
    private var ttAd: TTFullScreenVideoAd? = null
    /**
     * When true, every loader shows its ad as soon as it loads. When false, the caller must show
     * the ad from the AdData or through showAD.
     */
    var auto = true
    /**
     * Notified only when adConfig is null or when both the primary and the backup attempt have
     * failed.
     */
    var onLoadResultListener: OnLoadResultListener? = null
    /**
     * Receives the loaded SDK object wrapped in AdData with adEventName set; it is called before
     * any automatic show.
     */
    interface InsertAdLoadListener{
        fun onAdLoaded(adData: AdData)
    }
    /**
     * isClose fires on user close and also on several failure paths (TT onError, render failure,
     * onNoAD), so it marks the end of the ad flow.
     */
    interface InsertAdCloseListener{
        fun isClose()
    }
    var insertAdLoadListener:InsertAdLoadListener?=null
    private var insertAdCloseListener:InsertAdCloseListener?=null

    fun setInsertAdCloseListener(insertAdCloseListener: InsertAdCloseListener) {
        this.insertAdCloseListener = insertAdCloseListener
    }

    /**
     * 加载广告
     * @param container
     */
    override fun loadAd(adConfig: ADConfig?, container: ViewGroup?) {
        // A null config fails at once, and no backup attempt is made.
        if (adConfig == null) {
            LogcatUtil.d("广告配置为空")
            if (onLoadResultListener != null) {
                onLoadResultListener!!.onLoadFail()
            }
            return
        }
        mContainer = container
        // mAdWidth is the screen width passed through DimenUtils.px2dp, and mAdHeight is reset for
        // every load.
        mAdWidth = DimenUtils.px2dp(mContext, DimenUtils.getScreenWidth(mContext))
        mAdHeight = 0F
        name = adConfig.name
        // Fallback chain: if the primary type fails, the callback retries with bak_ab_type,
        // bak_app_id and bak_zoneid. Only a failure of that retry reaches onLoadResultListener, so
        // at most two networks are tried per call.
        loadAd(adConfig.ab_type, adConfig.app_id, adConfig.zoneid, object : OnLoadResultListener {
            override fun onLoadFail() {
                loadAd(adConfig.bak_ab_type, adConfig.bak_app_id, adConfig.bak_zoneid, object : OnLoadResultListener {
                    override fun onLoadFail() {
                        if (onLoadResultListener != null) {
                            onLoadResultListener!!.onLoadFail()
                        }
                    }
                })
            }
        })
    }

    /**
     * 加载广告
     * @param ab_type
     * @param appID
     * @param zoneID
     * @param loadResultListener
     */
    fun loadAd(ab_type: String, appID: String, zoneID: String, loadResultListener: OnLoadResultListener?) {
        LogcatUtil.d("$ab_type $appID $zoneID")
        // 穿山甲  插屏
        if (ab_type == Const.AdType.PANGOLINCHA.adType) {
            loadTouTiaoAd(zoneID, mAdWidth, mAdHeight, loadResultListener)
            // adEventName is assigned after the loader starts. The callbacks read the field when
            // they fire, so they see the name from the latest loadAd call.
            adEventName=mContext.getString(R.string.ad_type_pangle,name)
        } else if (ab_type == Const.AdType.QQCHA.adType) {
            fetchSplashAD(
                appID, zoneID, loadResultListener, false
            )
            adEventName=mContext.getString(R.string.ad_type_gdt,name)
        }else if (ab_type == Const.AdType.QQCHABAN.adType){
            fetchSplashAD(
                appID, zoneID, loadResultListener, true
            )
            adEventName=mContext.getString(R.string.ad_type_gdt, name)
        }else if (ab_type ==Const.AdType.TOPON.adType){
            LogcatUtil.d("$name 加载—$ab_type")
            loadTopOnAD(zoneID, loadResultListener)
            adEventName=mContext.getString(R.string.ad_type_top_on,name)
        }
        // abType is stored even when no branch matched, and it is sent along with adEventName to
        // AdUtil.trigger and AdUtil.toShow.
        abType = ab_type

        // The request is counted in statistics only when an event name has been set.
        if (!TextUtils.isEmpty(adEventName)) {
            EventStatisticsUtil.onEvent(mContext, Event.AD_NUM, adEventName)
            AdUtil.trigger(adEventName, abType)
        }
    }

    /**
     * 加载广告
     * @param zoneID
     */
    private fun loadTopOnAD(zoneID:String, loadResultListener: OnLoadResultListener?){
        // Passing the context and zone id creates a new request object, which replaces any earlier
        // one in the field.
        mInterstitialAd = ATInterstitial(mContext, zoneID)

        mInterstitialAd?.setAdListener(object: ATInterstitialListener {
            override fun onInterstitialAdLoaded() {
                LogcatUtil.d("$name onInterstitialAdLoaded 是否自动显示：$auto")
                // The caller gets the AdData before the automatic show, so it can keep a reference
                // even when auto is true.
                if (insertAdLoadListener!=null){
                    val adData = AdData(mInterstitialAd).setAdEventName(adEventName)
                    insertAdLoadListener!!.onAdLoaded(adData)
                }
                if (auto){
                    // This cast requires mContext to be an Activity; a non-null context of another
                    // type throws ClassCastException.
                    mInterstitialAd?.show(mContext as Activity?)
                }
            }

            /**
             * Callback when an Ad failed to be loaded.
             * 当广告加载失败时执行此回调。
             *
             * @param adError The error for the failed request.
             * @param adError 失败请求返回的错误。
             */
            override fun onInterstitialAdLoadFail(adError: AdError?) {
                LogcatUtil.d("onInterstitialAdLoadFail")
                LogcatUtil.d(adError?.fullErrorInfo.toString())
                // Reporting failure here starts the backup load when this call came through the
                // primary step of the ADConfig overload.
                loadResultListener?.onLoadFail()
            }

            /**
             * Callback when an Ad is clicked.
             * 当广告被点击时执行此回调。
             *
             * @param entity The detail info of the ad network that the showing ad come from.
             * @param entity 当前展示的广告源的详细信息。
             */
            override fun onInterstitialAdClicked(entity: ATAdInfo?) {
                LogcatUtil.d("onInterstitialAdClicked")
            }

            /**
             * Callback when an Ad is shown.
             * 当广告展示成功时执行此回调。
             *
             * @param entity The detail info of the ad network that the showing ad come from.
             * @param entity 当前展示的广告源的详细信息。
             */
            override fun onInterstitialAdShow(entity: ATAdInfo?) {
                LogcatUtil.d("$name onInterstitialAdShow")
                // Counts the impression under the same event name and type that were used when the
                // request was triggered.
                AdUtil.toShow(adEventName,abType)
            }

            /**
             * Callback when an Ad is closed.
             * 当广告关闭时执行此回调。
             * @param entity 当前展示的广告源的详细信息。
             */
            override fun onInterstitialAdClose(entity: ATAdInfo?) {
                LogcatUtil.d("$name onInterstitialAdClose")
                if (insertAdCloseListener!=null){
                    insertAdCloseListener!!.isClose()
                }
            }

            /**
             * Callback when an Ad begins to play.
             * 当视频广告开始播放时执行此回调。
             */
            override fun onInterstitialAdVideoStart(p0: ATAdInfo?) {
                LogcatUtil.d("onInterstitialAdVideoStart")
            }

            /**
             * Callback when an Ad ends to play.
             * 当视频广告结束播放时执行此回调。
             */
            override fun onInterstitialAdVideoEnd(p0: ATAdInfo?) {
                LogcatUtil.d("onInterstitialAdVideoEnd")
            }

            /**
             * Callback when an Ad failed to be played.
             * 当视频广告播放失败时执行此回调。
             */
            override fun onInterstitialAdVideoError(p0: AdError?) {
                LogcatUtil.d("onInterstitialAdVideoError")
            }
        })
        // load is called only after the listener is attached, so every result callback reaches the
        // handler above.
        mInterstitialAd?.load()
    }

    /**
     * 加载广告
     * @param codeId
     * @param expressViewWidth
     * @param expressViewHeight
     * @param loadResultListener
     */
    private fun loadTouTiaoAd(codeId: String, expressViewWidth: Float, expressViewHeight: Float, loadResultListener: OnLoadResultListener?) {
        LogcatUtil.d("loadTouTiaoAd")
        // The accepted express size is the full screen, both dimensions converted from px by
        // DimenUtils.px2dp.
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId) //广告id
            .setSupportDeepLink(true)
            .setOrientation(2) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
            .setExpressViewAcceptedSize(
                DimenUtils.px2dp(mContext, DimenUtils.getScreenWidth(mContext)),
                DimenUtils.px2dp(mContext, DimenUtils.getScreenHeight(mContext))
            )
            .build()
        // With no TTAdNative instance, failure is reported right away, and the safe call below
        // then skips the request.
        if (mTTAdNative == null) {
            if (loadResultListener != null) {
                loadResultListener.onLoadFail()
            }
        }
        mTTAdNative?.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener{
            override fun onError(code: Int, message: String?) {
                LogcatUtil.d("onError$code $message")
                // A load error both starts the fallback and tells the close listener the flow is
                // over.
                loadResultListener?.onLoadFail()
                if (insertAdCloseListener!=null){
                    insertAdCloseListener!!.isClose()
                }
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                if (insertAdLoadListener!=null){
                    val adData = AdData(ad).setAdEventName(adEventName)
                    insertAdLoadListener!!.onAdLoaded(adData)
                }
                ttAd=ad
                // The interaction listener is attached before any show, so onAdShow and onAdClose
                // are caught even for the automatic show.
                ad?.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener{
                    override fun onSkippedVideo() {
                        LogcatUtil.d("onSkippedVideo")
                    }

                    /**
                     * 当前广告曝光
                     */
                    override fun onAdShow() {
                        LogcatUtil.d("onAdShow")
                        AdUtil.toShow(adEventName,abType)
                    }

                    override fun onAdVideoBarClick() {
                        LogcatUtil.d("onAdVideoBarClick")
                    }

                    override fun onVideoComplete() {
                        LogcatUtil.d("onVideoComplete")
                    }

                    /**
                     * 当前广告关闭
                     */
                    override fun onAdClose() {
                        LogcatUtil.d("onAdClose")
                        if (insertAdCloseListener!=null){
                            insertAdCloseListener!!.isClose()
                        }
                    }

                })
                LogcatUtil.d("onFullScreenVideoAdLoad")
                if (auto && ad != null) {
                    // The video shows only when auto is true and the ad is non-null; the hard cast
                    // requires mContext to be an Activity.
                    ad.showFullScreenVideoAd(mContext as Activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null)
                }
            }

            override fun onFullScreenVideoCached() {
                LogcatUtil.d("onFullScreenVideoCached")
            }
        })
    }
    /**
     * Attaches interaction callbacks to a TTNativeExpressAd. On render success it shows whatever
     * mTTAd holds at that moment, not the ad parameter.
     */
    private fun bindAdListener2(ad: TTNativeExpressAd?,loadResultListener: OnLoadResultListener?) {
        ad?.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
                LogcatUtil.d("广告被点击")
            }

            override fun onAdShow(view: View, type: Int) {
                LogcatUtil.d("广告展示")
            }

            // A render failure counts as a load failure, so it can start the backup, and it also
            // ends the flow for the close listener.
            override fun onRenderFail(view: View, msg: String, code: Int) {
                loadResultListener?.onLoadFail()
                LogcatUtil.d("$msg code:$code ExpressView render onLoadFail:")
                if (insertAdCloseListener!=null){
                    insertAdCloseListener!!.isClose()
                }
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                LogcatUtil.d("渲染成功")
                mTTAd?.showInteractionExpressAd(mContext as Activity)
            }

            override fun onAdDismiss() {
                LogcatUtil.d("广告关闭")
                if (insertAdCloseListener!=null){
                    insertAdCloseListener!!.isClose()
                }
            }
        })
    }

    /**
     * Loads an ExpressInterstitialAD in half-screen mode when isHalf is true and in full-screen
     * mode otherwise; the show call in onAdLoaded uses the same mode.
     */
    private fun fetchSplashAD(appId: String, posId: String, loadResultListener: OnLoadResultListener?,isHalf:Boolean) {
        mIsHalf=isHalf
        mExpressInterstitialAD = ExpressInterstitialAD(mContext, posId, object : ExpressInterstitialAdListener{
            override fun onClose() {
                LogcatUtil.d("onClose")
                if (insertAdCloseListener!=null){
                    insertAdCloseListener!!.isClose()
                }
            }

            override fun onClick() {
                LogcatUtil.d("onClick")
            }

            override fun onExpose() {
                LogcatUtil.d("onExpose")
            }

            override fun onShow() {
                LogcatUtil.d("onShow")
            }

            override fun onAdLoaded() {
                if (insertAdLoadListener!=null){
                    // The AdData records isHalf so a caller showing the ad itself can pick the
                    // matching half or full show method.
                    val adData = AdData(mExpressInterstitialAD,isHalf).setAdEventName(adEventName)
                    insertAdLoadListener!!.onAdLoaded(adData)
                }
                LogcatUtil.d(
                    "onAdLoaded: VideoDuration "+mExpressInterstitialAD?.videoDuration+","
                            +" ECPMLevel "+mExpressInterstitialAD?.ecpmLevel)
                if (auto){
                    if (isHalf){
                        mExpressInterstitialAD?.showHalfScreenAD(mContext as Activity?)//半屏
                    }else{
                        mExpressInterstitialAD?.showFullScreenAD(mContext as Activity?)//全屏
                    }
                }
            }

            override fun onVideoCached() {
                LogcatUtil.d("onVideoCached")
            }

            override fun onError(error: com.qq.e.comm.util.AdError?) {
                LogcatUtil.d("${error?.errorCode} ${error?.errorMsg}")
                // Both a load error and the render failure below call onLoadFail, and either one
                // can start the backup network.
                loadResultListener?.onLoadFail()
            }

            override fun onRenderFail() {
                LogcatUtil.d("onRenderFail")
                loadResultListener?.onLoadFail()
            }

            override fun onRenderSuccess() {
                LogcatUtil.d("onRenderSuccess")

            }

            /**
             * 视频播放完成
             */
            override fun onVideoComplete() {
                LogcatUtil.d("onVideoComplete")
            }

        })
        // Video options must be set before loadHalfScreenAD or loadFullScreenAD for this request
        // to use them; auto-play and the detail page both start muted.
        mExpressInterstitialAD?.setVideoOption(
            VideoOption2.Builder()
                .setAutoPlayMuted(true)
                .setDetailPageMuted(true)
                .setMaxVideoDuration(0)
                .setMinVideoDuration(0)
                .build()
        )
        // The load method must match the later show method: half-screen loads pair with
        // showHalfScreenAD.
        if (isHalf){
            mExpressInterstitialAD?.loadHalfScreenAD()
        }else{
            mExpressInterstitialAD?.loadFullScreenAD()
        }
    }

    /**
     * Builds a new UnifiedInterstitialAD for posId after closing and destroying any previous one.
     * It only creates the object and does not start a load; onADReceive then calls showAD.
     */
    private fun getIAD(appId: String, posId: String, loadResultListener: OnLoadResultListener?): UnifiedInterstitialAD {
        if (iad != null) {
            if (iad != null) {
                iad!!.close()
            }
            if (iad != null) {
                iad!!.destroy()
            }
            iad = null
        }

        // 初始化插屏广告
        iad = UnifiedInterstitialAD(mContext as Activity, posId, object : UnifiedInterstitialADListener {
            // 插屏广告加载完毕
            override fun onADReceive() {
                // Logs the bid price and price level reported for the received ad.
                LogcatUtil.d("eCPM = " + iad?.ecpm + " , eCPMLevel = " + iad?.ecpmLevel)
                showAD()
            }

            override fun onVideoCached() {
                LogcatUtil.d("onVideoCache")
            }

            // Having no ad both reports failure for the fallback chain and signals the close
            // listener.
            override fun onNoAD(error: com.qq.e.comm.util.AdError) {
                LogcatUtil.d("onNoAD")
                val str = String.format(
                    Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                    error.errorCode, error.errorMsg
                )
                LogcatUtil.d(str)
                loadResultListener?.onLoadFail()
                if (insertAdCloseListener!=null){
                    insertAdCloseListener!!.isClose()
                }
            }

            override fun onADOpened() {
                LogcatUtil.d("onADOpened")
            }

            override fun onRenderFail() {
                LogcatUtil.d("onRenderFail")
                loadResultListener?.onLoadFail()
            }

            // 插屏广告曝光时的回调
            override fun onADExposure() {
                LogcatUtil.d("onADExposure")
            }

            // 插屏广告点击时的回调
            override fun onADClicked() {
                LogcatUtil.d("onADClicked")
            }

            override fun onRenderSuccess() {
                LogcatUtil.d("onRenderSuccess")

            }

            override fun onADLeftApplication() {
                LogcatUtil.d("onADLeftApplication")
            }

            // 插屏广告关闭时的回调
            override fun onADClosed() {
                if (insertAdCloseListener!=null){
                    insertAdCloseListener!!.isClose()
                }
            }
        })
        // iad was just assigned a non-null instance, so this cast cannot fail.
        return iad as UnifiedInterstitialAD
    }
    /**
     * Shows the held ATInterstitial and TTFullScreenVideoAd directly. For the
     * ExpressInterstitialAD it starts a new load in the last mode, and showing then happens in
     * onAdLoaded only when auto is true.
     */
    fun showAD() {
        mInterstitialAd?.show(mContext as Activity?)
        ttAd?.showFullScreenVideoAd(mContext as Activity)

        if (mIsHalf){
            mExpressInterstitialAD?.loadHalfScreenAD()
        }else{
            mExpressInterstitialAD?.loadFullScreenAD()
        }
    }

    /**
     * Releases iad, mTTAd and mExpressInterstitialAD when present, then drops all queued handler
     * work.
     */
    override fun destroy() {
        if (iad != null) {
            iad!!.destroy()
        }
        if (mTTAd != null) {
            mTTAd!!.destroy()
        }
        mExpressInterstitialAD?.destroy()

        weakHandler.removeCallbacksAndMessages(null)
    }

    /**
     * The body is empty, so calling this has no effect.
     */
    fun isRead() {}
}
