/*
 * Loads one full-screen splash ad into a container from one of three ad SDKs, chosen by a type
 * string. If that fails, it tries a backup type and id once. loadAd(ADConfig, ViewGroup) runs the
 * primary pair, and its failure callback runs the backup pair; a second failure sends onAdClose so
 * the caller can move on. The per-type loaders report progress through the SplashAdListener and
 * show a seconds countdown in the skip view through setSkipValue. setSkipContainer and
 * setSplashAdListener should be called before loadAd, since the loaders read those fields; destroy
 * drops the listener and stops the timer.
 */
package com.ad.core

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ad.core.listener.MyATSplashAdListener
import com.ad.core.listener.MyQQSplashADListener
import com.ad.core.listener.MySplashAdListener
import com.ad.core.util.AdUtil
import com.ad.core.util.SplashClickEyeManager
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.network.toutiao.TTATRequestInfo
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdListener
import com.anythink.splashad.api.IATSplashEyeAd
import com.basic.core.app.Config
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.DimenUtils
import com.basic.core.util.LogcatUtil
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.ISplashClickEyeListener
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener

import java.lang.ref.SoftReference

import kotlin.math.roundToInt

class LoadSplashAd(mContext: Context) : BaseAd(mContext) {

    /**
     * Callbacks to the hosting screen. onSplashAdLoad means an ad was loaded or placed. onAdClose
     * means the splash is over, including when both the primary and backup attempts fail.
     */
    interface SplashAdListener {
        fun onAdClose()
        fun onSplashAdLoad()
    }

    /**
     * Kept so that onAdLoaded can call show on the same instance whose loadAd started the request.
     */
    var atSplashAd: ATSplashAd? = null
    private var splashAD: SplashAD? = null
    /**
     * The SplashAD constructor gets this as its skip view, and setSkipValue casts it to TextView
     * to write the countdown.
     */
    private var skipContainer: View? = null
    private var splashAdListener: SplashAdListener? = null
    fun setSkipContainer(v: View?) { skipContainer = v }
    fun setSplashAdListener(l: SplashAdListener?) { splashAdListener = l }

    /**
     * A five-second timer started after a TTSplashAd is placed. Its onFinish closes the splash,
     * which is why destroy cancels it.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * A null config returns with no callback at all. Otherwise the ab_type/zoneid pair is tried
     * first. If that attempt fails (empty value, unknown type or SDK error), the
     * bak_ab_type/bak_zoneid pair is tried with the same name. Only a second failure reaches
     * onAdClose.
     */
    override fun loadAd(adConfig: ADConfig?, container: ViewGroup) {
        if (adConfig == null) return
        mContainer = container
        keyAd = adConfig.keyad
        mContainer = container
        loadAd(adConfig.ab_type, adConfig.zoneid, adConfig.name, object : OnLoadResultListener {
            override fun onLoadFail() {
                loadAd(adConfig.bak_ab_type, adConfig.bak_zoneid, adConfig.name, object : OnLoadResultListener {
                    override fun onLoadFail() {
                        splashAdListener?.onAdClose()
                    }
                })
            }
        })
    }

