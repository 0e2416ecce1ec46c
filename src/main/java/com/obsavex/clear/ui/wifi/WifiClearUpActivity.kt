/*
 * Runs a timed cleanup sequence. It counts a displayed size up from zero over 2 s, slides a
 * description under a completion animation, and after 1 more second marks the flow complete.
 * `finished` then either shows a video ad or, when no ad object exists, opens `CleanUpActivity`
 * and closes this screen. The size comes from the `size` extra set by `action`, or is otherwise
 * random. Paths from sticky `JunkFileEvent`s are collected while the activity is registered on the
 * event bus.
 */
package com.obsavex.clear.ui.wifi

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation

import com.ad.core.LoadVideoAd
import com.basic.core.base.BaseEvent
import com.basic.core.util.AppUtils
import com.basic.core.util.LogcatUtil
import com.obsavex.clear.R
import com.obsavex.clear.base.viewbinding.BaseActivity
import com.obsavex.clear.databinding.WifiClearUpActivityBinding
import com.obsavex.clear.ui.cleanflow.CleanUpActivity
import com.obsavex.clear.util.UnitConversionUtil
import com.welreto.alive.JunkFileEvent

import java.text.DecimalFormat

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WifiClearUpActivity : BaseActivity() {
    private val binding by lazy { WifiClearUpActivityBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    private var loadVideoAd: LoadVideoAd? = null
    /**
     * `finished` acts only when both flags are true; `autoComplete` becomes true at the end of the
     * animation timeline.
     */
    private var adIsLoad = true
    private var autoComplete = false

    private val files = arrayListOf<String>()
    /**
     * The sticky subscription also delivers a `JunkFileEvent` posted before this activity
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventMainThread(event: BaseEvent) {
        when (event) {
            is JunkFileEvent -> {
                files.addAll(event.files)
            }
        }
    }

    override fun initData() {

    }

    override fun initListener() {
    }

    private var mTitle = ""

    override fun initView(savedInstanceState: Bundle?) {
        LogcatUtil.d("WifiClearUpActivity : initView")
        intent?.run {
            getStringExtra("title")?.let { mTitle = it }
        }
        clear()
    }

    fun finished() {

        LogcatUtil.d("${!adIsLoad} ${!autoComplete}")
        // Both conditions must hold; otherwise the call only logs that the ad or the cleanup flow
        // is not done.
        if (adIsLoad && autoComplete) {
            // With no ad object, the result screen opens and this one finishes; the `?.` call on
            // the next line then does nothing.
            if (loadVideoAd == null) {
                LogcatUtil.d("广告配置为空")
                clearResult()
                finish()
            }

            loadVideoAd?.showAD()
        } else {
            LogcatUtil.d("广告没加载完或者清理流程没有走完")
        }
    }

    private fun clearResult() {
        startActivity(Intent(mContext, CleanUpActivity::class.java).apply {
            putExtra("clear_result_title_falg", getString(R.string.clear_complete))
            putExtra("clear_result_title_flag", getString(R.string.clear_complete_tips))
        })
    }


    companion object {
        /**
         * No size extra is set here, so `clear` falls back to its own random default of 100 MiB to
         * 1 GiB.
         */
        fun action(context: Context?, title: String) {


            val intent = Intent(context, WifiClearUpActivity::class.java)
            intent.putExtra("title", title)
            context?.startActivity(intent)
        }

        fun action(context: Context?, title: String, size: Long) {
            var size = size
            // A size of zero or less is replaced with a random value from `AppUtils.randomLong`
            // between 20 MiB (20971520) and 150 MiB (157286400).
            if (size <= 0) {
                size = AppUtils.randomLong(1024 * 1024 * 20, 1024 * 1024 * 150)
            }

            val intent = Intent(context, WifiClearUpActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("size", size)
            context?.startActivity(intent)
        }
    }

    /**
     * 清理，执行完成后消耗广告
     */
    private fun clear() {


        // The default applies only when the extra is absent; 1024 * 1024 * 1024 is 1073741824,
        // which still fits in an Int.
        val size = intent.getLongExtra("size", AppUtils.randomLong(100 * 1024 * 1024, 1024 * 1024 * 1024))
        LogcatUtil.d("size : $size")
        val anima = ValueAnimator.ofFloat(0f, size.toFloat()).apply {
            interpolator = LinearInterpolator()
        }
        val df = DecimalFormat("0")
        anima.addUpdateListener { valueAnimator ->

            val lon = df.format(valueAnimator.animatedValue).toLong()
            binding.dwClearSizeTv.text = UnitConversionUtil.autoConversion2(lon)
        }
        val duration: Long = 2000
        anima.duration = duration
        anima.start()

        binding.dwClearAnim.playAnimation()

        // Timeline: the count-up ends at 2000 ms, the slide runs until 2600 ms, and the completion
        // check fires at 3600 ms.
        weakHandler.postDelayed({
            // The description moves up by the gap between its top and the animation's bottom;
            // `fillAfter` keeps it there after the slide ends.
            val disY = binding.dwClearCompleteDesc.top.toFloat() - binding.dwClearCompleteAnim.bottom
            val moveAnimation = TranslateAnimation(0.0f, 0.0f, 0.0f, -disY)
            moveAnimation.fillAfter = true
            moveAnimation.interpolator = LinearInterpolator()
            moveAnimation.duration = 600
            binding.dwClearCompleteDesc.startAnimation(moveAnimation)

            weakHandler.postDelayed({
                LogcatUtil.d("动画播放完成")
                weakHandler.postDelayed({
                    LogcatUtil.d("播放视频广告")
                    autoComplete = true
                    finished()
                }, 1000)

                // The completion animation starts at the same moment as the 1 s countdown to
                // `finished`.
                binding.dwClearCompleteAnim.playAnimation()
            }, 600)
        }, duration)
    }

    override fun onDestroy() {
        super.onDestroy()
        loadVideoAd?.destroy()
    }
    /**
     * Returning true opts this activity into event-bus registration, which the `JunkFileEvent`
     * subscriber depends on.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
