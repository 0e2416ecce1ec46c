/*
 * Loads one ad into a container, first from the primary source in ADConfig and, if that fails,
 * once from the backup source. The public loadAd stores the container and name, then calls the
 * internal loadAd, which picks one of two SDK paths by ab_type and records a statistics event.
 * Each path reports failure through an OnLoadResultListener. On the primary attempt, that failure
 * starts the backup attempt; on the backup attempt, it calls selfRenderAdListener.fail(). Loaded
 * ad objects go to selfRenderAdListener, which setInsertAdCloseListener must set before loading
 * and destroy clears.
 */
package com.ad.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.basic.core.Const
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.DimenUtils
import com.basic.core.util.LogcatUtil
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError

class LoadInsertAdForCustom(mContext: Context) : BaseAd(mContext) {

    override fun loadAd(adConfig: ADConfig?, container: ViewGroup?) {
        LogcatUtil.d("1")
        // A null config returns with no callback of any kind, so the listener never hears about
        // it.
        if (adConfig == null) {
            return
        }
        LogcatUtil.d("2")
        mContainer = container
        // This reset has no lasting effect on the express path, because loadTouTiaoAd recomputes
        // the height from the screen before building the slot.
        mAdHeight = 0f
        name = adConfig.name
        LogcatUtil.d(adConfig.ab_type + " " + adConfig.bak_ab_type)
        // On failure, retry once with the backup ad source
        loadAd(adConfig.ab_type, adConfig.app_id, adConfig.zoneid, object : OnLoadResultListener {
            override fun onLoadFail() {
                loadAd(adConfig.bak_ab_type, adConfig.bak_app_id, adConfig.bak_zoneid, object : OnLoadResultListener {
                    // This is the last attempt: a failed backup ends at fail() and starts no third
                    // load.
                    override fun onLoadFail() {
                        selfRenderAdListener?.fail()
                    }
                })
            }
        })
    }

    /**
     * If ab_type matches neither type, no branch runs, so no listener fires and no event is
     * recorded. In either branch the event is recorded right after the load starts, whatever the
     * outcome.
     */
    internal fun loadAd(ab_type: String, appID: String, zoneID: String, loadResultListener: OnLoadResultListener?) {
        LogcatUtil.d("$ab_type $appID $zoneID")
        when {
            ab_type == Const.AdType.PANGOLIN.adType -> {
                loadTouTiaoAd(zoneID, mAdWidth, mAdHeight, loadResultListener)
                EventStatisticsUtil.onEvent(mContext, Event.AD_NUM, "穿山甲-$name")
            }
            ab_type == Const.AdType.QQ.adType -> {
                loadInteractionAd(appID, zoneID, loadResultListener)
                EventStatisticsUtil.onEvent(mContext, Event.AD_NUM, "广点通-$name")
            }
        }
    }