    /**
     * Maps ab_type to an AdType by comparing it with each type's string resource, then dispatches
     * to the matching SDK loader; the load outcome comes back through loadResultListener.
     */
    internal fun loadAd(ab_type: String, zoneID: String, name: String, loadResultListener: OnLoadResultListener?) {
        LogcatUtil.d("$ab_type $name $zoneID")
        // An empty type or id ends the attempt here, before any event is counted, and onLoadFail
        // is called so the backup pair can be tried.
        if (TextUtils.isEmpty(ab_type) || TextUtils.isEmpty(zoneID)) {
            LogcatUtil.d("广告类型或者广告id为空")
            loadResultListener?.onLoadFail()
            return
        }
        // The loop does not stop at the first match, so if two AdType entries share a string, the
        // last one is kept.
        var adType: AdType? = null
        for (type in AdType.values()) {
            if (ab_type == mContext.getString(type.adType)) {
                adType = type
            }
        }
        // An unknown type string fails this attempt, which lets loadAd's backup pair run.
        if (adType == null) {
            LogcatUtil.d("没有找到对应类型")
            loadResultListener?.onLoadFail()
            return
        }
        // Only three types start a load. Any other AdType that matched above skips dispatch but
        // still reaches the event counting below.
        if (ab_type == mContext.getString(AdType.PANGLE_OPEN.adType)) {
            loadPangleOpen(zoneID, name, loadResultListener)
        } else if (ab_type == mContext.getString(AdType.QQ_OPEN.adType)) {
            loadQQOpenAdType(zoneID, name, loadResultListener)
        } else if (ab_type == mContext.getString(AdType.TOPON_OPEN.adType)) {
            loadTopOnAD(zoneID, name, loadResultListener)
        }
        // These fields are read later by AdUtil.toShow inside the loaders' callbacks. Each attempt
        // that gets this far is counted once, including a backup attempt.
        adEventName = keyAd
        abType = ab_type
        EventStatisticsUtil.onEvent(mContext, Event.AD_NUM, adEventName)
        AdUtil.trigger(adEventName, abType)
    }

    /**
     * Builds the request with TTATRequestInfo from Config constants and a 5000 ms timeout. No fill
     * goes to the fallback listener, and dismissal closes the splash.
     */
    private fun loadTopOnAD(zoneID: String, name: String, loadResultListener: OnLoadResultListener?) {
        val info = TTATRequestInfo(Config.BYTEDANCE_APPID, Config.TOPON_DEFAULT_REQUEST_INFO_SLOTID, false)
        info.setAdSourceId(Config.TOPON_SOURCEID)
        atSplashAd = ATSplashAd(mContext, zoneID, info, object : MyATSplashAdListener(name) {

            override fun onAdDismiss(adInfo: ATAdInfo?, replace: IATSplashEyeAd?) {
                super.onAdDismiss(adInfo, replace)
                splashAdListener?.onAdClose()
            }

            override fun onNoAdError(p0: AdError?) {
                super.onNoAdError(p0)
                loadResultListener?.onLoadFail()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                // The cast requires mContext to be an Activity. The ad is shown as soon as it
                // loads, into the container passed to loadAd.
                atSplashAd?.show(mContext as Activity, mContainer)
                AdUtil.toShow(adEventName, abType)
            }
        }, 5000)
        // Screen width and height are passed as local extras. They are set before loadAd so the
        // request is made at full-screen size.
        val map = HashMap<String, Any>()
        map["key_width"] = DimenUtils.getScreenWidth(mContext)
        map["key_height"] = DimenUtils.getScreenHeight(mContext)
        atSplashAd?.setLocalExtra(map)
        atSplashAd?.loadAd()
        ATSplashAd.checkSplashDefaultConfigList(mContext, zoneID, null)
    }

    /**
     * SplashAD fetches and shows in one step through fetchAndShowIn with a fetch delay of 0.
     * Loading only signals onSplashAdLoad; the show is counted on exposure.
     */
    private fun loadQQOpenAdType(zoneID: String, name: String, loadResultListener: OnLoadResultListener?) {
        SplashAD(mContext, skipContainer, zoneID, object : MyQQSplashADListener(name) {
            override fun onADExposure() {
                super.onADExposure()
                AdUtil.toShow(adEventName, abType)
            }

            override fun onADDismissed() {
                super.onADDismissed()
                splashAdListener?.onAdClose()
            }

            override fun onADLoaded(p0: Long) {
                super.onADLoaded(p0)
                splashAdListener?.onSplashAdLoad()
            }

            override fun onNoAD(p0: com.qq.e.comm.util.AdError?) {
                super.onNoAD(p0)
                loadResultListener?.onLoadFail()
            }

            override fun onADTick(millisUntilFinished: Long) {
                // Rounds to the nearest second, so 4600 ms shows 5 and 4400 ms shows 4.
                val seconds = (millisUntilFinished / 1000f).roundToInt()
                LogcatUtil.d(seconds.toString())
                setSkipValue(seconds.toString())
            }

        }, 0).fetchAndShowIn(mContainer)
    }

