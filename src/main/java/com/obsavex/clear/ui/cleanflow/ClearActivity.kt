/*
 * Runs one cleanup animation screen and then hands its result texts to CleanUpActivity. The
 * companion launcher posts sticky events and starts the activity, and the subscriber stores what
 * those events carry. initView then picks a routine by comparing the "flag_title" extra with
 * string resources. Each routine inflates its own ViewStub, fills clearResultTitle and
 * clearResultDesc, and leaves through afterAnimator, either on an animation-end callback or on a
 * delay. The routines read fields that only the subscriber sets, so they see data only if those
 * sticky events were delivered before initView runs.
 */
package com.obsavex.clear.ui.cleanflow

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewStub
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.LogcatUtil
import com.obsavex.clear.BaseActivity
import com.obsavex.clear.R
import com.obsavex.clear.data.DataManager
import com.obsavex.clear.entity.AllClearBean
import com.obsavex.clear.entity.ClearFileBean
import com.obsavex.clear.entity.LoadInstallAPPResult
import com.obsavex.clear.entity.NotificationExpandItem
import com.obsavex.clear.eventbus.ADEvent
import com.obsavex.clear.eventbus.Back2HomeEvent
import com.obsavex.clear.eventbus.CleanedEvent
import com.obsavex.clear.eventbus.ClearAllNoticeEvent
import com.obsavex.clear.eventbus.ClearEvent
import com.obsavex.clear.eventbus.ClearNotificationEvent
import com.obsavex.clear.eventbus.CoolingEvent
import com.obsavex.clear.service.BackgroundService
import com.obsavex.clear.util.FileUtils
import com.obsavex.clear.util.UnitConversionUtil
import com.obsavex.clear.util.Utils
import com.obsavex.clear.util.activitymanager.OutSideActivityManager
import com.obsavex.clear.widget.MyAnimatorListener
import com.obsavex.clear.widget.NewCleanUpAnimatorView

import kotlin.concurrent.thread

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
页面描述：清理流程

*/
class ClearActivity : BaseActivity() {

    /**
     * Set from a sticky LoadInstallAPPResult. jiasu starts its counter from this value's size, and
     * isHigh chooses both the int or float animation and the colour thresholds in
     * refreshBackground.
     */
    private var mLoadInstallAPPResult: LoadInstallAPPResult? = null
    /**
     * Stays empty when the extra is absent, and then no branch in initView matches.
     */
    private var mTitle: String = ""
    /**
     * Built by whichever routine runs and forwarded by intentAction, so it is empty if no routine
     * set it.
     */
    private var clearResultTitle = ""
    private var clearResultDesc = ""
    private var allClearBean: AllClearBean? = null
    /**
     * Set from ClearEvent; when it is true, clearFile reposts a copy of allClearBean as
     * ClearFileBean.
     */
    private var isHome = false
    /**
     * Supplies the notification count and the list that clearNotice walks.
     */
    private var clearAllNoticeEvent: ClearAllNoticeEvent? = null

