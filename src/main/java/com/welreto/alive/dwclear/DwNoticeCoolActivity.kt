/*
 * Plays a cooling animation while a background thread deletes file paths received through a sticky
 * JunkFileEvent and clears the app's external cache, then shows a full-screen video ad. initView
 * reads the "title" extra, attaches the ad listener, starts loading the "is_cool_fs" ad and calls
 * clear. Two flags gate the ad. adIsLoad is set when the ad loads, and autoComplete is set one
 * second after the animation ends. Both paths call finished(), which returns until both flags are
 * true, so whichever comes second shows the ad. Closing the ad or a failed load ends the activity.
 */
package com.welreto.alive.dwclear

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ad.core.LoadVideoAd
import com.ad.core.listener.MyLoadVideoAdListener
import com.basic.core.base.BaseEvent
import com.basic.core.util.LogcatUtil
import com.basic.core.util.coreutil.FileUtils
import com.obsavex.clear.base.viewbinding.BaseActivity
import com.obsavex.clear.data.DataManager
import com.obsavex.clear.databinding.ADwNoticeCoolActivityBinding
import com.obsavex.clear.util.CleanUtils
import com.obsavex.clear.widget.MyAnimatorListener
import com.welreto.alive.JunkFileEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.concurrent.thread

class DwNoticeCoolActivity : BaseActivity() {

    companion object {
        /**
         * Builds an explicit Intent with no extras; the "title" extra read in initView has to be
         * added by the caller.
         */
        fun action(context: Context): Intent {
            return Intent(context, DwNoticeCoolActivity::class.java)
        }

    }

    //首次访问时加载布局并设置为内容视图
    private val binding: ADwNoticeCoolActivityBinding by lazy {
        ADwNoticeCoolActivityBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * Set only by onAdLoad; finished() needs it, together with autoComplete, before showing the
     * ad.
     */
    private var adIsLoad = false
    var autoComplete = false//自动完成打开广告标记，到1S时候会打开广告

    private var loadVideoAd: LoadVideoAd? = null
    private var mTitle = ""


    /**
     * Paths are appended on the main thread by onEventMainThread and read by the deletion thread
     * started in clear().
     */
    private var files = arrayListOf<String>()

    /**
     * Because super is not called, the screen stays until the ad closes or fails to load.
     */
    override fun onBackPressed() {
        //拦截返回，不允许返回
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        //获取传递值
        intent?.let {
            it.getStringExtra("title")?.let {
                mTitle = it
            }
        }

        // The listener is attached before loadAd so that the load result reaches this activity.
        loadVideoAd = LoadVideoAd(mContext)
        loadVideoAd?.let {
            it.setLoadVideoAdListener(object : MyLoadVideoAdListener() {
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
        }
        // Showing is left to finished(), which calls showAD explicitly once both flags are set.
        loadVideoAd?.setAuto(false)
        loadVideoAd?.loadAd(DataManager.getInstance().getAdConfigFormKey("is_cool_fs"), null)
        clear()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//粘性事件，接收待清理文件
    fun onEventMainThread(event: BaseEvent) {
        // Other BaseEvent types are ignored; each JunkFileEvent appends its paths, so repeated
        // events accumulate, duplicates included.
        if (event is JunkFileEvent) {
            files.addAll(event.files)
        }
    }

    override fun initListener() {

    }

    internal fun finished() {
        LogcatUtil.d("${!adIsLoad} ${!autoComplete}")
        // Example: the ad loads at 0.5 s and the animation ends at 2 s. The call from onAdLoad
        // returns here, and the delayed call at 3 s passes and shows the ad.
        if (!adIsLoad || !autoComplete) {
            LogcatUtil.d("广告没加载完或者清理流程没有走完")
            return
        }

        if (loadVideoAd == null) {
            LogcatUtil.d("广告配置为空")
            finish()
        }
        loadVideoAd?.showAD()
    }


    private fun clear() {
        binding.dwNoticeCoolingAnim.addAnimatorListener(object : MyAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                LogcatUtil.d("end animi")
                // The extra second after the animation ends means the ad never appears earlier
                // than that.
                weakHandler.postDelayed({
                    LogcatUtil.d("播放视频广告")
                    autoComplete = true
                    finished()
                }, 1000)
            }
        })
        binding.dwNoticeCoolingAnim.playAnimation()


        // Deletion runs alongside the animation, and neither the ad nor finish waits for it.
        thread {
            for (file in files) {//清理通知栏待删除的文件集合
                FileUtils.delete(file)
            }
            CleanUtils.cleanExternalCache()//再清理一下app的外部cache
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad loader whether or not the ad was shown.
        loadVideoAd?.destroy()
    }


}
