package com.ad.core

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import com.ad.core.util.AdUtil
import com.basic.core.Const
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.LogcatUtil
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError

import java.util.Locale

/**
 * Wraps two rewarded-video SDKs behind one class; the caller sets the two listener fields, calls
 * loadAd, and the ad is shown as soon as it loads, with playback events forwarded to
 * rewardVideoAdLoadListener.
 */
class RewardVideoAD(mContext: Context) : BaseAd(mContext) {
    /**
     * Caller's failure listener: it fires when both the main and backup slots fail, when ab_type
     * matches neither network, or when a Pangle video errors during playback.
     */
    var onLoadResultListener: OnLoadResultListener? = null
    /**
     * Receives show, close and video-complete events from whichever network served the ad.
     */
    var rewardVideoAdLoadListener: RewardVideoAdLoadListener? = null
    var mTTRewardVideoAd: TTRewardVideoAd? = null
    /**
     * Kept in a field so the onADLoad callback can call showAD on the same instance that was
     * loaded.
     */
    var rewardVideoAD: com.qq.e.ads.rewardvideo.RewardVideoAD? = null

    /**
     * A null config fails at once. Otherwise the main slot is tried; its listener's onLoadFail
     * starts the bak_ slot, and only a second failure reaches onLoadResultListener. For example, a
     * main Pangle error followed by a backup GDT error gives one onLoadFail to the caller.
     */
    override fun loadAd(adConfig: ADConfig?, container: ViewGroup?) {
        adConfig ?: run {
            onLoadResultListener?.onLoadFail()
            return
        }
        // mContainer and name live in BaseAd; name is formatted into the statistics event name
        // below.
        mContainer = container
        name = adConfig.name
        val ab_type = adConfig.ab_type
        val app_id = adConfig.app_id
        val zoneid = adConfig.zoneid
        // 主广告位失败时改用备用广告位
        loadAd(ab_type, app_id, zoneid, object : OnLoadResultListener {
            override fun onLoadFail() {
                loadAd(adConfig.bak_ab_type, adConfig.bak_app_id, adConfig.bak_zoneid, object : OnLoadResultListener{
                    override fun onLoadFail() {
                        LogcatUtil.d("请求失败")
                        onLoadResultListener?.onLoadFail()
                    }
                })
            }
        })
    }

    /**
     * Chooses the network by matching ab_type against the Const.AdType values. Pangle takes the
     * float size fields, and GDT takes them truncated to Int.
     */
    private fun loadAd(ab_type: String, appID: String, zoneID: String, loadResultListener: OnLoadResultListener?) {
        LogcatUtil.d("ab_type" + ab_type + " appID" + appID + " zoneID" + zoneID)
        when (ab_type) {
            Const.AdType.PANGOLINJILI.getAdType() -> run {
                loadTouTiaoAd(zoneID, mAdWidth, mAdHeight, loadResultListener)
                // adEventName is assigned only after the load request has started, so the
                // statistics call below runs after the request is sent.
                adEventName = mContext.getString(R.string.ad_type_pangle,name)
            }
            Const.AdType.QQJILI.getAdType() -> run {
                loadQQAd(appID, zoneID, mAdWidth.toInt(), mAdHeight.toInt(), loadResultListener)
                adEventName = mContext.getString(R.string.ad_type_gdt,name)
            }
            else -> onLoadResultListener?.onLoadFail()
        }
        // abType is recorded even when ab_type matched no network.
        abType = ab_type
        // The event is counted and triggered only when adEventName is non-empty; for an unmatched
        // type it keeps whatever value it already held.
        if (adEventName.isNotEmpty()) {
            EventStatisticsUtil.onEvent(mContext, Event.AD_NUM,adEventName)
            AdUtil.trigger(adEventName, abType)
        }
    }

