/*
 * Hosts an interstitial video ad in an undimmed activity. initData reads the ADConfig extra,
 * stores a flag under its name in MMKV, and loads the ad through LoadVideoAd. Either a load
 * failure or the ad closing finishes the activity. For the title 一键清理, a ResultMsgBackEvent is
 * posted first. A sticky AdVideoDataEvent delivered on the main thread shows that event's ad data.
 * Callers start the screen through the companion action helpers.
 */
package com.welreto.alive

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ad.core.ADConfig
import com.ad.core.LoadVideoAd
import com.ad.core.listener.MyLoadVideoAdListener
import com.basic.core.util.LogcatUtil
import com.basic.core.util.MMKVUtil
import com.obsavex.clear.base.viewbinding.BaseActivity
import com.obsavex.clear.databinding.InsertActivityBinding
import com.obsavex.clear.eventbus.AdVideoDataEvent
import com.obsavex.clear.eventbus.ResultMsgBackEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InsertActivity : BaseActivity() {


    var loadVideoAd: LoadVideoAd? = null
    private var mTitle: String = ""

    /**
     * Inflated lazily. The first read also calls setContentView, so the layout appears when
     * initView first touches binding.
     */
    private val binding: InsertActivityBinding by lazy {
        InsertActivityBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    override fun useEventBus(): Boolean {
      return  true
    }

    /**
     * Because the subscription is sticky, an AdVideoDataEvent posted before this activity
     * subscribed is still delivered. The when ignores every other event type.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThred(event: Any) {
        when (event) {
            is AdVideoDataEvent -> {
                event.let {
                    val adData = it.adData
                    adData.showNewAD(mContext)
                }
            }
        }
    }

    override fun initListener() {

    }

    override fun initView(savedInstanceState: Bundle?) {

        intent?.let {
            // A missing extra keeps the empty default, so the 一键清理 checks in the listener never
            // match.
            mTitle = it.getStringExtra("mTitle") ?: mTitle
        }
        binding.insertLayout.visibility = View.VISIBLE
        // A dim amount of 0 keeps the screen behind this activity from darkening.
        window.setDimAmount(0f)
    }
    override fun initData() {
        // The cast needs the extra to be present. Both action helpers set it, and they launch only
        // with a non-null adConfig.
        val mAdConfig: ADConfig =
            intent.getSerializableExtra(ADConfig::class.java.name) as ADConfig
        LogcatUtil.d("InsertActivity : " + mAdConfig)

        // Stores true in MMKV under the config's name before the ad loads.
        MMKVUtil.encode(mAdConfig.name, true)

        loadVideoAd = LoadVideoAd(mContext)
        loadVideoAd?.setLoadVideoAdListener(object : MyLoadVideoAdListener() {

            override fun onLoadFail() {
                // Failure and close post the same event for this title, so the caller hears back
                // in either case.
                if (mTitle == "一键清理") {
                    LogcatUtil.d("InsertActivity2 : " + mTitle)

                    EventBus.getDefault().post(ResultMsgBackEvent(mTitle))
                }
                finish()
            }


            override fun onAdClose() {

                LogcatUtil.d("InsertActivity : " + mTitle)
                if (mTitle == "一键清理") {
                    LogcatUtil.d("InsertActivity2 : " + mTitle)

                    EventBus.getDefault().post(ResultMsgBackEvent(mTitle))
                }
                finish()
            }

        })
        loadVideoAd?.loadAd(mAdConfig, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad loader when the activity is destroyed, including after a callback calls
        // finish.
        loadVideoAd?.destroy()
    }

    companion object {
        fun action(mContext: Context?, adConfig: ADConfig?) {
            // If either argument is null, nothing is launched and only a log line is written, even
            // when the missing one is adConfig.
            if (mContext != null && adConfig != null) {
                val intent = Intent(mContext, InsertActivity::class.java)
                intent.putExtra(ADConfig::class.java.name, adConfig)
                mContext.startActivity(intent)
            } else {
                LogcatUtil.d("mContext 为空")
            }
        }

        /**
         * Same as the two-argument helper but also passes mTitle. A null title leaves initView's
         * empty default in place.
         */
        fun action(mContext: Context?, adConfig: ADConfig?, mTitle: String?) {
            if (mContext != null && adConfig != null) {
                val intent = Intent(mContext, InsertActivity::class.java)
                intent.putExtra(ADConfig::class.java.name, adConfig)
                intent.putExtra("mTitle", mTitle)
                mContext.startActivity(intent)
            } else {
                LogcatUtil.d("mContext 为空")
            }
        }
    }


}
