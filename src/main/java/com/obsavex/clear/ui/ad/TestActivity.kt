/*
 * Starts a bare page whose only job is to show an express ad when a sticky LoadNativeExpressEvent
 * arrives on the event bus.
 */
package com.obsavex.clear.ui.ad

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.basic.core.util.LogcatUtil
import com.obsavex.clear.base.viewbinding.BaseActivity
import com.obsavex.clear.databinding.TestActivityBinding
import com.obsavex.clear.eventbus.LoadNativeExpressEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TestActivity : BaseActivity() {

    companion object {
        fun action(context: Context?) {
            context?.startActivity(Intent(context, TestActivity::class.java))
        }
    }

    /**
     * The first access inflates the binding and sets it as the content view. In this class that
     * first access happens in the event handler.
     */
    private val binding: TestActivityBinding by lazy {
        TestActivityBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {


    }

    override fun initListener() {
    }

    /**
     * Because the subscription is sticky, an event posted before this activity registers is still
     * delivered. Running on the main thread lets it touch views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThred(event: Any) {
        if(event is LoadNativeExpressEvent){

            LogcatUtil.d("显示广告")
            // Events that carry no loader are ignored.
            val loadNativeExpressAd = event.loadNativeExpressAd
            if(loadNativeExpressAd != null)
            {
                loadNativeExpressAd.showAd(binding.container)
            }
        }
    }
}