    companion object {
        /**
         * Returns at once if either argument is null. The ClearEvent is posted sticky before the
         * activity starts, so the new screen's subscriber can still receive it. The launcher also
         * starts BackgroundService and posts an ADEvent built from three ad config keys.
         */
        fun action(context: Context?, mAllClearBean: AllClearBean?) {
            if (context == null || mAllClearBean == null) {
                return
            }
            EventBus.getDefault()
                    .postSticky(ClearEvent(mAllClearBean, true))

            val intent = Intent()
            BackgroundService.action(context)
            EventBus.getDefault().postSticky(ADEvent(
                    DataManager.getInstance().getAdConfigFormKey("is_clear_result_back_fisv"),
                    DataManager.getInstance().getAdConfigFormKey("is_clear_fs"),
                    DataManager.getInstance().getAdConfigFormKey("is_clear_result_msg")

            ))
            intent.setClass(context, ClearActivity::class.java)
            intent.putExtra("flag_title", context.getString(R.string.clear_clean_up))
            context.startActivity(intent)
            EventStatisticsUtil.onEvent(context, Event.HOME_CLEAR)
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.clear_activity
    }

    /**
     * Accepts any event type. Each handled sticky event is removed after it is stored, so a later
     * registration does not get it again. CoolingEvent is only logged and removed, and any other
     * type is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThred(event: Any) {
        if (event is LoadInstallAPPResult) {
            this.mLoadInstallAPPResult = event
            EventBus.getDefault().removeStickyEvent(event)
            LogcatUtil.d("LoadInstallAPPResult：" + mLoadInstallAPPResult?.eles?.size)
        } else if (event is ClearEvent) {
            LogcatUtil.d("clearEvent")
            isHome = event.isHome
            allClearBean = event.allClearBean
            EventBus.getDefault().removeStickyEvent(event)
        } else if (event is CoolingEvent) {
            LogcatUtil.d("coolingEvent")
            EventBus.getDefault().removeStickyEvent(event)
        } else if (event is ClearAllNoticeEvent) {
            clearAllNoticeEvent = event
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        intent.getStringExtra("flag_title")?.let {
            mTitle = it
        }
        OutSideActivityManager.getInstance().addActivity(this)
        // The first matching title wins; powersave ends up in jiasu. Several titles share
        // clearFile.
        when {
            mTitle == getString(R.string.clear_phone_accelerate) -> jiasu()
            mTitle == getString(R.string.clear_wx) -> clearFile()
            mTitle == getString(R.string.clear_qq) -> clearFile()
            mTitle == getString(R.string.clear_short_video) -> clearFile()
            mTitle == getString(R.string.clear_notic) -> clearNotice()
            mTitle == getString(R.string.title_phone_cooling) -> cooling()
            mTitle == getString(R.string.title_super_power_saving) -> powersave()
            mTitle == getString(R.string.wifi_garbage_cleaning) -> clearFile()
        }
        // Posted with the title whether or not a routine matched.
        EventBus.getDefault().post(CleanedEvent(mTitle))
    }


    private fun jiasu() {
        findViewById<ViewStub>(R.id.clear_ram_stub).inflate()
        // This delayed call is the only exit from this flow, and it fires even when no animator
        // starts. It matches the 3000 ms animator duration.
        weakHandler.postDelayed({ afterAnimator() }, 3000)
        LogcatUtil.d("加速：" + (mLoadInstallAPPResult == null))
        findViewById<TextView>(R.id.clear_ram_size).text = (mLoadInstallAPPResult?.size).toString()
        mLoadInstallAPPResult?.let {
            clearResultDesc = getString(R.string.clear_complete_desc)
            val animator = if (it.isHigh) {
                clearResultTitle = getString(R.string.cleaned_ram_desc, it.eles?.size.toString())
                // The isHigh case counts the integer label down to 0 and passes each value
                // straight to refreshBackground.
                ValueAnimator.ofInt(findViewById<TextView>(R.id.clear_ram_size).text.toString().trim().toInt(), 0)?.apply {
                    addUpdateListener {
                        findViewById<TextView>(R.id.clear_ram_size).text = "${it.animatedValue}"
                        refreshBackground(it.animatedValue as Int)
                    }
                }
            } else {
                clearResultTitle = getString(R.string.cleaned_ram_desc, it.eles?.size.toString())
                ValueAnimator.ofFloat(findViewById<TextView>(R.id.clear_ram_size).text.toString().trim().toFloat(), 0f)?.apply {
                    addUpdateListener {
                        // The float case divides by 1024*1024 before display and colouring. For
                        // example, a size of 104857600 starts at 100, which is yellow because 100
                        // is not below 100 but is below 200, and it ends at 0, which is blue.
                        val value = (it.animatedValue as Float) / (1024 * 1024)
                        findViewById<TextView>(R.id.clear_ram_size).text = UnitConversionUtil.autoConversion2(value.toLong())
                        refreshBackground(value.toInt())
                    }
                }
            }
            animator?.duration = 3000
            animator?.start()
        }
    }

    /**
     * Needs mLoadInstallAPPResult to be set; if it is null, a NullPointerException is thrown. With
     * isHigh, the colour is blue below 5, yellow below 15 and red otherwise, so a value of 10 is
     * yellow. Without isHigh, the limits are 100 and 200.
     */
    private fun refreshBackground(value: Int) {
        val high = if (mLoadInstallAPPResult?.isHigh ?: throw NullPointerException()) 5 else 100
        val midd = if (mLoadInstallAPPResult?.isHigh ?: throw NullPointerException()) 15 else 200
        when {
            value < high -> findViewById<LottieAnimationView>(R.id.lottieAnimationView)?.setBackgroundResource(R.drawable.home_fragment_blue)
            value < midd -> findViewById<LottieAnimationView>(R.id.lottieAnimationView)?.setBackgroundResource(R.drawable.home_fragment_yellow)
            else -> findViewById<LottieAnimationView>(R.id.lottieAnimationView)?.setBackgroundResource(R.drawable.home_fragment_red)
        }
    }

    private fun clearFile() {
        findViewById<ViewStub>(R.id.clear_file_anim_stub).inflate()
        val animView = findViewById<NewCleanUpAnimatorView>(R.id.clear_file_anim_stub_layout)
        // When allClearBean is null, only the stub is inflated and nothing leads on to
        // afterAnimator.
        allClearBean?.let {
            if (isHome) {
                // Only the size and file paths are copied into the new bean before it is posted.
                val bean = AllClearBean()
                bean.size = it.size
                bean.filePath = it.filePath
                EventBus.getDefault().post(ClearFileBean(bean))
            }
            // Posted whether or not the flow came from home.
            EventBus.getDefault().post(Back2HomeEvent(1))
            // The listener is attached before cleaning starts, so the end of the animation calls
            // afterAnimator.
            animView.setNewCleanUpAnimatorListener(object : NewCleanUpAnimatorView.NewCleanUpAnimatorListener {
                override fun onAnimationEnd() {
                    afterAnimator()
                }
            })
            animView.cleaning(it.size)
            clearResultTitle = getString(R.string.cleaned_desc, UnitConversionUtil.autoConversion(it.size))
            clearResultDesc = getString(R.string.clear_complete_desc)
            // Files are deleted on a worker thread while the animation plays. Navigation does not
            // wait for the deletion to finish.
            thread {
                it.filePath.forEach {
                    FileUtils.delete(it)
                }
            }
        }
    }

    private fun clearNotice() {
        findViewById<ViewStub>(R.id.clear_notice_anim_stub).inflate()
        // This end listener is the only route to afterAnimator in the notice flow.
        findViewById<LottieAnimationView>(R.id.clear_notice_anim_lottie).addAnimatorListener(object : MyAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                afterAnimator()
            }
        })
        weakHandler.postDelayed({
            findViewById<TextView>(R.id.clear_notice_anim_desc).text = "已清理完成~"
        }, 4000)
        // The size comes from clearAllNoticeEvent and is null if that event never arrived.
        clearResultTitle = getString(R.string.cleaned_notice_title, clearAllNoticeEvent?.size)
        clearResultDesc = getString(R.string.cleaned_notice_desc)
        // Without a list, one ClearNotificationEvent with no argument is posted. Otherwise a
        // worker thread posts one event per NotificationExpandItem, 10 ms apart, and skips any
        // other item type.
        if (clearAllNoticeEvent?.notifications == null) {
            EventBus.getDefault().post(ClearNotificationEvent())
        } else {
            thread {
                clearAllNoticeEvent?.notifications?.forEach {
                    if (it is NotificationExpandItem) {
                        EventBus.getDefault().post(ClearNotificationEvent(it))
                        Thread.sleep(10)
                    }
                }
            }
        }
    }

    private fun cooling() {
        findViewById<ViewStub>(R.id.cooling_anim_stub).inflate()
        // The title number comes from Utils.random(1, 3).
        clearResultTitle = getString(R.string.cooling_title, Utils.random(1, 3))
        clearResultDesc = getString(R.string.cooling_desc)
        // The listener is added before playAnimation, so the end event cannot be missed.
        findViewById<LottieAnimationView>(R.id.cooling_anim).addAnimatorListener(object : MyAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                afterAnimator()
            }
        })
        findViewById<LottieAnimationView>(R.id.cooling_anim).playAnimation()
    }

    private fun powersave() {
        // Reuses the whole jiasu flow, including its result texts and its 3000 ms exit.
        jiasu()
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    /**
     * Does not call super, so the back key never closes the screen; leaving goes through
     * afterAnimator.
     */
    override fun onBackPressed() {
    }

    private fun intentAction() {
        // CleanUpActivity receives the title under "clear_result_title_falg" and the description
        // under "clear_result_title_flag". The receiver must read exactly these keys.
        val intent = Intent(mContext, CleanUpActivity::class.java)
        intent.putExtra("flag_title", mTitle)
        intent.putExtra("clear_result_title_falg", clearResultTitle)
        intent.putExtra("clear_result_title_flag", clearResultDesc)
        startActivity(intent)
        // finish drops this screen, so back from the result page does not return to the animation.
        finish()
    }

    private fun afterAnimator() {
        intentAction()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the addActivity call made in initView.
        OutSideActivityManager.getInstance().removeActivity(this)
    }
}
