package com.welreto.alive.dwclear

import android.animation.ValueAnimator
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.View
import com.ad.core.AD
import com.ad.core.LoadVideoAd
import com.ad.core.listener.MyLoadVideoAdListener
import com.basic.core.base.BaseEvent
import com.basic.core.util.coreutil.FileUtils
import com.obsavex.clear.base.viewbinding.BaseActivity
import com.obsavex.clear.data.DataManager
import com.obsavex.clear.databinding.ADwJiasuActivityBinding
import com.obsavex.clear.util.CleanUtils
import com.obsavex.clear.util.UnitConversionUtil
import com.welreto.alive.JunkFileEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.concurrent.thread

/**
 * 应用外加速页: 结束其他应用的后台进程并删除扫描到的垃圾, 动画结束后显示全屏视频广告
 */
class DwJiaSuActivity : BaseActivity() {
    /**
     * The first access inflates the layout and sets it as the content view, so the screen appears
     * once speedUp() first touches binding.
     */
    private val binding by lazy { ADwJiasuActivityBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    private val files = ArrayList<String>()
    private var loadVideoAd: LoadVideoAd? = null
    private var adState = 0 // 0加载中 1已加载 2失败
    /**
     * Set only after the 3 s count-down and the 1 s tip have both passed; finished() also waits
     * for it.
     */
    private var autoComplete = false

    companion object {
        fun action(context: Context?, size: Long) {
            val intent = Intent(context, DwJiaSuActivity::class.java)
            intent.putExtra("size", size)
            context?.startActivity(intent)
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Sticky, so a junk list posted before this page subscribed still arrives. Removing it keeps
     * later pages from deleting the same list again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: BaseEvent) {
        if (event is JunkFileEvent) {
            event.files?.let { files.addAll(it) }
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        loadVideoAd = LoadVideoAd(mContext)
        loadVideoAd?.setLoadVideoAdListener(object : MyLoadVideoAdListener() {
            override fun onAdLoad() {
                adState = 1
                finished()
            }

            // Closing the ad ends this page.
            override fun onAdClose() {
                finish()
            }

            override fun onLoadFail() {
                adState = 2
                finished()
            }
        })
        loadVideoAd?.setAuto(false)
        loadVideoAd?.loadAd(DataManager.getInstance().getAdConfigFormKey(AD.os_clean_result_fs), null)
        speedUp()
    }

    private fun speedUp() {
        binding.clearRamTipsLayout.visibility = View.INVISIBLE
        binding.lottieAnimationView.playAnimation()
        // Counts the "size" extra down to 0 over 3000 ms. If the extra is missing or 0, the page
        // shows 0 throughout.
        val animator = ValueAnimator.ofFloat(intent.getLongExtra("size", 0).toFloat(), 0f)
        animator.addUpdateListener {
            val sizes = UnitConversionUtil.autoConversion3((it.animatedValue as Float).toLong())
            binding.clearRamSize.text = sizes[0]
            binding.clearRamUnit.text = sizes[1]
        }
        animator.duration = 3000
        animator.start()
        // At 3 s the tip appears. At 4 s the page counts as done, and any ad result that arrived
        // earlier is acted on now.
        weakHandler.postDelayed({
            binding.clearRamTipsLayout.visibility = View.VISIBLE
            weakHandler.postDelayed({
                autoComplete = true
                finished()
            }, 1000)
        }, 3000)
        // Runs off the main thread. killBackgroundProcesses needs the KILL_BACKGROUND_PROCESSES
        // permission.
        thread {
            val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (info in packageManager.getInstalledApplications(0)) {
                // Skips system apps and this app's own package.
                if (info.flags and ApplicationInfo.FLAG_SYSTEM == 0 && info.packageName != packageName) {
                    am.killBackgroundProcesses(info.packageName)
                }
            }
            // Runs after the process loop, on the same thread.
            files.forEach { FileUtils.delete(it) }
            CleanUtils.cleanExternalCache()
        }
    }

    /** 加速动画走完后: 广告已加载则显示, 加载失败则关闭 */
    private fun finished() {
        // Acts only once both the timer and the ad result are in. Whichever comes last, ad
        // callback or timer, shows the ad or closes the page.
        if (!autoComplete || adState == 0) return
        if (adState == 1) loadVideoAd?.showAD() else finish()
    }

    override fun initData() {}
    override fun initListener() {}

    /**
     * Never calls super, so back does nothing for the whole life of the page. Only finish() closes
     * it.
     */
    override fun onBackPressed() {
        // 加速中不可返回
    }

    override fun onDestroy() {
        super.onDestroy()
        loadVideoAd?.destroy()
    }
}
