/*
 * Loads a full-screen or reward video ad from one of two ad SDKs, picked by a type string, and
 * falls back to a backup type, app and zone when the first request fails. The config overload
 * stores the name and container, then calls the four-argument loadAd with the primary fields. Its
 * failure listener retries with the bak_ fields, and only a failure of that backup request reaches
 * tmpOnLoadResultListener. The SDK loaders keep the loaded ad objects in fields, so showAD can
 * display them later, or they play at once when auto is set. Show and close events from either SDK
 * are forwarded to loadBlenADListener, and each show also reports adEventName and abType to
 * AdUtil.toShow.
 */
package com.ad.core

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup

import com.ad.core.util.AdUtil
import com.basic.core.Const
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.DimenUtils
import com.basic.core.util.LogcatUtil
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError

import java.util.Locale

class LoadBlendAd(mContext: Context) : BaseAd(mContext) {

    /**
     * Set in the Pangle load callback before its interaction listener is attached. It stays null
     * until a Pangle load succeeds.
     */
    var mTTFullScreenVideoAd: TTFullScreenVideoAd? = null
    /**
     * Assigned before loadAD is called, so the onADLoad auto-show can reach the ad through this
     * field.
     */
    var rewardVideoAD: RewardVideoAD? = null
    var loadBlenADListener: LoadBlenADListener? = null
    /**
     * Told only when both the primary and the backup request fail, and then cleared, so it is
     * notified at most once per assignment.
     */
    var tmpOnLoadResultListener: OnLoadResultListener? = null


    // 是否自动播放，即加载完就播放
    var auto = false
    /**
     * With no config it fails at once and leaves name and container unchanged.
     */
    override fun loadAd(adConfig: ADConfig?, container: ViewGroup?) {
        if (null == adConfig) {
            LogcatUtil.d("没有广告配置")
            this.tmpOnLoadResultListener?.onLoadFail()
            return
        }
        this.name = adConfig.name
        this.mContainer = container

        // 主广告失败后改用备用广告
        fun loadRewardAD() {
            // The primary request uses ab_type, app_id and zoneid. Only its failure triggers the
            // backup request below.
            loadAd(
                adConfig.ab_type,
                adConfig.app_id,
                adConfig.zoneid,
                object : OnLoadResultListener {
                    override fun onLoadFail() {
                        this@LoadBlendAd.loadAd(
                            adConfig.bak_ab_type,
                            adConfig.bak_app_id,
                            adConfig.bak_zoneid,
                            object : OnLoadResultListener {
                                // This is the end of the fallback chain: the backup failure goes
                                // to the caller's listener.
                                override fun onLoadFail() {
                                    LogcatUtil.d("请求失败")
                                    this@LoadBlendAd.tmpOnLoadResultListener?.onLoadFail()
                                    this@LoadBlendAd.tmpOnLoadResultListener = null
                                }
                            })
                    }
                })
        }
        loadRewardAD()
    }

    interface LoadBlenADListener {
        fun onADShow()
        fun onADClose()
    }

    /**
     * A chaining setter, as in LoadBlendAd(ctx).auto(true). It only matters if set before the SDK
     * load callback fires.
     */
    fun auto(auto: Boolean): LoadBlendAd {
        this.auto = auto
        return this
    }


    // 请求广告
    internal fun loadAd(
        ab_type: String, appID: String, zoneID: String, loadResultListener: OnLoadResultListener?
    ) {
        // Picks the SDK by comparing ab_type with the Const.AdType values.
        LogcatUtil.d("$ab_type $appID $zoneID")
        //  穿山甲激励视频
        if (ab_type == Const.AdType.PANGOLINVIDEO.adType) {
            loadTouTiaoAd(
                zoneID, mAdWidth, mAdHeight, loadResultListener
            )
            // Loading is asynchronous, so adEventName is already set when the show callback later
            // reads it.
            this.adEventName = mContext.getString(R.string.ad_type_pangle, this.name)
        }
        // 广点通激励视频
        else if (ab_type == Const.AdType.QQJILI.adType) {
            loadQQAd(
                appID, zoneID, mAdWidth.toInt(), mAdHeight.toInt(), loadResultListener
            )
            this.adEventName = mContext.getString(R.string.ad_type_gdt, this.name)
        }
        // Topon激励视频
        else if (ab_type == Const.AdType.TOPON.adType) {
            loadTopOnAD(
                zoneID
            )
        } else {
            // An unrecognised type fails synchronously. On the primary call this starts the backup
            // request straight away.
            loadResultListener?.onLoadFail()
        }
        // The statistics event fires only when adEventName is non-empty. A branch that does not
        // assign it leaves the value from an earlier request in place.
        this.abType = ab_type
        if (!TextUtils.isEmpty(this.adEventName)) {
            EventStatisticsUtil.onEvent(mContext, Event.AD_NUM, this.adEventName)
            // 广告统计
            AdUtil.trigger(this.adEventName, this.abType)
        }
    }

