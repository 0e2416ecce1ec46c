/*
 * Loads one banner ad from either of two ad SDKs and falls back once to a backup config if the
 * first attempt fails. The SDK is chosen by the type string in an ADConfig. The public loadAd
 * stores the container and name, and the private loadAd picks the openadsdk express path or the
 * com.qq.e unified native path and records an AD_NUM event. On the openadsdk path the first ad
 * gets interaction, dislike and sometimes download listeners, is rendered, and its view replaces
 * the container's children. On the com.qq.e path the first ad data goes to
 * LoadBannerAdListener.onAdLoaded, and destroy releases whichever ads are held.
 */
package com.obsavex.ad

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.ad.core.ADConfig
import com.ad.core.BaseAd
import com.ad.core.OnLoadResultListener
import com.basic.core.Const
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.DimenUtils
import com.basic.core.util.LogcatUtil
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError

class LoadBannerAd(mContext: Context) : BaseAd(mContext) {
    /**
     * Replaced on every com.qq.e attempt and kept so loadData can be called on it.
     */
    private var nativeAD: NativeUnifiedAD? = null

    /**
     * First openadsdk ad from the latest successful load; destroy releases it.
     */
    private var mTTAd: TTNativeExpressAd? = null
    /**
     * Set just before render() so a render failure can log the elapsed milliseconds.
     */
    private var startTime: Long = 0
    /**
     * First com.qq.e ad data from the latest load; destroy releases it too.
     */
    var mAd: NativeUnifiedADData? = null
    /**
     * Receives load, render, show and removal notices; destroy sets it to null so no later
     * callback reaches the owner.
     */
    var loadBannerAdListener: LoadBannerAdListener? = null

    /**
     * The fallback goes only one level deep: if the backup attempt also fails, its listener only
     * logs and the caller is never told.
     */
    override fun loadAd(adConfig: ADConfig, container: ViewGroup) {
        mContainer = container
        name = adConfig.name
        loadAd(adConfig.ab_type, adConfig.app_id, adConfig.zoneid, object : OnLoadResultListener {
            override fun onLoadFail() {
                loadAd(adConfig.bak_ab_type, adConfig.bak_app_id, adConfig.bak_zoneid, object : OnLoadResultListener {
                    override fun onLoadFail() {
                        LogcatUtil.d("请求失败")
                    }
                })
            }
        })
    }

    /**
     * A type matching neither constant starts no request and never calls loadResultListener, so no
     * backup load follows and no event is recorded.
     */
    private fun loadAd(ab_type: String, appID: String, zoneID: String, loadResultListener: OnLoadResultListener) {
        LogcatUtil.d("$ab_type $appID $zoneID")
        if (ab_type == Const.AdType.PANGOLIN.adType) {
            loadTouTiaoAd(zoneID, mAdWidth, mAdHeight, loadResultListener)
            // The event is recorded right after the request starts, so it counts attempts, not
            // successes; a failed primary plus a backup records two events.
            EventStatisticsUtil.onEvent(mContext, Event.AD_NUM, "穿山甲-$name")
        } else if (ab_type == Const.AdType.QQ.adType) {
            loadQQAd(appID, zoneID, mAdWidth.toInt(), mAdHeight.toInt(), loadResultListener)
            EventStatisticsUtil.onEvent(mContext, Event.AD_NUM, "广点通-$name")
        }
    }

    /**
     * 穿山甲广告
     */
    private fun loadTouTiaoAd(codeId: String, adWidth: Float, adHeight: Float, loadResultListener: OnLoadResultListener) {
        // The express size is in dp: the width is mAdWidth converted from px, and the height is 15
        // percent of it, so 400 dp wide asks for 60 dp high.
        var w = DimenUtils.px2dp(mContext, mAdWidth)
        val adSlot = AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(w, w * 0.15f)
                .build()
        // If mTTAdNative is null the call is skipped and no callback fires, so neither success nor
        // the backup load follows.
        mTTAdNative?.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                // A null or empty list counts as a failure so the backup config can be tried.
                if (ads == null || ads.size == 0) {
                    loadResultListener.onLoadFail()
                    return
                }
                // Only the first ad is used, matching the slot's ad count of one.
                mTTAd = ads[0]
                // Listeners are bound before render() so the render results reach them.
                bindAdListener(mTTAd!!)
                startTime = System.currentTimeMillis()
                mTTAd?.render()
            }

