/*
 * Cleans memory: it finds running non-system apps that are not whitelisted, kills them in the
 * background, then plays a cleaning animation and shows ads or opens StartUpActivity. initData
 * starts AndroidAppProcessLoader, whose callback filters processes, sums their resident memory
 * and, when that sum is nonzero, starts MyTask to kill each one. initView registers for the sticky
 * LoadInstallAPPResult, starts the MyView animation with its size and preloads a full-screen video
 * ad when the passed ADConfig asks for one. The animation's end and end2 callbacks drive the
 * result text and what follows. isClear stays true until end2, which blocks the back button until
 * then.
 */
package com.obsavex.clear.ui.clean

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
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
import com.basic.core.util.SharedPreferenceUtil
import com.basic.core.util.ToastUtil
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
import com.obsavex.clear.entity.ClearRamBean
import com.obsavex.clear.entity.LoadInstallAPPResult
import com.obsavex.clear.eventbus.ClearRamEvent
import com.obsavex.clear.sql.WhiteListDao
import com.obsavex.clear.ui.start.StartUpActivity
import com.obsavex.clear.util.UnitConversionUtil
import com.obsavex.clear.widget.ClearCompleteView
import com.obsavex.clear.widget.ClearTopView
import com.obsavex.clear.widget.MyView
import com.jaredrummler.android.processes.models.AndroidAppProcess
import java.io.IOException
import java.util.Random
import java.util.concurrent.Executors
import kotlin.concurrent.thread
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClearRamActivity : BaseActivity() {


    private var myView: MyView? = null
    /**
     * Starts at 0 and is lowered only by MyTask's fallback branch; its initial value is what
     * MyView shows before the animation starts.
     */
    private var size = 0L
    private var width = 0
    /**
     * Sum of resident set sizes of the kept processes, added up in the loader callback and reduced
     * by MyTask as each process is killed.
     */
    private var memorySize = 0L

    /**
     * Set in the animation end callback to a value from random(), 200 to 400.
     */
    private var memory = 0

    /**
     * Set by the native express ad listener on failure; showFullScreenAd reads it to decide
     * whether to show the default completion view.
     */
    var adLoadFail = false

    /**
     * True while cleaning runs; end2 clears it, and only then may onBackPressed leave.
     */
    var isClear = true

    private var am: ActivityManager? = null
    private var myTask: MyTask? = null
    private val whiteListDao: WhiteListDao = WhiteListDao(this)
    /**
     * Filled by the loader callback with non-system, non-whitelisted processes; MyTask walks this
     * list.
     */
    private val androidAppProcesses: MutableList<AndroidAppProcess> = ArrayList<AndroidAppProcess>()
    private var androidAppProcessLoader: AndroidAppProcessLoader? = null

    private var loadInstallAPPResult: LoadInstallAPPResult? = null

    private var clearView: TextView? = null

    private val mContext: ClearRamActivity = this
    /**
     * Built with this activity at construction; initView sets its size and listener, and onDestroy
     * destroys it.
     */
    private val nativeExpressAd2 = LoadNativeExpressAd2(mContext)

    private val onLoadResultListener = object:OnLoadResultListener{
        override fun onLoadFail() {
            adLoadFail = true
        }

    }


    private var config: ADConfig? =null
    //全屏
    private var mTTAdNative: TTAdNative? = null
    /**
     * Set when end2 needs the video but it has not loaded yet, so a second load request is sent.
     */
    private var isShow = false

    private var mttFullVideoAd: TTFullScreenVideoAd? = null
    private var fullScreenAd: FullScreenAd? = null

    /**
     * Stores the loaded video so end2 can show it at once instead of loading again.
     */
    private val loadFullscreenVideoListener = object : FullScreenAd.LoadFullscreenVideoListener{
        override fun success(ttFullScreenVideoAd: TTFullScreenVideoAd?) {
            mttFullVideoAd = ttFullScreenVideoAd
        }

    }


    override fun getLayoutId(): Int {
        return R.layout.old_clear_activity
    }

    override fun initData() {
        super.initData()
        // Reads the same "fulllScreenAD" key that startActivity passes on. A null config makes
        // end2 do nothing after the animation.
        config = intent?.extras?.get("fulllScreenAD") as ADConfig?
        androidAppProcessLoader = AndroidAppProcessLoader(this,
                object : AndroidAppProcessLoader.Listener {
                    override fun onComplete(list: List<AndroidAppProcess>) {
                        for (androidAppProcess in list) {
                            // Full-name regex match: names such as com.android.phone are skipped
                            // as system processes.
                            if (!androidAppProcess.name.matches("com.android.*".toRegex())) {
                                var isHave = false
                                // The whitelist is queried again for every process. If it is
                                // empty, defaults are added and it is read again.
                                var allWhiteList = whiteListDao.queryAllWhiteList()
                                if (allWhiteList == null || allWhiteList.size == 0) {
                                    whiteListDao.addDefault()
                                    allWhiteList = whiteListDao.queryAllWhiteList()
                                }
                                for (whiteListBean in allWhiteList) {
                                    // This app's own package is always treated as whitelisted.
                                    if (whiteListBean.packageInfo == androidAppProcess.name || "com.obsavex.clear" == androidAppProcess.name) {
                                        isHave = true
                                    }
                                }
                                if (!isHave) {
                                    androidAppProcesses.add(androidAppProcess)
                                    try {
                                        // If statm fails with an IOException, the process stays in
                                        // the kill list but adds nothing to memorySize.
                                        memorySize += androidAppProcess.statm().residentSetSize
                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                        // With nothing counted, a fixed nonzero default is stored and MyTask is
                        // never started, so no process is killed.
                        if (memorySize == 0L) {
                            memorySize = 75487472L
                        } else {
                            myTask = MyTask()
                            myTask?.executeOnExecutor(Executors.newCachedThreadPool())
                        }
                    }
                })
        // The loader runs on a new cached thread pool.
        androidAppProcessLoader!!.executeOnExecutor(Executors.newCachedThreadPool())
        am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }

    private fun random(): Int {
        val random = Random()
        // nextInt(400) gives 0..399. % 201 maps that to 0..200, and +200 gives 200..400. For
        // example, 250 becomes 49 + 200 = 249.
        return random.nextInt(400) % (401 - 200) + 200
    }

    /**
     * Sticky, so a result posted before register in initView is delivered during register on the
     * main thread. That lets the checks in initView see it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventMainThred(event: LoadInstallAPPResult) {
        //接收单BEAN
        loadInstallAPPResult = event
    }

    override fun initView() {
        super.initView()
        EventBus.getDefault().register(this)
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        width = dm.widthPixels
        myView = findViewById<MyView?>(R.id.clear_size_view)
        myView?.setText(UnitConversionUtil.autoConversion2(size))
        myView?.setListener(object : MyView.MyViewAnimatorListener {


            // First animation callback: it posts ClearRamBean and writes the result text. It
            // throws NullPointerException if no LoadInstallAPPResult arrived.
            override fun end() {
                val bean = ClearRamBean()
                EventBus.getDefault().post(bean)
                memory = random()
                if (loadInstallAPPResult?.isHigh ?: throw NullPointerException()) {
                    // A high result is shown as an app count; otherwise size is shown as freed
                    // space.
                    clearView!!.setText("已加速" + loadInstallAPPResult?.size + "款应用")
                } else {
                    clearView!!.setText("已释放" + UnitConversionUtil.autoConversion(mContext, loadInstallAPPResult?.size
                            ?: throw NullPointerException()) + "空间")
                }

            }

            // Second animation callback: ends the cleaning state, then shows or loads the video
            // ad, or opens StartUpActivity when config is not a video type.
            override fun end2() {
                isClear = false
                if(config != null){
                    if(config?.ab_type == Const.AdType.PANGOLINVIDEO.adType) {
                        if (mttFullVideoAd != null) {
                            showFullScreenAd()
                        } else {
                            isShow = true
                            // The ad is not ready yet, so it is requested again with the same
                            // config.
                            fullScreenAd?.loadAd(config, 0f, mContext)
                        }
                    } else {
                        startActivity()
                    }
                }
            }

        })
        if (loadInstallAPPResult != null) {
            // The unit is hidden for high results because size is then an app count rather than
            // bytes.
            myView?.isShowUnit(!loadInstallAPPResult!!.isHigh)
        }
        if (loadInstallAPPResult != null) {
            val size = loadInstallAPPResult!!.size
            LogcatUtil.d(size)
            myView?.startAnimation(size)
        }
        clearView = findViewById<TextView?>(R.id.clear_result)
        clearView!!.setText("正在加速")
        if(config != null) {
            if (config?.ab_type == Const.AdType.PANGOLINVIDEO.adType) {
                // The ad native is created from the application context. The full-screen loader is
                // registered with the stored listener and loads right away, so the video may be
                // ready by end2.
                val manager: TTAdManager? = TTAdManagerHolder.get()
                TTAdManagerHolder.get().requestPermissionIfNecessary(mContext)
                mTTAdNative = manager?.createAdNative(applicationContext)
                fullScreenAd = MyAdFactory.getInstance().createFullScreenVideo(mTTAdNative) as FullScreenAd
                fullScreenAd?.setLoadFullscreenVideoListener(loadFullscreenVideoListener)
                fullScreenAd?.loadAd(config, 0f, mContext)
            }
        }

        // The width comes from the app's screen width, and height 0 is passed to the ad loader.
        nativeExpressAd2.adWidth = App.getInstance().screenWidth
        nativeExpressAd2.adHeight = 0F
        nativeExpressAd2.setOnLoadResultListener(onLoadResultListener)
        // The counter increment and ClearRamEvent post run on a plain background thread.
        thread{
            SharedPreferenceUtil.getInstance()
                    .saveJiaSuCount(SharedPreferenceUtil.getInstance().jiaSuCount + 1)
            val clearHistoryEvent = ClearRamEvent()
            EventBus.getDefault().post(clearHistoryEvent)

        }
    }



    /**
     * Kills each collected process and publishes the running memorySize after each one.
     */
    private inner class MyTask : AsyncTask<Void?, Long?, Void?>() {
        override fun doInBackground(vararg params: Void?): Void? {
            if (androidAppProcesses.size != 0) {
                for (processInfo in androidAppProcesses) {
                    // Throws NullPointerException if the ActivityManager is not set.
                    am?.killBackgroundProcesses(processInfo.name) ?: throw NullPointerException()
                    var mem = 0L
                    try {
                        // RSS is read after the kill request. If reading fails, 0 is subtracted.
                        mem = processInfo.statm().residentSetSize
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    memorySize -= mem
                    publishProgress(memorySize)
                }
            } else {
                // Fallback countdown: with size 2000, d is 100. After 20 steps 0 is published, the
                // next step reaches -100, publishes 0 and stops, with a 10 ms pause between steps.
                val d = size / 20
                for (i in 100 downTo 1) {
                    size -= d
                    if (size < 0) {
                        publishProgress(0L)
                        break
                    } else {
                        publishProgress(size)
                    }
                    try {
                        Thread.sleep(10)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }
            return null
        }


    }

    /**
     * Shows the cached video, clears it, then after 100 ms switches from the animation to the
     * result views on the UI thread.
     */
    private fun showFullScreenAd(){
        if(mttFullVideoAd != null) {
            mttFullVideoAd?.showFullScreenVideoAd(this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null)
        }
        // Cleared after showing, so a later end2 loads a new video instead of reusing this one.
        mttFullVideoAd = null
        thread{
            Thread.sleep(100)
            runOnUiThread{
                findViewById<LinearLayout>(R.id.clear_anim).visibility = View.GONE
                findViewById<ClearTopView>(R.id.clear_top_view).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.express_container).visibility = View.VISIBLE
                // Throws NullPointerException without a result. For high results, nothing more is
                // shown.
                if(loadInstallAPPResult?.isHigh ?: throw NullPointerException()){

                } else {
                    if(adLoadFail){
                        if(!isClear) {
                            // The default completion view appears only when the native ad failed
                            // and cleaning is finished.
                            findViewById<ClearCompleteView>(R.id.default_trash_view).visibility = View.VISIBLE
                        }
                    }
                }

            }
        }
    }

    override fun onBackPressed() {
        if(isClear){
            // Back is refused with a toast until end2 runs.
            ToastUtil.getInstance().toastShowS("正在清理垃圾，请等待")
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the EventBus subscription made in initView.
        EventBus.getDefault().unregister(this)
        nativeExpressAd2.destroy()
    }

    /**
     * Opens StartUpActivity flagged as coming from clearing, with request code 1100 and the same
     * ad config.
     */
    private fun startActivity(){
        val intent = Intent(this, StartUpActivity::class.java)
        intent.putExtra("isclear", true)
        intent.putExtra("request", 1100)
        val bundle = Bundle()
        bundle.putSerializable("fulllScreenAD", config)
        intent.putExtras(bundle)
        startActivityForResult(intent, 1100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 1100 hides the animation and shows the ad container.
        if(requestCode == 1100 && resultCode == Activity.RESULT_OK){
            findViewById<LinearLayout>(R.id.clear_anim).visibility = View.GONE
            findViewById<FrameLayout>(R.id.express_container).visibility = View.VISIBLE
        }
    }

}