    // region 穿山甲激励视频
    private fun loadTouTiaoAd(
        codeId: String, adWidth: Float, adHeight: Float, loadResultListener: OnLoadResultListener?
    ) {
        // Returns without a callback when there is no context.
        if (mContext == null) return
        // Requests a 1080x1920 image size, and an express view sized to the full screen after
        // DimenUtils.px2dp converts it.
        val adSlot = AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true)
            .setImageAcceptedSize(1080, 1920).setOrientation(2)
            .setExpressViewAcceptedSize(
                DimenUtils.px2dp(mContext, DimenUtils.getScreenWidth(mContext)),
                DimenUtils.px2dp(mContext, DimenUtils.getScreenHeight(mContext))
            )
            .build()

        // When mTTAdNative is null, no request is made and no listener is called.
        mTTAdNative?.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onFullScreenVideoCached() {
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                mTTFullScreenVideoAd = ad

                mTTFullScreenVideoAd?.setFullScreenVideoAdInteractionListener(object :
                    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onSkippedVideo() {
                        LogcatUtil.d("onSkippedVideo")
                    }

                    override fun onAdShow() {
                        LogcatUtil.d("onAdShow")
                        this@LoadBlendAd.loadBlenADListener?.onADShow()
                        AdUtil.toShow(
                            this@LoadBlendAd.adEventName, this@LoadBlendAd.abType
                        )
                    }

                    override fun onAdVideoBarClick() {
                        LogcatUtil.d("onAdVideoBarClick")
                    }

                    override fun onVideoComplete() {
                        LogcatUtil.d("onVideoComplete")
                    }

                    override fun onAdClose() {
                        LogcatUtil.d("onAdClose")
                        loadBlenADListener?.onADClose()
                    }
                })

                // Auto-show casts mContext to Activity, which throws if the ad was built with a
                // non-Activity context.
                if (auto) mTTFullScreenVideoAd?.showFullScreenVideoAd(
                    mContext as Activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null
                )
            }

            override fun onError(code: Int, message: String?) {
                LogcatUtil.d("code:$code message$message")
                // Reports the failure to the given listener. On the primary request this starts
                // the backup.
                loadResultListener?.onLoadFail()
            }
        })
    }
    // endregion

    // region 广点通
    private fun loadQQAd(
        appID: String, posID: String, adWidth: Int, adHeight: Int, loadResultListener: OnLoadResultListener?
    ) {
        // Only mContext, posID, the listener and the true flag are passed to the SDK constructor.
        val mRewardVideoAD = RewardVideoAD(
            mContext, posID, object : RewardVideoADListener {
                override fun onADShow() {
                    this@LoadBlendAd.loadBlenADListener?.onADShow()
                    AdUtil.toShow(
                        this@LoadBlendAd.adEventName, this@LoadBlendAd.abType
                    )
                }
                override fun onADExpose() {
                }

                override fun onReward(map: MutableMap<String, Any>?) {
                }

                override fun onADClick() {
                }

                override fun onVideoComplete() {
                }

                override fun onADClose() {
                    loadBlenADListener?.onADClose()
                }

                override fun onADLoad() {
                    // Reads the field, which is assigned before loadAD, so the ad is available
                    // when this callback runs.
                    if (auto) rewardVideoAD?.showAD()
                }

                override fun onVideoCached() {
                }

                override fun onError(adError: AdError?) {
                    LogcatUtil.d(
                        String.format(
                            Locale.getDefault(),
                            "onError, error code: %d, error msg: %s",
                            adError?.errorCode,
                            adError?.errorMsg
                        )
                    )
                    // Reports the failure the same way as the Pangle error path, so the fallback
                    // works for either SDK.
                    loadResultListener?.onLoadFail()
                }
            },
            true
        )
        rewardVideoAD = mRewardVideoAD
        rewardVideoAD?.loadAD()
    }
    // endregion

    override fun destroy() {
    }

    // 请求TopOn 的广告
    private fun loadTopOnAD(zoneID: String) {


    }

    // 显示广告
    fun showAD() {
        LogcatUtil.d("显示")
        // Shows whichever ads are loaded. If both fields hold ads from earlier requests, both are
        // shown. Like auto-show, this needs mContext to be an Activity.
        mTTFullScreenVideoAd?.showFullScreenVideoAd(
            mContext as Activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null
        )
        rewardVideoAD?.showAD()
    }
}
