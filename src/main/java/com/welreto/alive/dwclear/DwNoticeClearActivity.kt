package com.welreto.alive.dwclear

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import com.ad.core.LoadVideoAd
import com.ad.core.listener.MyLoadVideoAdListener
import com.basic.core.base.BaseEvent
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.AppUtils
import com.basic.core.util.LogcatUtil
import com.basic.core.util.coreutil.FileUtils
import com.obsavex.clear.R
import com.obsavex.clear.base.viewbinding.BaseActivity
import com.obsavex.clear.data.DataManager
import com.obsavex.clear.databinding.ADwNoticeClearActivityBinding
import com.obsavex.clear.util.CleanUtils
import com.obsavex.clear.util.UnitConversionUtil
import com.welreto.alive.InsertActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.DecimalFormat
import java.util.ArrayList
import kotlin.concurrent.thread

class DwNoticeClearActivity : BaseActivity() {
    private var files: ArrayList<String> = ArrayList()
    private var autoComplete: Boolean = false
    internal val binding: ADwNoticeClearActivityBinding by lazy {
        (ADwNoticeClearActivityBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ADwNoticeClearActivityBinding).apply {
            setContentView(root)
        }
    }
    private var loadVideoAd : LoadVideoAd? = null
    private var adIsLoad : Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        EventStatisticsUtil.onEvent(mContext, Event.NT_NOTIFICATION, getString(R.string.event_nt_clear_fs))
        getIntent()?.apply {
            getStringExtra("title")?.let {
                mTitle = it
            }
        }
        loadVideoAd = LoadVideoAd(mContext)
        loadVideoAd?.let { lv ->
            lv.setLoadVideoAdListener(object : MyLoadVideoAdListener() {
                override fun onAdLoad() {
                    super.onAdLoad()
                    adIsLoad = true
                    LogcatUtil.d("广告加载成功")
                    finished()
                }

                override fun onAdClose() {
                    super.onAdClose()
                    if (mTitle == "零清理") {
                        InsertActivity.action(
                            mContext,
                            DataManager.getInstance().getAdConfigFormKey("os_clean_result_close_fisv"),
                            "一键清理"
                        )
                    }

                    finish()
                }
                override fun onLoadFail() {
                    super.onLoadFail()
                    finish()
                }
            })
        }
        loadVideoAd?.setAuto(false)
        loadVideoAd?.loadAd(DataManager.getInstance().getAdConfigFormKey(
            "is_clear_fs"), null)
        clear()
    }

    internal fun finished() {
        LogcatUtil.d("${!adIsLoad} ${!autoComplete}")
        if (!adIsLoad || !autoComplete) { //广告没加载完或者清理流程没有走完
            LogcatUtil.d("广告没加载完或者清理流程没有走完")
            return
        }
        loadVideoAd.let {
            if (it == null){
                LogcatUtil.d("广告配置为空")
                finish()
            }
            it?.showNewAD(mContext)
        }
    }

    private var mTitle: String = ""

    @SuppressLint("SetTextI18n")
    private fun clear() {
        val animator = ValueAnimator.ofFloat(0f, intent.getLongExtra("size", AppUtils.randomLong(100 * 1024 * 1024, 1024 * 1024 * 1024)).toFloat())

        animator.interpolator = LinearInterpolator()

        val df = DecimalFormat("0")
        animator.addUpdateListener { valueAnimator ->
            binding.dwClearSizeTv.text = UnitConversionUtil.autoConversion2(df.format(valueAnimator.animatedValue).toLong())
        }
        animator.duration = 2000
        animator.start()
        binding.dwClearAnim.playAnimation()
        weakHandler.postDelayed({
            val animation: Animation = TranslateAnimation(
                0F,
                0F,
                0F,
                -(binding.dwClearCompleteDesc.top - binding.dwClearCompleteAnim.bottom).toFloat()
            )
            animation.fillAfter = true
            animation.interpolator = LinearInterpolator()
            animation.duration = 600
            binding.dwClearCompleteDesc.startAnimation(animation)
            weakHandler.postDelayed({
                LogcatUtil.d("动画播放完成")
                weakHandler.postDelayed({
                    LogcatUtil.d("播放视频广告")
                    autoComplete = true
                    finished()
                },1000)
                binding.dwClearCompleteAnim.playAnimation()
            }, 600)
        }, 2000)
        thread {
            files.forEach { s ->
                FileUtils.delete(s)
            }
            CleanUtils.cleanExternalCache()
        }
    }

    override fun initData() {}
    override fun initListener() {}

    override fun onBackPressed() {
        // Back navigation is blocked while cleaning.
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: BaseEvent) {

    }

    override fun onDestroy() {
        super.onDestroy()
        loadVideoAd?.destroy()
    }

    companion object {
        fun action(context: Context?, title: String) {
            val intent = Intent(context, DwNoticeClearActivity::class.java)
            intent.putExtra("title", title)
            context?.startActivity(intent)
        }

        fun action(context: Context?, title: String, size: Long) {
            val intent = Intent(context, DwNoticeClearActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("size", size)
            context?.startActivity(intent)
        }

        fun action(context: Context?, size: Long) : Intent{
            val intent = Intent(context, DwNoticeClearActivity::class.java)
            intent.putExtra("size", size)
            return intent
        }
    }
}
