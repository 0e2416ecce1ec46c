/*
 * Shows the outcome of a cooling action. A sticky CoolingEvent supplies the apps to clear and a
 * size. On the first window focus after the event arrives, a size of zero shows an already-cooled
 * state, and any other size plays an animation while ClearRamTask runs over the event's elements.
 * Intent extras configure a full-screen ad, which is loaded in initData and shown by loadAD, and a
 * self-render ad that opens SelfRenderActivity on back. EventBus is registered in initView and
 * unregistered in onDestroy.
 */
package com.obsavex.clear.ui.cooling

import android.animation.Animator
import android.content.Intent
import android.view.View
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintSet

import com.ad.core.ADConfig
import com.ad.core.LoadInsertAd2
import com.ad.core.LoadNativeExpressAd2
import com.basic.core.util.DimenUtils
import com.basic.core.util.LogcatUtil
import com.obsavex.clear.R
import com.obsavex.clear.app.App
import com.obsavex.clear.asynctasks.ClearRamTask
import com.obsavex.clear.base.BaseAnimatorListener
import com.obsavex.clear.base.NewBaseActivity
import com.obsavex.clear.eventbus.CoolingEvent
import com.obsavex.clear.ui.FunctionListFragment
import com.obsavex.clear.ui.ad.SelfRenderActivity
import com.obsavex.clear.ui.clean.PowerSavingFragment
import com.obsavex.clear.util.StatusBarUtil
import com.obsavex.clear.util.Utils

import java.util.concurrent.Executors

import kotlinx.android.synthetic.main.cooling_activity.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CoolingActivity : NewBaseActivity(), View.OnClickListener {


    private var coolingEvent: CoolingEvent? = null
    /**
     * Nothing here reassigns this flag, so clearComplete2 always receives false.
     */
    private var isNoAd = false
    private var powerSavingFragment: PowerSavingFragment? = null
    private var selfRenderADConfig: ADConfig? = null
    private var fullBlendAd: LoadInsertAd2? = null
    /**
     * Declared before the ad loaders because property initialisers run in order, and the loaders
     * need the activity as their context.
     */
    private val mContext: CoolingActivity = this
    /**
     * Starts true and is cleared once the focus handler has built the result view.
     */
    private var isShow = true

    /**
     * 广告2
     */
    private val nativeExpressAd2 = LoadNativeExpressAd2(mContext)

    /**
     * 广告3
     */
    private val nativeExpressAd3 = LoadNativeExpressAd2(mContext)


    override fun getLayoutId(): Int = R.layout.cooling_activity


    /**
     * Takes Any and keeps only CoolingEvent. Because the subscription is sticky, an event posted
     * before registration still arrives.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThred(event: Any) {
        if (event is CoolingEvent) {
            coolingEvent = event
            coolingEvent?.let {
                for (ele in it.eles) {
                    // Each app element is also recorded in the application singleton.
                    App.getInstance().addClearApp3(ele)
                }

            }


        }

    }

    override fun initData() {
        super.initData()
        // The full-screen ad is only loaded here and is shown later by loadAD. An extra that is
        // not an ADConfig is ignored.
        intent.getSerializableExtra("flag_cleaned_full")?.let {
            if (it is ADConfig) {
                fullBlendAd = LoadInsertAd2(mContext)
                fullBlendAd?.loadAd(it, null)
            }
        }
        intent.getSerializableExtra("flag_back_ad")?.let {
            LogcatUtil.d("不为空：")
            if (it is ADConfig) {
                selfRenderADConfig = it
            }
        }

        (intent.getSerializableExtra("ad_self_rendering"))?.let {
            if (it is ADConfig) {
                selfRenderADConfig = it
            }

        }


    }

    override fun initView() {
        super.initView()
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        // Registering delivers any stored sticky CoolingEvent, which sets coolingEvent for the
        // focus handler.
        EventBus.getDefault().register(this)

        val constraintSet = ConstraintSet()
        // Clone the current constraints, push the top bar down by the status bar height, then
        // apply them back.
        constraintSet.clone(cooling_layout)
        constraintSet.setMargin(R.id.top, ConstraintSet.TOP, StatusBarUtil.getStatusBarHeight(mContext))
        constraintSet.applyTo(cooling_layout)

        (supportFragmentManager.findFragmentById(R.id.function_fragment) as FunctionListFragment).setClearType(topTitleTV?.text?.toString())
        initListener()
    }

    //加载广告
    private fun loadAD() {
        /**
         * 广告2
         */
        nativeExpressAd2.setAdWidth(
            App.getInstance().screenWidth.toFloat() - DimenUtils.dp2px(
                mContext,
                32
            )
        )
        nativeExpressAd2.setAdHeight(0.0f)
        // This is a no-op when no full-screen ADConfig extra was supplied.
        fullBlendAd?.showAD()

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        LogcatUtil.d("isShow --> $isShow")
        // isShow is cleared once either branch has run, so later focus gains do nothing here.
        if (isShow) {
            // If no event has arrived yet, nothing happens and isShow stays true, so a later focus
            // gain can try again.
            coolingEvent?.let {
                // A size of zero means there is nothing to clear, so the completed state, the
                // explanation link and the ads appear at once.
                if (it.size == 0L) {
                    new_clear_top_view.clearComplete2("刚刚降温完成", "静置可达更好效果", isNoAd)
                    cooling_anim.visibility = View.GONE
                    cooling_ll.visibility = View.GONE
                    top_right_title_tv.visibility = View.VISIBLE
                    top_right_title_tv.text = getString(R.string.cooling_explain)
                    top_right_title_tv.setOnClickListener(this)
                    loadAD()
                    isShow = false
                } else {

                    // The degree shown comes from Utils.random(1, 3) and is not measured.
                    new_clear_top_view.clearComplete2("已为您降温${Utils.random(1, 3)}℃", "静置60s后可达到最佳效果~", isNoAd)
                    cooling_anim.visibility = View.VISIBLE
                    // Clearing runs in the background while the animation plays, and the ads are
                    // shown from the animation end listener.
                    ClearRamTask(mContext).executeOnExecutor(Executors.newCachedThreadPool(), it.eles)
                    cooling_anim.playAnimation()
                    isShow = false
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    private fun initListener() {
        cooling_anim.addAnimatorListener(object : BaseAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                LogcatUtil.d("结束")

                // The ads load only after the animation finishes, and then the animation views are
                // hidden.
                loadAD()
                cooling_anim.visibility = View.GONE
                cooling_ll.visibility = View.GONE
            }
        })
    }

    override fun onStart() {
        super.onStart()
        powerSavingFragment?.refreshData()

    }

    override fun onBackPressed() {
        LogcatUtil.d("显示")
        // SelfRenderActivity starts before super.onBackPressed finishes this screen, so the ad
        // screen opens with the in_from_bottom transition.
        if (selfRenderADConfig != null) {
            val intent = Intent(mContext, SelfRenderActivity::class.java)
            intent.putExtra("flag_back_ad", selfRenderADConfig)
            startActivity(intent)
            overridePendingTransition(R.anim.in_from_bottom, R.anim.out_to_top)
        }

        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this)
    }
}
