/*
 * Shows a small activity-based dialog sized to the screen width minus 90dp, which closes itself
 * after three seconds. getIntent starts it from the given context without extras, and a null
 * context starts nothing.
 */
package com.welreto.alive.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import com.basic.core.util.DimenUtils
import com.basic.core.util.LogcatUtil
import com.obsavex.clear.base.viewbinding.BaseActivity
import com.obsavex.clear.databinding.AWifiStateOpenEndLayoutBinding

class WifiStateEndDialog : BaseActivity() {
    private var countDownTimer: CountDownTimer? = null

    companion object {
        fun getIntent(context: Context?, state: Int) {
            LogcatUtil.d("getIntent : getIntent");
            val intent = Intent(context, WifiStateEndDialog::class.java)
            context?.startActivity(intent)
        }
    }

    /**
     * The first access inflates the layout and sets it as the content view, so initView's first
     * use of binding is what attaches the layout.
     */
    private val binding: AWifiStateOpenEndLayoutBinding by lazy {
        AWifiStateOpenEndLayoutBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        LogcatUtil.d("initView");
        val params =
            binding.root.layoutParams;
        params.width = DimenUtils.getScreenWidth(mContext) - DimenUtils.dp2px(mContext, 90f);
        params.height = -2;// WRAP_CONTENT
        binding.root.layoutParams = params;
        // A 3000ms timer ticks about once per second, only to log, and onFinish closes the dialog.
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(seconds: Long) {
                LogcatUtil.d("onTick");
            }

            override fun onFinish() {
                LogcatUtil.d("onFinish");
                finish();
            }
        };
        countDownTimer?.start();
    }


    override fun initData() {


    }

    override fun initListener() {

    }
}
