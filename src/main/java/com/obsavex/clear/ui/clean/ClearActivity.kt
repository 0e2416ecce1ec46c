/*
 * Shows the result of a junk clean, deletes the cleaned files and places ads around that flow.
 * initData reads three ADConfig extras and preloads a full-screen video for the back press. A
 * sticky ClearEvent supplies the AllClearBean, starts the size animation and runs MyTask to delete
 * its paths off the main thread. initView schedules three steps on weakHandler: at 1.5 s a copy of
 * the result is posted if the event came from home, at 3 s back is enabled and the full-screen ad
 * is shown or StartUpActivity is launched, and at 4 s the result views replace the animation.
 */
package com.obsavex.clear.ui.clean

import android.annotation.SuppressLint
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.ad.core.ADConfig
import com.ad.core.LoadNativeExpressAd2
import com.ad.core.OnLoadResultListener
import com.ad.core.holder.TTAdManagerHolder
import com.basic.core.util.LogcatUtil
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.obsavex.clear.Const
import com.obsavex.clear.R
import com.obsavex.clear.ad.FullScreenAd
import com.obsavex.clear.ad.MyAdFactory
import com.obsavex.clear.app.App
import com.obsavex.clear.base.BaseActivity
import com.obsavex.clear.entity.AllClearBean
import com.obsavex.clear.entity.ClearFileBean
import com.obsavex.clear.eventbus.ClearEvent
import com.obsavex.clear.eventbus.ProfitTaskEvent
import com.obsavex.clear.eventbus.SetCurrentEvent
import com.obsavex.clear.ui.FunctionListFragment
import com.obsavex.clear.ui.start.StartUpActivity
import com.obsavex.clear.util.FileUtils
import com.obsavex.clear.util.UnitConversionUtil
import com.obsavex.clear.widget.ClearTopView
import com.obsavex.clear.widget.MyView

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClearActivity : BaseActivity() {

    private val mContext = this@ClearActivity
    private var ttAdManager: TTAdManager? = null
    private var mTTAdNative: TTAdNative? = null
    private var width: Int = 0
    private var config: ADConfig? = null
    private var clearBackConfig: ADConfig? = null
    /**
     * Starts empty and is replaced when a ClearEvent arrives; the timed steps and the animation
     * listener all read its size from here.
     */
    private var mAllClearBean = AllClearBean()
    private var fullScreenAd: FullScreenAd? = null
    private var mttFullVideoAd: TTFullScreenVideoAd? = null
    private var functinListFragment: FunctionListFragment? = null
    private var myTask: MyTask? = null
    /**
     * Set by the 3 s step when the video is not loaded yet, so the load listener in initView shows
     * it as soon as it arrives and then clears the flag.
     */
    private var isShow: Boolean = false
    private var isHome: Boolean = false
    /**
     * Becomes true on any ProfitTaskEvent, including the sticky one this activity posts itself
     * when the size animation ends.
     */
    private var isProfitTask: Boolean = false
    /**
     * True when no closeAD extra was passed; it is handed to clearComplete2 at the 4 s step.
     */
    private var isNoAd: Boolean = false
    private var closeConfig: ADConfig? = null
    /**
     * A copy-on-write list, so MyTask can copy it on its worker thread while later ClearEvents
     * append to it on the main thread.
     */
    private var paths = CopyOnWriteArrayList<String>()
    private val nativeExpressAd2 = LoadNativeExpressAd2(mContext)
    private var adLoadFail: Boolean = false
    private var clearBackFullScreenAd: FullScreenAd? = null
    private var clearBackMttFullVideoAd: TTFullScreenVideoAd? = null
    private val onLoadResultListener = object : OnLoadResultListener {
        override fun onLoadFail() {
            adLoadFail = true
        }
    }
    /**
     * Stays true until the 3 s step runs; while it is true, onBackPressed swallows the back press.
     */
    private var isClear: Boolean = true

    override fun getLayoutId(): Int = R.layout.old_clear_activity

    override fun initData() {
        super.initData()
        EventBus.getDefault().register(this)
        config = intent?.extras?.get("fulllScreenAD") as ADConfig?
        closeConfig = intent?.extras?.get("closeAD") as ADConfig?
        clearBackConfig = intent?.extras?.get("clear_back") as ADConfig?
        if (closeConfig == null) isNoAd = true
        // The same ad manager gives the TTAdNative used by both full-screen loaders below.
        ttAdManager = TTAdManagerHolder.get()
        TTAdManagerHolder.get().requestPermissionIfNecessary(mContext)
        mTTAdNative = ttAdManager?.createAdNative(applicationContext)
        // The back-press video is preloaded only when a clear_back config was passed; on success
        // the ad waits in clearBackMttFullVideoAd for onBackPressed.
        if (clearBackConfig != null) {
            LogcatUtil.d("不为空")
            clearBackFullScreenAd = MyAdFactory.getInstance().createFullScreenVideo(mTTAdNative) as FullScreenAd
            clearBackFullScreenAd?.setLoadFullscreenVideoListener(object : FullScreenAd.LoadFullscreenVideoListener {
                override fun success(ad: TTFullScreenVideoAd?) {
                    clearBackMttFullVideoAd = ad
                    LogcatUtil.d(5)
                }
            })
            clearBackFullScreenAd?.loadAd(clearBackConfig!!, 0f, mContext)
        }
    }

    /**
     * Being sticky, this also receives a ClearEvent that was posted before the activity registered
     * in initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventMainThred(event: Any) {
        if (event is ClearEvent) {
            isHome = event.isHome
            val size = event.allClearBean.size
            findViewById<MyView>(R.id.clear_size_view)?.setText(UnitConversionUtil.autoConversion2(size))
            findViewById<MyView>(R.id.clear_size_view)?.startAnimation(size)
            mAllClearBean = event.allClearBean
            // Paths accumulate over events, and each ClearEvent starts a new MyTask on a new
            // thread pool. A second event therefore deletes the earlier paths again together with
            // the new ones.
            paths.addAll(mAllClearBean.filePath)
            myTask = MyTask()
            myTask?.executeOnExecutor(Executors.newCachedThreadPool())
        }
        if (event is ProfitTaskEvent) isProfitTask = true
    }

    override fun initView() {
        super.initView()
        setTheme(R.color.colorTransparent, true, true)
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        width = dm.widthPixels

        findViewById<MyView>(R.id.clear_size_view)?.setListener(object : MyView.MyViewAnimatorListener {
            override fun end() {
                // Runs when the MyView animation ends: shows the cleaned size and posts a sticky
                // ProfitTaskEvent, which this registered activity also receives.
                findViewById<TextView>(R.id.clear_result)?.text = "已清理" + UnitConversionUtil.autoConversion2(mAllClearBean.size) + "垃圾"
                EventBus.getDefault().postSticky(ProfitTaskEvent())
            }

            override fun end2() {}
        })

        // After 1.5 s, and only if the ClearEvent came from home, a new bean holding the same size
        // and paths is posted as a ClearFileBean.
        weakHandler.postDelayed(object : Runnable {
            override fun run() {
                LogcatUtil.d("是否更新首页：" + isHome)
                if (isHome) {
                    // post a copy of the cleared result
                    val bean = AllClearBean()
                    bean.size = mAllClearBean.size
                    bean.filePath = mAllClearBean.filePath
                    EventBus.getDefault().post(ClearFileBean(bean))
                }
            }
        }, 1500)

        // After 3 s, back presses stop being ignored, then the ad flow for config runs. Nothing
        // more happens here when config is null.
        weakHandler.postDelayed(object : Runnable {
            override fun run() {
                isClear = false
                if (config != null) {
                    // For the video ad type, an already loaded video is shown now. Otherwise a new
                    // load is started with isShow set, so the success listener shows it.
                    if (config?.ab_type == Const.AdType.PANGOLINVIDEO.adType) {
                        if (mttFullVideoAd != null) showFullScreenAd()
                        else {
                            isShow = true
                            fullScreenAd?.loadAd(config!!, 0f, mContext)
                        }
                    } else {
                        // Any other ad type is handed to StartUpActivity under request code 1110.
                        // onActivityResult reveals the result views when that request returns
                        // RESULT_OK.
                        val intent = Intent(mContext, StartUpActivity::class.java)
                        intent.putExtra("isclear", true)
                        intent.putExtra("request", 1110)
                        val bundle = Bundle()
                        bundle.putSerializable("fulllScreenAD", config)
                        intent.putExtras(bundle)
                        startActivityForResult(intent, 1110)
                    }
                }
            }
        }, 3000)

        // After 4 s the result views always replace the animation, whatever the ad did, and the
        // top view gets the size through autoConversion.
        weakHandler.postDelayed(object : Runnable {
            override fun run() {
                findViewById<LinearLayout>(R.id.clear_anim).visibility = View.GONE
                findViewById<FrameLayout>(R.id.express_container).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.clear_bottom_view).visibility = View.VISIBLE
                findViewById<ClearTopView>(R.id.clear_top_view).visibility = View.VISIBLE
                var size = mAllClearBean.size
                findViewById<ClearTopView>(R.id.clear_top_view).clearComplete2(UnitConversionUtil.autoConversion(size), "", isNoAd)
                functinListFragment?.setClearType(2)
            }
        }, 4000)

        // The cast requires the function_fragment container to hold a FunctionListFragment.
        functinListFragment = supportFragmentManager.findFragmentById(R.id.function_fragment) as FunctionListFragment
        // The video is preloaded here so it is likely ready by the 3 s step. If that step already
        // set isShow, success shows it at once.
        if (config != null && config?.ab_type == Const.AdType.PANGOLINVIDEO.adType) {
            fullScreenAd = MyAdFactory.getInstance().createFullScreenVideo(mTTAdNative) as FullScreenAd
            fullScreenAd?.setLoadFullscreenVideoListener(object : FullScreenAd.LoadFullscreenVideoListener {
                override fun success(ad: TTFullScreenVideoAd?) {
                    mttFullVideoAd = ad
                    if (isShow) {
                        isShow = false
                        showFullScreenAd()
                    }
                }
            })
            fullScreenAd?.loadAd(config!!, 0f, mContext)
        }

        // The native express ad fills the screen width inside express_container; closeConfig may
        // be null here.
        nativeExpressAd2.setAdWidth(App.getInstance().screenWidth)
        nativeExpressAd2.setAdHeight(0f)
        nativeExpressAd2.setOnLoadResultListener(onLoadResultListener)
        nativeExpressAd2.loadAd(closeConfig, findViewById<FrameLayout>(R.id.express_container))
        onCustomBack()

    }

    /**
     * The reference is cleared right after showing, so one loaded video is shown only once. The
     * result views are revealed 100 ms later, without calling clearComplete2.
     */
    private fun showFullScreenAd() {
        mttFullVideoAd?.showFullScreenVideoAd(mContext, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null)
        mttFullVideoAd = null
        weakHandler.postDelayed(object : Runnable {
            override fun run() {
                findViewById<LinearLayout>(R.id.clear_anim)?.setVisibility(View.GONE)
                findViewById<FrameLayout>(R.id.express_container)?.setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.clear_bottom_view)?.setVisibility(View.VISIBLE)
                findViewById<ClearTopView>(R.id.clear_top_view)?.setVisibility(View.VISIBLE)
                functinListFragment?.setClearType(2)
            }
        }, 100)
    }

    /**
     * Once back is allowed, a profit-task flow is sent SetCurrentEvent(4), and the preloaded back
     * video, if any, is shown once before the activity finishes.
     */
    override fun onBackPressed() {
        if (!isClear) {
            if (isProfitTask) EventBus.getDefault().post(SetCurrentEvent(4))
            if (clearBackMttFullVideoAd != null) {
                clearBackMttFullVideoAd?.showFullScreenVideoAd(mContext, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null)
                clearBackMttFullVideoAd = null
            }
            super.onBackPressed()
        }
    }

    /**
     * Clearing weakHandler drops the pending 1.5, 3 and 4 s steps, so none of them touches views
     * after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        nativeExpressAd2.destroy()
        EventBus.getDefault().unregister(this)
        weakHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Only request 1110 with RESULT_OK reveals the views early; any other result waits for the 4 s
     * step.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1110 && resultCode == RESULT_OK) {
            findViewById<LinearLayout>(R.id.clear_anim).setVisibility(View.GONE)
            findViewById<FrameLayout>(R.id.express_container).setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.clear_bottom_view).setVisibility(View.VISIBLE)
            findViewById<ClearTopView>(R.id.clear_top_view).setVisibility(View.VISIBLE)
        }
    }

    /**
     * An inner class, so it holds the activity; the lint suppression covers that.
     */
    @SuppressLint("StaticFieldLeak")
    private inner class MyTask : AsyncTask<Void, Long, Void>() {
        override fun doInBackground(vararg voids: Void?): Void? {
            // Works on a snapshot, so paths added during the loop are left to the next task. Each
            // path is handed to FileUtils.delete once.
            var tmps = CopyOnWriteArrayList<String>()
            tmps.addAll(paths)
            for (i in tmps) {
                FileUtils.delete(i)
            }
            return null
        }
    }

}
