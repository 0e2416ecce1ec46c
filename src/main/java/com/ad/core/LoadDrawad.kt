/*
 * Loads draw-style feed ads from one of two ad SDKs, picked by a type string, and retries with a
 * backup set of IDs when the first attempt fails. loadAd(ADConfig) tries the primary ab_type,
 * app_id and zoneid, and its fail listener repeats the load with the bak_ fields. A second failure
 * goes to onLoadResultListener. The internal loadAd picks the SDK branch and stores adEventName
 * and abType, which the SDK callbacks read when they report shows. Loaded ads go out through
 * onLoadDrawAdResult, and adCount must be set before loading because both branches read it when
 * they build the request.
 */
package com.ad.core

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.ad.core.util.AdUtil
import com.ad.core.util.UIUtils
import com.basic.core.Const
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.LogcatUtil
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError

/**
 * 描述：
 * 加载Draw信息流广告，主ID加载失败时加载备用ID
 **/
class LoadDrawad(mContext: Context) : BaseAd(mContext) {
    /**
     * Receives loaded ads as Any: a list of SDK ad objects, and in the PANGOLIN branch also each
     * single ad once it has rendered.
     */
    var onLoadDrawAdResult: OnLoadDrawAdResult? = null
    /**
     * Number of ads asked for in each request, passed to setAdCount in one branch and to loadData
     * in the other.
     */
    var adCount = 1//默认1条数据

    /**
     * Told only when both the primary and the backup IDs have failed; nothing calls it on success.
     */
    var onLoadResultListener: OnLoadResultListener? = null

    override fun loadAd(adConfig: ADConfig?, container: ViewGroup?) {
        if (adConfig == null) {
            LogcatUtil.d("广告配置为空")
            return
        }
        // The name is stored first because the event-name strings below are formatted with it.
        name = adConfig.name
        loadAd(
            adConfig.ab_type,
            adConfig.app_id, adConfig.zoneid, object : OnLoadResultListener {
                // Any failure on the primary ID starts one load with the backup type, app ID and
                // zone ID.
                override fun onLoadFail() {//主站ID加载失败的时候，加载备用ID
                    loadAd(
                        adConfig.bak_ab_type,
                        adConfig.bak_app_id,
                        adConfig.bak_zoneid,
                        object : OnLoadResultListener {
                            // A failure on the backup ID is passed on without a further retry.
                            override fun onLoadFail() {
                                onLoadResultListener?.onLoadFail()

                            }
                        })
                }
            }
        )
    }

    internal fun loadAd(
        ab_type: String,
        appID: String,
        zoneID: String,
        loadResultListener: OnLoadResultListener
    ) {
        LogcatUtil.d("$ab_type $zoneID")
        // An ab_type that matches neither type starts no load and leaves adEventName unchanged, so
        // the event below fires only if an earlier call already set it.
        if (ab_type == Const.AdType.PANGOLIN.getAdType()) {
            loadTouTiaoAd(zoneID, loadResultListener)
            adEventName = mContext.getString(R.string.ad_type_pangle, name)
        } else if (ab_type == Const.AdType.QQ.getAdType()) {
            loadQQAd(zoneID, loadResultListener)
            adEventName=mContext.getString(R.string.ad_type_gdt, name)
        }
        // abType and adEventName are kept in fields so the SDK callbacks report shows under the
        // same name and type.
        abType=ab_type
        if (adEventName.isNotEmpty()){
            EventStatisticsUtil.onEvent(mContext, Event.AD_NUM, adEventName)
            AdUtil.trigger(adEventName, abType)
        }
    }