    /**
     * 加载穿山甲插屏广告
     */
    private fun loadTouTiaoAd(codeId: String, adWidth: Float, adHeight: Float, loadResultListener: OnLoadResultListener?) {
        // The incoming adWidth and adHeight are replaced here. For example, a 1080 px screen width
        // becomes 1134 px before the px2dp conversion.
        mAdWidth = DimenUtils.px2dp(
            mContext,
            (DimenUtils.getScreenWidth(mContext).toFloat() * 1.05).toFloat()
        )
        mAdHeight = DimenUtils.px2dp(
            mContext,
            DimenUtils.getScreenHeight(mContext)
        )
        LogcatUtil.d("穿山甲")
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setSupportDeepLink(true).setAdCount(1)
            .setExpressViewAcceptedSize(mAdWidth, mAdHeight)
            .setImageAcceptedSize(640, 320)
            .build()
        // With no SDK instance, failure is reported here, and the ?. call below does nothing, so
        // failure is reported exactly once.
        if (mTTAdNative == null && loadResultListener != null) {
            loadResultListener.onLoadFail()
        }
        mTTAdNative?.loadNativeExpressAd(
            adSlot,
            object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String) {
                    LogcatUtil.d(code.toString() + message)
                    loadResultListener?.onLoadFail()
                    mContainer?.removeAllViews()
                }

                override fun onNativeExpressAdLoad(list: List<TTNativeExpressAd>) {
                    // An empty list calls fail() directly instead of onLoadFail, so the backup
                    // source is not tried in this case.
                    if (list.isEmpty()) {
                        LogcatUtil.d("onNativeExpressAdLoad...")
                        selfRenderAdListener?.fail()
                        return
                    }
                    //默认获取第一个广告
                    mTTAd = list[0]
                    // The interaction listener is bound before render() so the asynchronous render
                    // result reaches onRenderSuccess or onRenderFail.
                    bindAdListener2(mTTAd, loadResultListener)
                    selfRenderAdListener?.onADLoaded(mTTAd)
                    mTTAd?.render()
                }
            })
    }

    /**
     * Holds the most recently loaded express ad; each successful load replaces it.
     */
    private var mTTAd: TTNativeExpressAd? = null

    /**
     * 穿山甲广告绑定
     */
    private fun bindAdListener2(ad: TTNativeExpressAd?, loadResultListener: OnLoadResultListener?) {
        ad?.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
            override fun onAdDismiss() {
                LogcatUtil.d("广告关闭")
            }

            override fun onAdClicked(view: View, type: Int) {
                LogcatUtil.d("广告被点击")
            }

            override fun onAdShow(view: View, type: Int) {
                LogcatUtil.d("广告展示")
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
                // A render failure goes through onLoadFail, so on the primary attempt it starts
                // the backup load even though onADLoaded was already delivered.
                loadResultListener?.onLoadFail()
                LogcatUtil.d("$msg code:$code ExpressView render onLoadFail:")
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                LogcatUtil.d("渲染成功")
                // Clears the container first so that only the newly rendered view is left in it.
                mContainer?.removeAllViews()
                mContainer?.addView(view)
            }
        })
    }

    private var nativeAD: NativeUnifiedAD? = null

    /**
     * 加载广点通插屏广告
     */
    private fun loadInteractionAd(appId: String, posId: String, loadResultListener: OnLoadResultListener?) {
        nativeAD = NativeUnifiedAD(mContext, posId, object : NativeADUnifiedListener {
            override fun onADLoaded(ads: List<NativeUnifiedADData>?) {
                LogcatUtil.d("onADLoaded")
                // A null or empty result counts as a load failure and, on the primary attempt,
                // moves on to the backup source.
                if (ads == null || ads.isEmpty()) {
                    loadResultListener?.onLoadFail()
                    return
                }
                //默认获取第一个广告
                val nativeUnifiedADData = ads[0]
                selfRenderAdListener?.onADLoaded(nativeUnifiedADData)
                nativeUnifiedADData.setNativeAdEventListener(object : NativeADEventListener {
                    override fun onADStatusChanged() {
                        LogcatUtil.d("onADStatusChanged")
                    }

                    override fun onADError(adError: AdError?) {
                        LogcatUtil.d("onADError" + adError?.errorMsg)
                        // This error arrives after onADLoaded, so on the primary attempt it can
                        // start a backup load after an ad was already handed out.
                        loadResultListener?.onLoadFail()
                    }

                    override fun onADClicked() {
                        LogcatUtil.d("onADClick")
                        selfRenderAdListener?.onADClicked()
                    }

                    override fun onADExposed() {
                        LogcatUtil.d("onADExposed")
                    }
                })
            }

            override fun onNoAD(adError: AdError?) {
                LogcatUtil.d(adError?.errorCode.toString() + " " + adError?.errorMsg)
                loadResultListener?.onLoadFail()
            }
        })
        // Requests a single ad; onADLoaded uses only ads[0] in any case.
        nativeAD?.loadData(1)
    }

    /**
     * Stays null until setInsertAdCloseListener is called; every use goes through ?., so nothing
     * is notified while it is unset.
     */
    private var selfRenderAdListener: SelfRenderAdListener? = null

    interface SelfRenderAdListener {
        fun fail()

        fun onADLoaded(o: Any?)

        fun onADClicked()
    }

    override fun destroy() {
        // Only the listener is cleared; later SDK callbacks can still run, but they notify no one.
        selfRenderAdListener = null
    }

    fun setInsertAdCloseListener(selfRenderAdListener: SelfRenderAdListener) {
        this.selfRenderAdListener = selfRenderAdListener
    }
}
