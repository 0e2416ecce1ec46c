/*
 * Runs the cleanup screen: it takes file paths and a total size from a sticky ClearEvent, deletes
 * those files on a background AsyncTask while an animation view plays, then shows the result views
 * and ad slots. initData reads the ad configs from the intent extras and starts loading the
 * full-screen insert ad. EventBus registration delivers the sticky event, which fills clearEvent.
 * The first onWindowFocusChanged then either starts deletion or, when the size is zero, goes
 * straight to the finished layout. The isClear flag gates the back key, and onDestroy drops all
 * pending weakHandler callbacks.
 */
package com.obsavex.clear.ui.clean

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import android.os.PowerManager
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.ad.core.ADConfig
import com.ad.core.LoadInsertAd2
import com.ad.core.LoadNativeExpressAd2
import com.ad.core.holder.TTAdManagerHolder
import com.basic.core.util.DimenUtils
import com.basic.core.util.LogcatUtil
import com.obsavex.clear.R
import com.obsavex.clear.app.App
import com.obsavex.clear.base.BaseActivity
import com.obsavex.clear.entity.AllClearBean
import com.obsavex.clear.entity.ClearFileBean
import com.obsavex.clear.eventbus.Back2HomeEvent
import com.obsavex.clear.eventbus.ClearEvent
import com.obsavex.clear.ui.FunctionListFragment
import com.obsavex.clear.ui.ad.SelfRenderActivity
import com.obsavex.clear.util.FileUtils
import com.obsavex.clear.util.UnitConversionUtil
import com.obsavex.clear.util.activitymanager.OutSideActivityManager
import com.obsavex.clear.widget.NewCleanUpAnimatorView
import com.obsavex.clear.widget.NewClearTopView
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewCleanActivity : BaseActivity() {

    private val mContext = this
    /**
     * Set only by the sticky subscriber; if no ClearEvent was posted it stays null and
     * onWindowFocusChanged starts nothing.
     */
    private var clearEvent: ClearEvent? = null
    private var config: ADConfig? = null
    private var closeConfig: ADConfig? = null
    private var selfRenderADConfig: ADConfig? = null
    private var cleanedLoadBlendAd: LoadInsertAd2? = null
    /**
     * Used for the native express ad in both the cleaned and already-clean branches, and released
     * in onDestroy.
     */
    private val nativeExpressAd2 = LoadNativeExpressAd2(mContext)

    override fun getLayoutId(): Int = R.layout.new_clear_activity

    override fun initData() {
        super.initData()
        EventBus.getDefault().register(this)

        // Extras are fetched with get and cast with as ADConfig?, so a missing key yields null but
        // a value of another type throws ClassCastException.
        config = intent?.extras?.get("fulllScreenAD") as ADConfig?
        closeConfig = intent?.extras?.get("closeAD") as ADConfig?
        clearBackConfig = intent?.extras?.get("flag_back_ad") as ADConfig?
        if (closeConfig == null) {
            // isNoAd is passed to clearComplete2 in both branches of onWindowFocusChanged.
            isNoAd = true
        }

        title = intent.getStringExtra("flag_title")
        //标题为清理时，标记显示电池优化
        if (title != null && title == getString(R.string.clear_clean_up)) {
            isShowBatteryOptimization = true
        }
        //申请穿山甲 SDK 所需权限
        val ttAdManager = TTAdManagerHolder.get()
        ttAdManager?.requestPermissionIfNecessary(this)

        //清理后全屏视频广告
        LogcatUtil.d("清理后全屏视频广告是否为空：${config == null}")
        // When fulllScreenAD is absent, cleanedLoadBlendAd stays null and every later showAD call
        // is skipped by the safe call.
        config?.let {
            cleanedLoadBlendAd = LoadInsertAd2(mContext)
            cleanedLoadBlendAd?.loadAd(it, null)
        }
    }

    /**
     * Because the subscription is sticky, a ClearEvent posted before register in initData is still
     * delivered, on the main thread; other event types fall through the when and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventMainThread(obj: Any) {
        when (obj) {
            is ClearEvent -> {
                isHome = obj.isHome
                clearEvent = obj
            }
        }
    }

    override fun initView() {
        super.initView()
        // FLAG_SHOW_WHEN_LOCKED lets this window appear above the lock screen.
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        OutSideActivityManager.getInstance().addActivity(this)
        //状态栏
        setTheme(R.color.colorPrimary, true, true)

        onCustomBack()
        functinListFragment = supportFragmentManager.findFragmentById(R.id.function_fragment) as FunctionListFragment
        functinListFragment?.setClearType(title)
        // refreshHomeFragment reads mAllClearBean 1.5 s later, so it sees the bean set in
        // onWindowFocusChanged only if focus arrived first.
        weakHandler.postDelayed(refreshHomeFragment, 1500)//延迟刷新首页

        val mCleanUpAnimatorView = findViewById<NewCleanUpAnimatorView>(R.id.clean_up_view)
        mCleanUpAnimatorView.setNewCleanUpAnimatorListener(object : NewCleanUpAnimatorView.NewCleanUpAnimatorListener {
            override fun onAnimationEnd() {
                //清理完成之后信息流广告
                nativeExpressAd2.setAdWidth((App.getInstance().screenWidth.toFloat() - DimenUtils.dp2px(mContext, 32f)))
                nativeExpressAd2.setAdHeight(0f)
                nativeExpressAd2.loadAd(closeConfig, findViewById(R.id.express_container))

                // From here isClear is false, so back presses are honoured; the result layout and
                // insert ad follow 500 ms later.
                cleaned()
                //清理完成后展示界面和插屏广告
                weakHandler.postDelayed(cleanedRunnable, 500)
            }
        })
    }

    private var paths = CopyOnWriteArrayList<String>()
    /**
     * Focus can change many times; isShow becomes false after the first call whichever branch ran,
     * even when clearEvent was still null, so a later call never starts cleanup.
     */
    private var isShow: Boolean = true//防止该界面在onWindowFocusChanged多次执行了开始清理所选文件
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (isShow) {
            if (clearEvent != null) {
                if (clearEvent!!.allClearBean != null) {
                    val allClearBean = clearEvent!!.allClearBean
                    // A total size of 0 means there is nothing to delete, so the else branch shows
                    // the clean state directly.
                    if (allClearBean!!.size != 0L) {
                        mAllClearBean = allClearBean
                        // Paths are filled before the task starts; the task reads them on its
                        // background thread.
                        paths.addAll(allClearBean.filePath)
                        myTask = MyTask()
                        // Each call creates a new cached thread pool just for this one task.
                        myTask?.executeOnExecutor(Executors.newCachedThreadPool())
                        // The animation runs from the total size; its end callback (set in
                        // initView) drives the result UI, not the completion of deletion.
                        findViewById<NewCleanUpAnimatorView>(R.id.clean_up_view).cleaning(mAllClearBean.size)
                        //添加顶部控件
                        findViewById<NewClearTopView>(R.id.clear_top_view).clearComplete2(
                                UnitConversionUtil.autoConversion(allClearBean.size) + "已清理",
                                "快去体验其他功能~",
                                isNoAd
                        )
                    } else {//待清理文件大小为0，表示环境干净，无需执行清理。
                        // No deletion runs here, so back is enabled immediately.
                        isClear = false
                        //添加顶部控件
                        findViewById<NewClearTopView>(R.id.clear_top_view).clearComplete2(
                                "已达到最佳状态",
                                "快去体验其他功能~",
                                isNoAd
                        )
                        findViewById<NewCleanUpAnimatorView>(R.id.clean_up_view)?.visibility = View.GONE
                        findViewById<NewClearTopView>(R.id.clear_top_view)?.visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.clear_bottom_view)?.visibility = View.VISIBLE
                        findViewById<FrameLayout>(R.id.express_container)?.visibility = View.VISIBLE
                        //插入信息流广告
                        nativeExpressAd2.setAdWidth((App.getInstance().screenWidth.toFloat() - DimenUtils.dp2px(mContext, 32f)))
                        nativeExpressAd2.setAdHeight(0f)
                        nativeExpressAd2.loadAd(closeConfig, findViewById(R.id.express_container))
                        //插屏广告
                        weakHandler.postDelayed({ cleanedLoadBlendAd?.showAD() }, 1000)
                    }
                }
            }
            isShow = false
        }
    }

    //判断是否已忽略电池优化
    private fun ignoreBatteryOptimization(): Boolean {
        // Starts as true, so below API 23, or when the PowerManager call throws, the result is
        // still true.
        var isIgnoring = true
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
                isIgnoring = powerManager.isIgnoringBatteryOptimizations(packageName)
            } catch (e: Exception) {
                LogcatUtil.d(e.message)
                e.printStackTrace()
            }
        }
        return isIgnoring
    }

    private fun cleaned() {
        isClear = false
    }

    override fun onBackPressed() {
        // While isClear is true, the press is swallowed entirely: super is not called and no event
        // is posted.
        if (!isClear) {
            // The back ad opens SelfRenderActivity just before this activity finishes.
            if (clearBackConfig != null) {
                val intent = Intent(mContext, SelfRenderActivity::class.java)
                intent.putExtra("flag_back_ad", clearBackConfig)
                startActivity(intent)
                overridePendingTransition(R.anim.in_from_bottom, R.anim.out_to_top)
            }
            // Back2HomeEvent(1) is posted only when the title equals the clean-up string.
            if (title != null && title == getString(R.string.clear_clean_up)) {
                EventBus.getDefault().post(Back2HomeEvent(1))
            }
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy();
        OutSideActivityManager.getInstance().removeActivity(this)
        nativeExpressAd2.destroy()
        EventBus.getDefault().unregister(this)
        // Removes pending refreshHomeFragment and cleanedRunnable posts so they never run after
        // destroy.
        weakHandler.removeCallbacksAndMessages(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When request code 1110 returns RESULT_OK, the result views are made visible again.
        if (requestCode == 1110 && resultCode == Activity.RESULT_OK) {
            findViewById<FrameLayout>(R.id.express_container).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.clear_bottom_view).visibility = View.VISIBLE
            findViewById<NewClearTopView>(R.id.clear_top_view).visibility = View.VISIBLE
        }
    }

    private var clearBackConfig: ADConfig? = null
    private var mAllClearBean = AllClearBean()
    private var functinListFragment: FunctionListFragment? = null
    private var title: String? = null
    private var taskType: String? = null
    private var myTask: MyTask? = null
    /**
     * true until cleaned() or the zero-size branch sets it false.
     */
    private var isClear: Boolean = true//清理未完成时屏蔽返回键
    private var isShowBatteryOptimization: Boolean = false//是否显示电池优化列表
    private var isHome: Boolean = false
    private var isNoAd: Boolean = false

    /**
     * Posts only if the ClearEvent carried isHome; the new bean shares the same filePath list
     * reference and copies size.
     */
    private val refreshHomeFragment = Runnable {
        if (this.isHome) {
            val bean = AllClearBean()
            bean.size = mAllClearBean.size
            bean.filePath = mAllClearBean.filePath
            EventBus.getDefault().post(ClearFileBean(bean))
        }
    }

    /**
     * Swaps the animation for the result views, refreshes the fragment's clear type, then shows
     * the insert ad if one was loaded.
     */
    private val cleanedRunnable = Runnable {
        findViewById<NewCleanUpAnimatorView>(R.id.clean_up_view).visibility = View.GONE
        findViewById<FrameLayout>(R.id.express_container).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.clear_bottom_view).visibility = View.VISIBLE
        findViewById<NewClearTopView>(R.id.clear_top_view).visibility = View.VISIBLE
        functinListFragment?.setClearType(title)
        cleanedLoadBlendAd?.showAD()//插屏广告
    }

    private inner class MyTask : AsyncTask<Void, Long, Void>() {
        override fun doInBackground(vararg params: Void?): Void? {
            // The task snapshots paths into its own list and passes each entry to
            // FileUtils.delete; it publishes no progress and returns null.
            var mClearPaths2 = CopyOnWriteArrayList<String>()
            mClearPaths2.addAll(paths)
            for (item in mClearPaths2) {
                FileUtils.delete(item)
            }
            return null
        }
    }
}
