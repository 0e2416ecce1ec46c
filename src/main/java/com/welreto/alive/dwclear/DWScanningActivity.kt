package com.welreto.alive.dwclear

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.basic.core.util.AppUtils
import com.basic.core.util.LogcatUtil
import com.basic.core.util.StatusBarColorUtil
import com.obsavex.clear.base.viewbinding.BaseActivity
import com.obsavex.clear.databinding.ADwScannerActivityBinding
import com.obsavex.clear.util.UnitConversionUtil
import com.welreto.alive.JunkFileEvent
import com.welreto.alive.LoadJunkFileTask
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.Executors

class DWScanningActivity : BaseActivity() {

    private val binding: ADwScannerActivityBinding by lazy {
        (ADwScannerActivityBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ADwScannerActivityBinding).apply {
            setContentView(root)
        }
    }

    companion object {
        fun action(context: Context?, title: String) {
            val intent = Intent(context, DWScanningActivity::class.java)
            intent.putExtra("title", title)
            context?.startActivity(intent)
        }

        fun action(context: Context?, title: String, size: Long) {
            val intent = Intent(context, DWScanningActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("size", size)
            context?.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTopStyle(binding.dwScanningTop.root, false, "")
        StatusBarColorUtil.setStatusBarLightMode(this)
        clear()
    }

    override fun initData() {}
    override fun initListener() {}

    override fun onBackPressed() {
        // Back navigation is blocked while scanning.
    }


    private fun clear() {
        val actionTitle = intent.getStringExtra("title")
        binding.dwScanningSizeTv.visibility = View.VISIBLE
        val task = LoadJunkFileTask(mContext, null)
        task.setLoadJunkFileListener(object : LoadJunkFileTask.LoadJunkFileListener{
            override fun progress(progress: Long) {
                LogcatUtil.d(UnitConversionUtil.autoConversion(progress))
                binding.dwScanningSizeTv.text = UnitConversionUtil.autoConversion(progress)
            }

            override fun onAsyncTaskFinished(
                files: MutableList<@JvmSuppressWildcards String?>?,
                size: Long
            ) {
                EventBus.getDefault().postSticky(JunkFileEvent(files))
                var size = size
                LogcatUtil.d("actionTitle : $actionTitle $size")
                if (size <= 0) size = AppUtils.randomLong(20 * 1024 * 1024, 150 * 1024 * 1024)
                LogcatUtil.d(UnitConversionUtil.autoConversion(size))
                if (actionTitle == "shouji_jiasu") {
                    DwJiaSuActivity.action(mContext, size)
                } else {
                    DWClearActivity.action(mContext,"",size)
                }
                finish()
            }

        })
        task.executeOnExecutor(Executors.newCachedThreadPool())

        val rotateAnimation = RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF
            , 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.duration = 1500
        binding.dwScanningImgIv.startAnimation(rotateAnimation)
        val animator = ValueAnimator.ofInt(
            0,
            intent.getLongExtra("size", AppUtils.randomLong(100 * 1024 * 1024, 1024 * 1024 * 1024)).toInt()
        )
        animator.addUpdateListener { valueAnimator ->
            binding.dwScanningSizeTv.text =
                UnitConversionUtil.autoConversion((valueAnimator.animatedValue as Int).toLong())
        }
        animator.duration = 2000
        animator.interpolator = AccelerateDecelerateInterpolator()
    }

}
