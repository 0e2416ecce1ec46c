/*
 * Runs a three-second cleaning countdown, deletes junk files on a background thread, and shows a
 * video ad once both the ad and the countdown are ready. Events arrive through EventBus:
 * JunkFileEvent supplies the file paths, and DwClickSpeedEvent updates the stored notification
 * counters. Two flags shared by the ad listener and the animator decide when finished() may show
 * the ad. The activity closes only when the ad closes or fails to load.
 */
package com.welreto.alive.dwclear

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ad.core.LoadVideoAd
import com.ad.core.listener.MyLoadVideoAdListener
import com.basic.core.app.AppContext
import com.basic.core.base.BaseEvent
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.LogcatUtil
import com.basic.core.util.MMKVUtil
import com.basic.core.util.coreutil.FileUtils
import com.obsavex.clear.R
import com.obsavex.clear.base.viewbinding.BaseActivity
import com.obsavex.clear.data.DataManager
import com.obsavex.clear.databinding.ADwNoticeSpeedActivityBinding
import com.obsavex.clear.util.CleanUtils
import com.obsavex.clear.util.Utils
import com.welreto.alive.DwClickSpeedEvent
import com.welreto.alive.JunkFileEvent
import kotlin.concurrent.thread
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DwNoticeSpeedActivity : BaseActivity() {
    /**
     * Content is set on first access, which is the first call to clear() inside initView.
     */
    private val binding by lazy {
        ADwNoticeSpeedActivityBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    private var autoComplete = false
    private var adIsLoad = false
    private var loadVideoAd: LoadVideoAd? = null
    private var files = ArrayList<String>()
    private var mTitle = ""
    private var from = ""

    companion object {
        /**
         * Only "from" is put in the intent, so the "title" extra read in initView is absent when
         * the activity is started from here.
         */
        fun action(context: Context?, from: String): Intent {
            val intent = Intent(context, DwNoticeSpeedActivity::class.java)
            intent.putExtra("from", from)
            return intent
        }
    }

    /**
     * Because the subscription is sticky, EventBus also delivers the last posted event of a
     * subscribed type when this activity registers, not only events posted afterwards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventMainThread(event: BaseEvent) {
        if (event is JunkFileEvent) {
            files.addAll(event.files)
        }

        if (event is DwClickSpeedEvent) {
            LogcatUtil.d("click.....")
            LogcatUtil.d("clickNum : ${event.clickNum}")
            // Click counts 1 and 2 update the notification, and every other count is ignored.
            when (event.clickNum) {
                1 -> {
                    updateNoticeStatus(event.clickNum)
                }

                2 -> {
                    updateNoticeStatus(event.clickNum)
                }
            }

        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        LogcatUtil.d("DwNoticeSpeedActivity11111")
        EventStatisticsUtil.onEvent(
            mContext,
            Event.NT_NOTIFICATION,
            getString(R.string.event_nt_speed_fs)
        )
        intent?.getStringExtra("title")?.let {
            mTitle = it
        }
        intent?.getStringExtra("from")?.let {
            from = it
        }
        val loadVideoAd = LoadVideoAd(mContext)
        this.loadVideoAd = loadVideoAd
        // The ad and the countdown can finish in either order, so onAdLoad and the animator both
        // call finished(). Whichever call comes second passes the check and shows the ad.
        loadVideoAd?.setLoadVideoAdListener(object : MyLoadVideoAdListener() {
            override fun onAdLoad() {
                super.onAdLoad()
                adIsLoad = true
                LogcatUtil.d("广告加载成功")
                finished()

            }

            override fun onAdClose() {
                super.onAdClose()
                finish()
            }

            override fun onLoadFail() {
                super.onLoadFail()
                finish()
            }
        })

        // With auto display off, the ad waits after loading until finished() calls showAD().
        loadVideoAd?.setAuto(false)
        loadVideoAd?.loadAd(DataManager.getInstance().getAdConfigFormKey("is_speed_fs"), null)


        clear()

        // The event posted here is received by this activity's own subscriber one second later,
        // which updates the notification counters.
        if (from == "dw_notice_speed_click"){
            val clickNum = Utils.getClickNum()
            weakHandler.postDelayed({
                EventBus.getDefault().post(DwClickSpeedEvent(clickNum))
            }, 1000)
        }
    }

    /** Shows the ad only once it has loaded and the cleaning animation has finished. */
    fun finished() {
        LogcatUtil.d("${!adIsLoad} ${!autoComplete}")
        if (adIsLoad && autoComplete) {
            if (loadVideoAd == null) {
                LogcatUtil.d("广告配置为空")
                finish()
            }
            loadVideoAd?.showAD()
        } else {
            LogcatUtil.d("广告没加载完或者清理流程没有走完")
        }
    }

    /**
     * The displayed figure is set to 15 first, then parsed back as the animator's start value.
     */
    private fun clear() {
        binding.noticeSpeedClearRamSize.text = 15.toString()
        var completePosted = false
        val valueAnimator =
            ValueAnimator.ofInt(
                binding.noticeSpeedClearRamSize.text.toString().trim().toInt(),
                0
            )
        valueAnimator?.addUpdateListener {
            binding.noticeSpeedClearRamSize.text = it.animatedValue.toString()
            // Value 0 can be reported by more than one update, so the flag ensures completion is
            // scheduled once. Completion lands about one second after the three-second run, at
            // roughly 4 s.
            if (it.animatedValue.toString() == "0" && !completePosted) {
                completePosted = true
                weakHandler.postDelayed({
                    autoComplete = true
                    finished()
                }, 1000)

            }

            refreshBackground(it.animatedValue as Int)
        }
        valueAnimator?.duration = 3000
        valueAnimator?.start()

        // Deletion runs off the main thread so the countdown animation keeps updating while files
        // are removed.
        thread {
            for (file in files) {
                FileUtils.delete(file)
            }
            CleanUtils.cleanExternalCache()
        }

    }

    override fun initData() {}
    override fun initListener() {}

    /**
     * An empty override swallows the back button. The activity leaves only through finish() in the
     * ad callbacks.
     */
    override fun onBackPressed() {

    }

    /**
     * A value of 15 gives red, 5 to 14 give yellow, and 0 to 4 give blue.
     */
    fun refreshBackground(value: Int) {
        if (value < 5) {
            binding.speedAnimi.setBackgroundResource(R.drawable.home_fragment_blue)
        } else if (value < 15) {
            binding.speedAnimi.setBackgroundResource(R.drawable.home_fragment_yellow)
        } else {
            binding.speedAnimi.setBackgroundResource(R.drawable.home_fragment_red)
        }
    }

    /**
     * For example, a stored count of 80 and a generated 25 store 55 and save the click count as
     * cNum + 1. The fixed notification is then rebuilt from these values.
     */
    fun updateNoticeStatus(cNum: Int){
        val sNum = MMKVUtil.decodeInt("dw_notice_speed_num")
        val gNum = Utils.generateRoundNum(20, 30)
        val jNum = sNum - gNum

        LogcatUtil.d("cNum : $cNum")
        LogcatUtil.d("sNum : $sNum")
        LogcatUtil.d("gNum : $gNum")
        LogcatUtil.d("jNum : $jNum")

        LogcatUtil.d("加速后更新通知栏")
        MMKVUtil.encode("dw_notice_speed_click_num", cNum + 1)
        MMKVUtil.encode("dw_notice_speed_num", jNum)
        Utils.createFixedNotification(AppContext.getAppContext())
    }

    override fun onDestroy() {
        super.onDestroy()
        loadVideoAd?.destroy()
    }
}
