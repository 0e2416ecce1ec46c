package com.welreto.alive.dwclear

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import com.ad.core.AD
import com.ad.core.LoadVideoAd
import com.ad.core.listener.MyLoadVideoAdListener
import com.basic.core.base.BaseEvent
import com.basic.core.util.coreutil.FileUtils
import com.obsavex.clear.R
import com.obsavex.clear.base.viewbinding.BaseActivity
import com.obsavex.clear.data.DataManager
import com.obsavex.clear.databinding.ADwClearActivityBinding
import com.obsavex.clear.util.CleanUtils
import com.obsavex.clear.util.UnitConversionUtil
import com.welreto.alive.JunkFileEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.concurrent.thread

/**
 * 应用外清理页: 删除扫描到的垃圾文件和外部缓存, 动画结束后显示全屏视频广告
 */
class DWClearActivity : BaseActivity() {
    private val binding by lazy { ADwClearActivityBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    /**
     * Filled from the sticky JunkFileEvent and deleted on a background thread in clear().
     */
    private val files = ArrayList<String>()
    private var loadVideoAd: LoadVideoAd? = null
    private var adState = 0 // 0加载中 1已加载 2失败
    private var autoComplete = false

    companion object {
        fun action(context: Context?, title: String, size: Long) {
            val intent = Intent(context, DWClearActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("size", size)
            context?.startActivity(intent)
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: BaseEvent) {
        if (event is JunkFileEvent) {
            event.files?.let { files.addAll(it) }
            // The event is removed once used, so a later instance does not delete the same list
            // again.
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.dwClearTopLayout.topTitleTv.text = getString(R.string.clear_clean_up)
        loadVideoAd = LoadVideoAd(mContext)
        loadVideoAd?.setLoadVideoAdListener(object : MyLoadVideoAdListener() {
            override fun onAdLoad() {
                adState = 1
                finished()
            }

            override fun onAdClose() {
                // Closing the ad also closes the page.
                finish()
            }

            override fun onLoadFail() {
                adState = 2
                finished()
            }
        })
        // Auto show is off because finished() calls showAD itself, and only after the animation.
        loadVideoAd?.setAuto(false)
        loadVideoAd?.loadAd(DataManager.getInstance().getAdConfigFormKey(AD.os_clean_result_fs), null)
        clear()
    }

    private fun clear() {
        val size = intent.getLongExtra("size", 0)
        // Counts from 0 up to size over 2 seconds, matching the 2s delay before the done state.
        val animator = ValueAnimator.ofFloat(0f, size.toFloat())
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            binding.dwClearSizeTv.text = UnitConversionUtil.autoConversion2((it.animatedValue as Float).toLong())
        }
        animator.duration = 2000
        animator.start()
        binding.dwClearAnim.playAnimation()
        // Waits 2s for the cleaning animation, then 1s more before autoComplete lets finished()
        // act.
        weakHandler.postDelayed({
            binding.dwClearAnim.visibility = View.GONE
            binding.dwClearCompleteDesc.visibility = View.VISIBLE
            binding.dwClearDescTv.text = getString(R.string.cleaned_desc, UnitConversionUtil.autoConversion(size))
            binding.dwClearCompleteAnim.playAnimation()
            weakHandler.postDelayed({
                autoComplete = true
                finished()
            }, 1000)
        }, 2000)
        // Deletion runs off the main thread and does not wait on the animation. The page may close
        // before it ends.
        thread {
            files.forEach { FileUtils.delete(it) }
            CleanUtils.cleanExternalCache()
        }
    }

    /** 清理动画走完后: 广告已加载则显示, 加载失败则关闭 */
    private fun finished() {
        // Acts only when both the 3s animation and an ad result are in, whichever comes last.
        // Example: an ad loaded at 1s shows at 3s, and a failure at 5s closes the page at 5s.
        if (!autoComplete || adState == 0) return
        if (adState == 1) loadVideoAd?.showAD() else finish()
    }

    override fun initData() {}
    override fun initListener() {}

    /**
     * Back is ignored for the whole life of the page. The page leaves only by closing the ad or
     * when the ad fails to load.
     */
    override fun onBackPressed() {
        // 清理中不可返回
    }

    override fun onDestroy() {
        super.onDestroy()
        loadVideoAd?.destroy()
    }
}