    /**
     * 加载穿山甲广告
     * @param zoneid String
     * @param loadResultListener OnLoadResultListener
     */
    private fun loadTouTiaoAd(
        zoneid: String,
        loadResultListener: OnLoadResultListener?
    ) {
        LogcatUtil.d("zoneid $zoneid")
        val drawSize = UIUtils.getScreenWidthDp(mContext)
        // The context is cast to Activity here, so this branch needs an Activity context or the
        // cast throws ClassCastException.
        val height = UIUtils.getHeight(mContext as Activity)
        val openAdSlot: AdSlot = AdSlot.Builder()
            //广告位id
            .setCodeId(zoneid)
            //支持deeplink
            .setSupportDeepLink(true)
            .setExpressViewAcceptedSize(
                drawSize.toFloat(),
                height.toFloat()
            )
            .setAdCount(adCount)
            .build()
        // If mTTAdNative is null, nothing is requested and neither listener is ever called.
        mTTAdNative?.loadExpressDrawFeedAd(
            openAdSlot,
            object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String?) {
                    LogcatUtil.d(".")
                    LogcatUtil.d("code:$code message:$message ")
                    loadResultListener?.onLoadFail()
                }

                override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                    // A null or empty list counts as a failure, so the backup ID gets tried.
                    if (ads.isNullOrEmpty()) {
                        LogcatUtil.d("没有广告")
                        loadResultListener?.onLoadFail()
                        return
                    }
                    ads.forEach { ad ->
                        ad.setVideoAdListener(object : TTNativeExpressAd.ExpressVideoAdListener {
                            override fun onVideoLoad() {
                            }

                            override fun onVideoError(errorCode: Int, extraCode: Int) {
                                LogcatUtil.d("errorCode" + errorCode + " extraCode" + extraCode)
                                // A video error also calls the fail listener; on the primary ID
                                // this starts a backup load even though ads were already
                                // delivered.
                                loadResultListener?.onLoadFail()
                            }

                            override fun onVideoAdStartPlay() {}
                            override fun onVideoAdContinuePlay() {}
                            override fun onProgressUpdate(current: Long, duration: Long) {}
                            override fun onVideoAdPaused() {}
                            override fun onVideoAdComplete() {}
                            override fun onClickRetry() {

                            }

                        })
                        ad.setCanInterruptVideoPlay(true)
                        ad.setExpressInteractionListener(object :
                            TTNativeExpressAd.ExpressAdInteractionListener {
                            override fun onAdClicked(view: View?, type: Int) {

                            }

                            override fun onAdShow(view: View?, type: Int) {
                                // This branch reports a show only when the SDK says the ad was
                                // shown.
                                AdUtil.toShow(adEventName, abType)
                            }

                            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                                LogcatUtil.d("msg$msg code$code")
                                // A render failure is treated like a load failure and leads to the
                                // same fallback.
                                loadResultListener?.onLoadFail()

                            }

                            override fun onRenderSuccess(view: View?, width: Float, height: Float) {

                                // Delivers the single ad once it has rendered, in addition to the
                                // list delivered below.
                                onLoadDrawAdResult?.onLoadDrawAdResult(ad)
                            }
                        })
                        //调用render方法，开始进行广告渲染，完成后触发onRenderSuccess或onRenderFail
                        ad.render()
                    }

                    // The list goes out right after render() has been called on each ad, so
                    // receivers get the list first and then each ad again on render success.
                    onLoadDrawAdResult?.onLoadDrawAdResult(ads)

                }
            })
    }

    /**
     * 加载腾讯广点通广告
     * @param zoneID String 广告ID
     * @param loadResultListener OnLoadResultListener?  结果回调
     */
    private fun loadQQAd(
        zoneID: String,
        loadResultListener: OnLoadResultListener?
    ) {
        // In this branch the list is delivered and a show is reported as soon as onADLoaded fires,
        // not when the ad is actually displayed.
        val adManager = NativeUnifiedAD(mContext, zoneID, object : NativeADUnifiedListener {
            override fun onNoAD(error: AdError?) {
                LogcatUtil.d("error：" + error?.errorCode + " " + error?.errorMsg)
                loadResultListener?.onLoadFail()
            }

            override fun onADLoaded(ads: MutableList<NativeUnifiedADData>?) {
                LogcatUtil.d("ads：" + ads?.size)
                if (ads.isNullOrEmpty()) {
                    LogcatUtil.d("没有广告")
                    loadResultListener?.onLoadFail()
                    return
                }
                onLoadDrawAdResult?.onLoadDrawAdResult(ads)
                AdUtil.toShow(adEventName, abType)
            }

        })
        //设置视频广告的播放策略
        adManager.setVideoPlayPolicy(1)
        adManager.setVideoADContainerRender(1)
        // Requests adCount ads; the result arrives through onNoAD or onADLoaded.
        adManager.loadData(adCount)
    }


    /**
     * Because data is Any, receivers must check its type: a list of TTNativeExpressAd or
     * NativeUnifiedADData, or a single TTNativeExpressAd.
     */
    interface OnLoadDrawAdResult {
        fun onLoadDrawAdResult(data: Any)
    }

    override fun destroy() {
    }

}
