/*
 * Shows the static about screen, with a toolbar titled from resources, a white background and a
 * light status bar. action is the entry point for opening it.
 */
package com.obsavex.clear.ui.set

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.basic.core.util.StatusBarUtil
import com.obsavex.clear.R
import com.obsavex.clear.base.viewbinding.BaseActivity
import com.obsavex.clear.databinding.AboutUsActivityBinding

class AboutUsActivity : BaseActivity() {

    // Inflated on first use, which also sets it as the content view
    private val binding by lazy { AboutUsActivityBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    companion object {
        fun action(context: Context) {
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This is the first access to binding, so the layout becomes the content view at this
        // point, before any styling is applied.
        setTopStyle(binding.aboutUsToolbar.root, false, getString(R.string.title_about_us))
        binding.root.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite))
        StatusBarUtil.setLightMode(this)
    }

    override fun initData() {

    }

    override fun initListener() {

    }
}
