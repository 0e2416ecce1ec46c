/*
 * Shows a Wi-Fi optimisation screen that counts from 0 to 100, displays live network speed and
 * loads a full-screen video ad at the same time. finished() shows the ad only once two flags are
 * both true: adIsLoad, which the ad listener sets, and autoComplete, which is set two seconds
 * after start. The screen opens WifiStateEndDialog with 1 and finishes the activity in three
 * cases: after the ad closes, two seconds after a load failure, or when there is no ad object.
 */
package com.welreto.alive.dwclear

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewbinding.ViewBinding
import com.ad.core.LoadVideoAd
import com.ad.core.listener.MyLoadVideoAdListener
import com.basic.core.util.LogcatUtil
import com.obsavex.clear.base.viewbinding.BaseActivity
import com.obsavex.clear.data.DataManager
import com.obsavex.clear.databinding.AWifiOptimizeActivityBinding
import com.welreto.alive.fragment.NetWorkSpeedUtils
import com.welreto.alive.fragment.WifiStateEndDialog

class WifiOptimizeActivity : BaseActivity() {
    private var adIsLoad = false
    private var autoComplete = false
    private var loadVideoAd: LoadVideoAd? = null
    private var netWorkSpeedUtils: NetWorkSpeedUtils? = null
    /**
     * Calls the generated static inflate through reflection and sets its root as the content view,
     * so the layout is attached when binding is first read.
     */
    private val binding : AWifiOptimizeActivityBinding by lazy {
        AWifiOptimizeActivityBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater)
            .apply { setContentView((this as ViewBinding).root) }
                as AWifiOptimizeActivityBinding
    }


    companion object {
        fun action(context: Context?) {
            context?.apply {
                startActivity(Intent(this, WifiOptimizeActivity::class.java))
            }
        }
    }

    override fun handleMessage(msg: Message?): Boolean {
        msg?.apply {
            // Only what 100 updates the speed text from obj, and every message still reaches the
            // base handler.
            if(what == 100) {
                binding.networkSpeedValueTv.text = obj.toString()
            }
        }
        return super.handleMessage(msg)
    }

    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {
        LogcatUtil.d("ad : " + DataManager.getInstance().getAdConfigFormKey("os_wifi_speed_fs"))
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
                    WifiStateEndDialog.getIntent(mContext,1)
                    finish()
                }

                override fun onLoadFail() {
                    super.onLoadFail()
                    loadAdFaile()
                }
            })
        }
        loadVideoAd?.setAuto(false)
        loadVideoAd?.loadAd(DataManager.getInstance().getAdConfigFormKey("os_wifi_speed_fs"), null)

        // Runs alongside the ad request, so the two race toward finished().
        clear()
    }

    override fun initListener() {}

    /**
     * On ad failure, replays the counter and schedules its own two-second exit; the delayed task
     * from clear() still fires, but finished() returns early while adIsLoad is false.
     */
    private fun loadAdFaile() {
        ValueAnimator.ofInt(0, 100)
            .apply {
                addUpdateListener { binding.wifiOptimizeProgress.text = animatedValue.toString() }
                duration = 1000
                interpolator = AccelerateDecelerateInterpolator()
                start()
            }
        weakHandler.postDelayed(object : Runnable{
            override fun run() {
                WifiStateEndDialog.getIntent(mContext,1)
                finish()
            }
        }, 2000)
        // Stops the instance started in clear() before replacing it, so one helper posts speed
        // updates to weakHandler.
        netWorkSpeedUtils?.stop()
        netWorkSpeedUtils = NetWorkSpeedUtils(mContext, weakHandler)
        netWorkSpeedUtils?.startShowNetSpeed()
    }

    private fun clear() {
        val animator = ValueAnimator.ofInt(0, 100)
        animator.addUpdateListener {
            binding.wifiOptimizeProgress.text = animator.animatedValue.toString()
        }
        animator.duration = 1000
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start() //动画开始

        weakHandler.postDelayed(object : Runnable {
            override fun run() {
                autoComplete = true
                finished()
            }
        }, 2000)
        netWorkSpeedUtils = NetWorkSpeedUtils(mContext, weakHandler)
        netWorkSpeedUtils?.startShowNetSpeed()
    }

    /**
     * Example: the ad loads at 0.5 s while autoComplete is still false, so this returns; at 2 s
     * the delayed task sets autoComplete, both flags are true and showAD runs.
     */
    private fun finished() {
        LogcatUtil.d("${!adIsLoad} ${!autoComplete}")
        if (!adIsLoad || !autoComplete) {
            LogcatUtil.d("广告没加载完或者清理流程没有走完")
            return
        }
        if (loadVideoAd == null) {
            LogcatUtil.d("广告配置为空")
            WifiStateEndDialog.getIntent(mContext,1)
            finish()
        }
        loadVideoAd?.showAD()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops speed updates once the screen is gone.
        netWorkSpeedUtils?.let {
            it.stop()
        }
    }
}