            // This clears the container and calls loadResultListener, so a backup load can
            // follow from this path.
            override fun onError(code: Int, message: String?) {
                LogcatUtil.d("code：${code} message：${message}")
                mContainer?.removeAllViews()
                loadResultListener.onLoadFail()
            }
        })
    }

    private fun bindAdListener(ad: TTNativeExpressAd) {
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {

            }

            override fun onAdShow(view: View, type: Int) {
                loadBannerAdListener?.onAdShow()
            }

            // The rendered view replaces whatever the container held, so an older banner is not
            // left beside it.
            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                loadBannerAdListener?.onRenderSuccess()
                mContainer?.removeAllViews()
                mContainer?.addView(view)
            }

            // A render failure only logs; loadResultListener is not called, so no backup load
            // follows from here.
            override fun onRenderFail(view: View, msg: String, code: Int) {
                LogcatUtil.d("ExpressView render fail:" + (System.currentTimeMillis() - startTime))
            }
        });

        bindDislike(ad, false)
        // only download-type ads get a download listener
        if (ad.interactionType != 4) {
            return
        }
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {

            }

            override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {

            }

            override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {

            }

            override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {

            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {

            }

            override fun onInstalled(fileName: String, appName: String) {

            }
        })
    }

    private fun bindDislike(ad: TTNativeExpressAd, customStyle: Boolean) {

        // Requires mContext to be an Activity; any other Context makes this cast throw.
        ad.setDislikeCallback(mContext as Activity, object : TTAdDislike.DislikeInteractionCallback {

            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                // Choosing a dislike reason removes the banner and tells the owner through
                // onAdRemove.
                mContainer.removeAllViews()
                loadBannerAdListener?.onAdRemove()
            }

            override fun onCancel() {

            }

            override fun onShow() {

            }
        })
    }

    private fun loadQQAd(appID: String, posID: String, adWidth: Int, adHeight: Int, loadResultListener: OnLoadResultListener) {
        LogcatUtil.d("$posID${posID}")
        nativeAD = NativeUnifiedAD(mContext, posID, object : NativeADUnifiedListener {
            // Here the ad data is only handed to the owner through onAdLoaded; nothing in this
            // path adds a view to mContainer.
            override fun onADLoaded(ads: List<NativeUnifiedADData>?) {
                LogcatUtil.d("onADLoaded")
                if (ads != null && !ads.isEmpty()) {
                    mAd = ads[0]
                    loadBannerAdListener?.onAdLoaded(mAd!!)
                    mAd?.setNativeAdEventListener(object : NativeADEventListener {
                        // An error reported after loading also calls onLoadFail, so on the primary
                        // attempt it starts the backup load even though onAdLoaded already fired.
                        override fun onADError(error: AdError?) {
                            LogcatUtil.d("onADError${error?.errorMsg}")
                            loadResultListener?.onLoadFail()
                        }

                        override fun onADExposed() {
                            LogcatUtil.d("onADExposed")
                        }

                        override fun onADClicked() {
                            LogcatUtil.d("onADClick")
                        }

                        override fun onADStatusChanged() {
                            LogcatUtil.d("onADStatusChanged")
                        }

                    })
                } else {
                    loadResultListener?.onLoadFail()
                }
            }

            // No fill or a request error leads to the same fallback as an empty list.
            override fun onNoAD(error: AdError?) {
                LogcatUtil.d("${error?.errorCode} ${error?.errorMsg}")
                loadResultListener?.onLoadFail()
            }
        })
        // Requests one ad, matching the single ad taken from the list.
        nativeAD?.loadData(1)
    }

    /**
     * The width is the display width in px and the height is that width divided by 6.4 and
     * rounded, so 1080 px gives 168.75, which rounds to 169. Requires mContext to be an Activity.
     */
    private fun getUnifiedBannerLayoutParams(): FrameLayout.LayoutParams {
        val windowManager: Point = Point()
        (mContext as Activity).windowManager.defaultDisplay.getSize(windowManager)
        return FrameLayout.LayoutParams(windowManager.x, Math.round(windowManager.x / 6.4f))
    }

    override fun destroy() {
        // All releases share one try, so an exception from an earlier call skips the later ones
        // and is only logged and printed.
        try {
            mTTAd?.destroy()
            mAd?.destroy()
            loadBannerAdListener = null
        } catch (e: Exception) {
            LogcatUtil.d(e.message)
            e.printStackTrace()
        }
    }

    /**
     * Callbacks to the owner: onAdLoaded comes only from the com.qq.e path, onRenderSuccess and
     * onAdShow only from the openadsdk path, and onAdRemove after a dislike choice.
     */
    interface LoadBannerAdListener {
        fun onAdLoaded(ad: NativeUnifiedADData)
        fun onRenderSuccess()
        fun onAdShow()
        fun onAdRemove()
    }
}