    /**
     * Requests a TTSplashAd sized mAdWidth by mAdHeight with a 5000 ms timeout. Both timeout and
     * error report failure so the backup pair can run.
     */
    private fun loadPangleOpen(zoneID: String, name: String, loadResultListener: OnLoadResultListener?) {
        val adSlot = AdSlot.Builder()
                .setCodeId(zoneID) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(mAdWidth.toInt(), mAdHeight.toInt())
                .build()
        // With no mTTAdNative the failure is reported here, and the ?. call below then sends no
        // request.
        if (mTTAdNative == null) {
            loadResultListener?.onLoadFail()
        }
        mTTAdNative?.loadSplashAd(adSlot, object : MySplashAdListener(name), TTAdNative.SplashAdListener {
            override fun onTimeout() {
                super.onTimeout()
                loadResultListener?.onLoadFail()
            }

            override fun onError(p0: Int, p1: String?) {
                super.onError(p0, p1)
                loadResultListener?.onLoadFail()
            }

            override fun onSplashAdLoad(p0: TTSplashAd?) {
                super.onSplashAdLoad(p0)
                /*根据夸屏广告提供的api接口，自定义广告的展示及交互
                * */
                mContainer.removeAllViews()
                // The container was just cleared, so the ad view becomes its only child.
                mContainer.addView(p0?.splashView)
                // The SDK countdown is turned off; the CountDownTimer below drives the skip text
                // and the close instead.
                p0?.setNotAllowSdkCountdown()
                p0?.splashView?.run {
                }
                skipContainer?.visibility = View.VISIBLE
                splashAdListener?.onSplashAdLoad()
                AdUtil.toShow(adEventName, abType)

                // Ticks arrive roughly every 1000 ms, so the skip text shows 5, 4, 3, 2, 1, and
                // onFinish then closes the splash whether or not the user acted. Each load
                // replaces countDownTimer, so destroy cancels only the latest timer.
                countDownTimer = object : CountDownTimer(5000, 1000) {
                    override fun onFinish() {
                        splashAdListener?.onAdClose()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        val seconds = (millisUntilFinished / 1000f).roundToInt()
                        setSkipValue(seconds.toString())
                    }

                }
                countDownTimer?.start()
            }

        }, 5000)
    }


    /**
     * Same request as the other loadTopOnAD but with no result listener, so no fill closes the
     * splash directly instead of trying a backup. It logs each callback itself.
     */
    private fun loadTopOnAD(zoneID: String) {
        val info = TTATRequestInfo(Config.BYTEDANCE_APPID, Config.TOPON_DEFAULT_REQUEST_INFO_SLOTID, false)
        info.setAdSourceId(Config.TOPON_SOURCEID)
        atSplashAd = ATSplashAd(mContext, zoneID, info, object : ATSplashAdListener {
            override fun onAdLoaded() {
                LogcatUtil.d("onAdLoaded")
                atSplashAd?.show(mContext as Activity, mContainer)
                AdUtil.toShow(adEventName, abType)
            }

            override fun onNoAdError(error: AdError?) {
                LogcatUtil.d(error?.fullErrorInfo.toString())
                splashAdListener?.onAdClose()
            }

            override fun onAdShow(entity: ATAdInfo?) {
                LogcatUtil.d("onAdShow")
            }

            override fun onAdClick(entity: ATAdInfo?) {
                LogcatUtil.d("onAdClick")
            }

            override fun onAdDismiss(entity: ATAdInfo?, atSplashEyeAd: IATSplashEyeAd?) {
                LogcatUtil.d("onAdDismiss")
                splashAdListener?.onAdClose()
            }

        }, 5000)
        val map = HashMap<String, Any>()
        map["key_width"] = DimenUtils.getScreenWidth(mContext)
        map["key_height"] = DimenUtils.getScreenHeight(mContext)
        atSplashAd?.setLocalExtra(map)
        atSplashAd?.loadAd()
        ATSplashAd.checkSplashDefaultConfigList(mContext, zoneID, null)
    }

