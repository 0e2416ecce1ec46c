package com.welreto.alive

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ad.core.ADConfig
import com.ad.core.LoadVideoAd
import com.obsavex.clear.base.viewbinding.BaseActivity
import com.obsavex.clear.databinding.AnimiResultActivityBinding

/**
 * 结果页: 播放结果动画, 显示结果标题和描述, 同时加载并显示全屏视频广告
 */
class AnimiResultActivity : BaseActivity() {
    /**
     * The first access to binding inflates the layout and also sets it as the content view.
     */
    private val binding by lazy { AnimiResultActivityBinding.inflate(layoutInflater).also { setContentView(it.root) } }
    private var loadVideoAd: LoadVideoAd? = null

    companion object {
        fun action(context: Context?, adConfig: ADConfig?, title: String?, resultTitle: String?, desc: String?) {
            val intent = Intent(context, AnimiResultActivity::class.java)
            // The extra's key is the class name, and initView reads it back with the same key.
            intent.putExtra(ADConfig::class.java.name, adConfig)
            intent.putExtra("title", title)
            intent.putExtra("result_title", resultTitle)
            intent.putExtra("desc", desc)
            context?.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTopStyle(binding.animiResultLayoutToolbar.root, intent.getStringExtra("title"))
        binding.animiResultTitle.text = intent.getStringExtra("result_title")
        binding.animiResultDesc.text = intent.getStringExtra("desc")
        binding.lottieResultView.playAnimation()
        loadVideoAd = LoadVideoAd(mContext)
        // A missing config extra reaches loadAd as null.
        loadVideoAd?.loadAd(intent.getSerializableExtra(ADConfig::class.java.name) as ADConfig?, null)
    }

    override fun initData() {}
    override fun initListener() {}

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad when the page is destroyed.
        loadVideoAd?.destroy()
    }
}