    /**
     * Builds the request slot. On a successful load, it attaches the playback listener and shows
     * the ad straight away, without waiting for onRewardVideoCached.
     */
    private fun loadTouTiaoAd(codeId: String, adWidth: Float, adHeight: Float, loadResultListener: OnLoadResultListener?) {
        LogcatUtil.d("...")
        val adSlot = AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setRewardName("绿豆") //奖励的名称
                .setRewardAmount(50) //奖励的数量
                .setUserID("9") //用户id
                .setOrientation(1) //设置期望视频播放的方向
                .build()
        // With no mTTAdNative, failure is reported here and the safe call below does nothing, so
        // no request is sent.
        if (mTTAdNative == null && loadResultListener != null) {
            loadResultListener.onLoadFail()
        }
        mTTAdNative?.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                LogcatUtil.d("code" + code + " message" + message)
                // For a main-slot attempt, this listener is the one that starts the backup load.
                loadResultListener?.onLoadFail()
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                LogcatUtil.d("onRewardVideoAdLoad")
                LogcatUtil.d(ad == null)
                ad?.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        LogcatUtil.d("onAdShow")
                        rewardVideoAdLoadListener?.onShowAd()
                    }

                    override fun onAdVideoBarClick() {
                        LogcatUtil.d("onAdVideoBarClick")
                    }

                    override fun onAdClose() {
                        LogcatUtil.d("onAdClose")
                        rewardVideoAdLoadListener?.onAdClose()
                    }

                    override fun onVideoComplete() {
                        LogcatUtil.d("onVideoComplete")
                        rewardVideoAdLoadListener?.onVideoComplete()
                    }

                    // Reports to both the caller's listener and this attempt's listener; for a
                    // main-slot attempt the latter also starts the backup load.
                    override fun onVideoError() {
                        LogcatUtil.d("onVideoError")
                        onLoadResultListener?.onLoadFail()
                        loadResultListener?.onLoadFail()
                    }

                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, code: Int, msg: String?) {
                        LogcatUtil.d("onRewardVerify")
                    }

                    override fun onSkippedVideo() {
                        LogcatUtil.d("onSkippedVideo")
                    }
                })
                // The cast requires mContext to be an Activity; any other Context throws
                // ClassCastException.
                ad?.showRewardVideoAd(mContext as Activity)
            }

            override fun onRewardVideoCached() {
                LogcatUtil.d("onRewardVideoCached")
            }
        })
    }

    /**
     * Creates the GDT ad with its listener and then requests it; onADLoad shows it right away and
     * playback events go to rewardVideoAdLoadListener.
     */
    private fun loadQQAd(appID: String, posID: String, adWidth: Int, adHeight: Int, loadResultListener: OnLoadResultListener?) {
        rewardVideoAD = com.qq.e.ads.rewardvideo.RewardVideoAD(mContext, posID, object : RewardVideoADListener {
            override fun onADLoad() {
                LogcatUtil.d("广告加载成功：onAdLoad")
                rewardVideoAD?.showAD()
            }

            override fun onVideoCached() {}
            override fun onADShow() {
                LogcatUtil.d("广告展示成功：onADShow")
                rewardVideoAdLoadListener?.onShowAd()
            }

            override fun onADExpose() {
                LogcatUtil.d("广告展示成功：onADExpose")
            }

            override fun onReward(map: Map<String, Any>?) {}
            override fun onADClick() {}
            override fun onVideoComplete() {
                LogcatUtil.d("播放完成")
                rewardVideoAdLoadListener?.onVideoComplete()
            }

            override fun onADClose() {
                LogcatUtil.d("onAdClose")
                rewardVideoAdLoadListener?.onAdClose()
            }

            override fun onError(adError: AdError?) {
                LogcatUtil.d(String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                                adError?.getErrorCode(), adError?.getErrorMsg()))
                // Only this attempt's listener is told, so the main slot falls back to the backup,
                // and a backup failure reaches the caller.
                loadResultListener?.onLoadFail()
            }
        }, true)
        LogcatUtil.d("加载广告")
        // The load is called after the field is assigned, so the onADLoad callback's rewardVideoAD
        // refers to this instance.
        rewardVideoAD?.loadAD()
    }

    /**
     * Clears both listeners, so later SDK callbacks reach no caller code; the ad objects stay
     * referenced.
     */
    override fun destroy() {
        rewardVideoAdLoadListener = null
        onLoadResultListener = null
    }
}
