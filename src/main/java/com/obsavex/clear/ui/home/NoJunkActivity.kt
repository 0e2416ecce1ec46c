/*
 * Shows the result screen when there is nothing to clean: a finished top view and an embedded
 * FunctionListFragment tagged with the clean-up type. An optional ADConfig passed as flag_back_ad
 * is kept. On back it opens SelfRenderActivity with that config before the normal back handling
 * runs. The activity adds itself to OutSideActivityManager in initView and removes itself in
 * onDestroy.
 */
package com.obsavex.clear.ui.home

import android.content.Intent
import com.ad.core.ADConfig
import com.ad.core.LoadInsertAd2
import com.ad.core.LoadNativeExpressAd2
import com.basic.core.util.DimenUtils
import com.obsavex.clear.R
import com.obsavex.clear.app.App
import com.obsavex.clear.base.BaseActivity
import com.obsavex.clear.ui.FunctionListFragment
import com.obsavex.clear.ui.ad.SelfRenderActivity
import com.obsavex.clear.util.activitymanager.OutSideActivityManager
import com.obsavex.clear.widget.NewClearTopView
import java.io.Serializable

class NoJunkActivity : BaseActivity() {


    private val mContext: NoJunkActivity = this

    private val loadNativeExpressAd2: LoadNativeExpressAd2 = LoadNativeExpressAd2(mContext)

    private var isNoAd: Boolean = false
    private var backLoadBlenAd: LoadInsertAd2? = null

    private var functinListFragment: FunctionListFragment? = null

    private var selfRenderADConfig: ADConfig? = null
    private var closeConfig: ADConfig? = null

    override fun getLayoutId(): Int {
        return R.layout.no_junk_activity
    }

    override fun initData() {
        super.initData()
        if (closeConfig == null) isNoAd = true

        // The safe cast yields null when the extra is missing or of another type, leaving back as
        // a plain back press.
        val adConfig = intent.getSerializableExtra("flag_back_ad") as? ADConfig
        if (adConfig != null) {
            selfRenderADConfig = adConfig

        }

    }

    override fun initView() {
        super.initView()
        OutSideActivityManager.getInstance().addActivity(this)
        setTheme(R.color.colorPrimary, true, true)
        backLoadBlenAd = LoadInsertAd2(this)
        weakHandler.postDelayed({
        }, 100)
        // Ad width is the screen width minus 32 dp in pixels; on a 1080 px screen at density 3
        // that is 1080 - 96 = 984 px.
        loadNativeExpressAd2.setAdWidth(App.getInstance().screenWidth.toFloat() - DimenUtils.dp2px(mContext, 32.toFloat()))
        val clearTopView = findViewById<NewClearTopView>(R.id.clear_top_view)
        clearTopView.clearComplete2("已达到最佳状态", "快去体验其他功能", false)
        // A hard cast: it throws if the fragment at function_fragment is missing or not a
        // FunctionListFragment.
        functinListFragment = supportFragmentManager.findFragmentById(R.id.function_fragment) as FunctionListFragment
        functinListFragment?.setClearType(getString(R.string.clear_clean_up))
    }

    override fun onDestroy() {
        super.onDestroy()
        OutSideActivityManager.getInstance().removeActivity(this)
    }

    override fun onBackPressed() {
        val selfRenderADConfigs: ADConfig? = selfRenderADConfig
        if (selfRenderADConfigs != null) {
            // The ad screen is started before super.onBackPressed() closes this one, and the slide
            // animation applies to that start.
            val intent = Intent(mContext, SelfRenderActivity::class.java)
            intent.putExtra("flag_back_ad", selfRenderADConfigs as Serializable)
            startActivity(intent)
            overridePendingTransition(R.anim.in_from_bottom, R.anim.out_to_top)
        }
        super.onBackPressed()
    }
}