    /**
     * Same flow as loadPangleOpen but with a caller-given size and without the MySplashAdListener
     * base. Timeout and error go to loadResultListener, and a placed ad runs the same five-second
     * timer.
     */
    private fun loadTouTiaoAd(codeId: String, adWidth: Float, adHeight: Float, loadResultListener: OnLoadResultListener?) {
        val adSlot = AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(adWidth.toInt(), adHeight.toInt())
                .build()
        if (mTTAdNative == null) {
            LogcatUtil.d("没有初始化")
            loadResultListener?.onLoadFail()
        }
        mTTAdNative?.loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
            override fun onTimeout() {
                LogcatUtil.d("onTimeout:")
                loadResultListener?.onLoadFail()
            }

            override fun onError(p0: Int, p1: String?) {
                LogcatUtil.d("load error : $p0, $p1")
                loadResultListener?.onLoadFail()
            }

            override fun onSplashAdLoad(p0: TTSplashAd?) {
                /*根据夸屏广告提供的api接口，自定义广告的展示及交互
                * */
                mContainer.removeAllViews()
                mContainer.addView(p0?.splashView)
                p0?.setNotAllowSdkCountdown()
                p0?.splashView?.run {
                }
                skipContainer?.visibility = View.VISIBLE
                splashAdListener?.onSplashAdLoad()
                AdUtil.toShow(adEventName, abType)

                countDownTimer = object : CountDownTimer(5000, 1000) {
                    override fun onFinish() {
                        splashAdListener?.onAdClose()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        val seconds = (millisUntilFinished / 1000f).roundToInt()
                        setSkipValue(seconds.toString())
                    }

                }
                countDownTimer?.start()
            }

        }, 5000)
    }

    /**
     * Registers a listener on the ad that answers false to isSupportSplashClickEye; both animation
     * hooks do nothing.
     */
    private fun initSplashClickEyeData(ad: TTSplashAd?, container: View?) {
        ad?.setSplashClickEyeListener(object : ISplashClickEyeListener {
            override fun isSupportSplashClickEye(isSupport: Boolean): Boolean {
                return false
            }

            override fun onSplashClickEyeAnimationStart() {

            }

            override fun onSplashClickEyeAnimationFinish() {

            }
        })
    }

    /**
     * Holds the activity through a SoftReference, so every use checks get() for null before
     * touching it. mIsFromSplashClickEye gates both animation hooks, so with false neither the
     * animation nor the finish runs.
     */
    class SplashClickEyeListener(activity: Activity, splashAd: TTSplashAd?, splashContainer: View?, isFromSplashClickEye: Boolean) : ISplashClickEyeListener {
        private val mActivity: SoftReference<Activity>
        private val mSplashAd: TTSplashAd?
        private val mSplashContainer: View?
        private var mIsFromSplashClickEye: Boolean

        init {
            mActivity = SoftReference(activity)
            mSplashAd = splashAd
            mSplashContainer = splashContainer
            mIsFromSplashClickEye = isFromSplashClickEye
        }

        override fun onSplashClickEyeAnimationStart() {
            //splashActivity的展示动画开始
            if (mIsFromSplashClickEye) {
                startSplashAnimationStart()
            }
        }

        override fun onSplashClickEyeAnimationFinish() {
            /*
            清除SplashClickEyeManager的缓存，finish应用启动页
             */
            if (mIsFromSplashClickEye) {
                // The manager's static data is cleared before the activity finishes.
                val splashClickEyeManager = SplashClickEyeManager.getInstance()
                splashClickEyeManager.clearSplashStaticData()
                finishActivity()
            }
        }

        /**
         * Records the SDK's support flag in SplashClickEyeManager but still returns false to the
         * SDK.
         */
        override fun isSupportSplashClickEye(isSupport: Boolean): Boolean {
            val splashClickEyeManager = SplashClickEyeManager.getInstance()
            splashClickEyeManager.setSupportSplashClickEye(isSupport)
            return false
        }

        /**
         * Returns quietly if the activity has already been collected.
         */
        private fun finishActivity() {
            if (mActivity.get() == null) {
                return
            }
            if (mActivity != null) {
                val activity = mActivity.get()
                if (activity != null) {
                    activity.finish()
                }
            }
        }

        /**
         * Needs the activity, ad and container all present. It animates the splash container into
         * the activity's content view, passing that view for both target arguments, and when the
         * animation ends it tells the ad its click-eye animation finished.
         */
        private fun startSplashAnimationStart() {
            if (mActivity.get() == null || mSplashAd == null || mSplashContainer == null) {
                return
            }
            val splashClickEyeManager = SplashClickEyeManager.getInstance()
            val rootView = mActivity.get()?.findViewById<ViewGroup>(android.R.id.content)
            splashClickEyeManager.startSplashClickEyeAnimation(mSplashContainer, rootView, rootView, object : SplashClickEyeManager.AnimationCallBack {
                override fun animationStart(animationTime: Int) {
                }

                override fun animationEnd() {
                    if (mSplashAd == null) {
                        return
                    }
                    mSplashAd?.splashClickEyeAnimationFinish()
                }
            })
        }
    }

    /**
     * Writes R.string.skip formatted with time into the skip view. post queues the update on the
     * view's message queue, and nothing happens when no skip view was set.
     */
    internal fun setSkipValue(time: String) {
        skipContainer?.let {
            //必须在主线程中执行
            it.post(object : Runnable {

                override fun run() {
                    // Reads the field again when run executes rather than using the captured view.
                    // The cast requires the skip view to be a TextView.
                    val view = skipContainer as TextView
                    view.text = mContext?.getString(R.string.skip, time)
                }


            })
        }
    }

    /**
     * Fetches and shows a SplashAD in adContainer, using the given activity, skip view, position
     * id and fetch delay. No ad reports failure to loadResultListener; dismissal closes the
     * splash.
     */
    private fun fetchSplashAD(activity: Activity, adContainer: ViewGroup?, skipContainer: View?, appId: String, posId: String,
                              loadResultListener: OnLoadResultListener?, fetchDelay: Int) {
        SplashAD(activity, skipContainer, posId, object : SplashADListener {
            override fun onADLoaded(expireTimestamp: Long) {
                LogcatUtil.d("onADLoaded")
                splashAdListener?.onSplashAdLoad()
            }

            override fun onADTick(millisUntilFinished: Long) {
                val seconds = (millisUntilFinished / 1000f).roundToInt()//四舍五入
                LogcatUtil.d(seconds.toString())
                setSkipValue(seconds.toString())
            }

            override fun onADExposure() {
                LogcatUtil.d("onADExposure")
                AdUtil.toShow(adEventName, abType)
            }

            override fun onADClicked() {
                // Logs the clickUrl from splashAD's ext map, or an empty string when ext is null.
                LogcatUtil.d("SplashADClicked clickUrl: ${if (splashAD?.ext != null) splashAD?.ext?.get("clickUrl") else ""}")
            }

            override fun onADPresent() {
                LogcatUtil.d("onADPresent")
            }

            override fun onADDismissed() {
                LogcatUtil.d("onADDismissed")
                splashAdListener?.onAdClose()
            }

            override fun onNoAD(error: com.qq.e.comm.util.AdError?) {
                LogcatUtil.d("onNoAD error code:" + error?.errorCode + "error msg:" + error?.errorMsg)
                loadResultListener?.onLoadFail()
            }
        }, fetchDelay).fetchAndShowIn(adContainer)
    }

    /**
     * The listener is cleared first, so a dismiss or timer callback arriving after destroy reports
     * nothing. Cancelling the timer also stops the five-second close.
     */
    override fun destroy() {
        splashAdListener = null
        countDownTimer?.cancel()
    }
}
