/*
 * Runs a three-second countdown on a button, then starts DWScanningActivity with the tag
 * "shouji_jiasu" and finishes the host activity, either when the countdown expires or when the
 * button is tapped. The timer callbacks post their work to weakHandler, so leaving the screen
 * means both cancelling the timer and clearing that handler's queue. The isAutoClear flag is
 * shared between the tap listener and onFinish so that a manual tap stops the automatic launch.
 */
package com.welreto.alive.fragment

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.basic.core.util.LogcatUtil
import com.obsavex.clear.R
import com.obsavex.clear.base.viewbinding.BaseFragment
import com.obsavex.clear.databinding.ADwJiasuFragmentBinding
import com.welreto.alive.dwclear.DWScanningActivity
import kotlin.math.roundToInt

class DwJiaSuFragment : BaseFragment(R.layout.dw_jiasu_fragment) {
    companion object {
        fun getInstance(): DwJiaSuFragment {
            return DwJiaSuFragment()
        }
    }

    private var binding: ADwJiasuFragmentBinding? = null
    private var countDownTimer: CountDownTimer? = null
    private var isAutoClear = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ADwJiasuFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun initData() {
    }

    override fun initView() {
        // 3-second countdown; starts the scan automatically when it ends
        countDownTimer = object : CountDownTimer(3 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds the remaining time to whole seconds. For example, 2990 ms becomes 2.99
                // and shows 3, and 1995 ms shows 2.
                val lastTime = (millisUntilFinished / 1000.0f).roundToInt()
                try {
                    weakHandler.post {
                        binding?.dwJiasuBtn?.text = "立即加速（$lastTime）"
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogcatUtil.d(e)
                }
            }

            override fun onFinish() {
                countDownTimer?.cancel()
                weakHandler.post {
                    if (isAutoClear) {
                        launchScanAndFinish()
                    }
                }
            }
        }

        countDownTimer?.start()
        binding?.dwJiasuCloseBtn?.setOnClickListener {
            countDownTimer?.cancel()
            (mContext as Activity).finish()
        }
    }


    override fun initListener() {
        binding?.dwJiasuBtn?.setOnClickListener {
            // Cleared before launching so that a queued onFinish post cannot start the scan a
            // second time.
            isAutoClear = false
            launchScanAndFinish()
        }
    }

    private fun launchScanAndFinish() {
        // Drops pending tick and finish posts before leaving, so no later post updates the view or
        // launches the scan again.
        weakHandler.removeCallbacksAndMessages(null)
        countDownTimer?.cancel()
        mContext?.let {
            DWScanningActivity.action(
                it,
                "shouji_jiasu"
            )
            (it as Activity).finish()
        }
    }

    override fun onDestroyView() {
        // Stops the timer and clears queued posts before the binding is released, so the countdown
        // cannot act after the view is gone.
        countDownTimer?.cancel()
        weakHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
        binding = null
    }

}
