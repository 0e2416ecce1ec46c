/*
 * Runs the startup screen. It may first show DialogActivity, then fetches a remote config, may
 * start a live wallpaper flow, asks for permissions once, and finally shows a splash ad or goes
 * straight to MainActivity or ScanningActivity. initView registers observers on StartViewModel:
 * the isFirst value chooses between the dialog and init(), and init() calls getConfig(), whose
 * answer arrives through initAdConfig. That observer, onActivityResult and
 * onRequestPermissionsResult all meet in permission(), whose block calls loadAd or startMain. The
 * fields adConfig, config and outSideTitle and the handler weakHandler carry state between these
 * callbacks, and initView must run before loadAd because it records the screen size.
 */
package com.obsavex.clear.ui.start

import android.Manifest
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.ad.core.ADConfig
import com.ad.core.LoadSplashAd
import com.ad.core.holder.TrackingHolder
import com.basic.core.app.AppContext
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.ActivityManager
import com.basic.core.util.DeviceIdUtil
import com.basic.core.util.LogcatUtil
import com.basic.core.util.MMKVUtil
import com.basic.core.util.SharedPreferenceUtil
import com.obsavex.clear.R
import com.obsavex.clear.app.App
import com.obsavex.clear.app.holder.InitHolder
import com.obsavex.clear.base.BaseActivity
import com.obsavex.clear.data.DataManager
import com.obsavex.clear.eventbus.SystemEvent
import com.obsavex.clear.service.m.LiveWallpaperService
import com.obsavex.clear.ui.cleanflow.ScanningActivity
import com.obsavex.clear.ui.main.MainActivity
import com.obsavex.clear.util.PermissionsHelper

import org.greenrobot.eventbus.EventBus

import pub.devrel.easypermissions.EasyPermissions

class StartUpActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {
    private var startViewModel: StartViewModel? = null
    private var isClear = false
    var config: ADConfig? = null
    var adConfig: ADConfig? = null
    private var requestCode = 0
    private var loadSplashAd: LoadSplashAd? = null

    /**
     * Title read from the launch Uri query in init(); when non-empty, startMain opens
     * ScanningActivity with it instead of MainActivity.
     */
    private var outSideTitle = ""
    private var mHasLoaded: Boolean = false

    /**
     * Request code passed to PermissionsHelper and echoed back to onRequestPermissionsResult.
     */
    private var PERMISSION_STORAGE_CODE = 10001
    /**
     * Preference key that stays true until the first permission request, so the request dialog is
     * shown at most once; later calls to permission() run their block whether or not access was
     * granted.
     */
    private val PERMISSIONS_FLAG = "permissions_flag"
    val mContext: Context = this

    override fun getLayoutId(): Int {
        return R.layout.start_up_activity
    }

    override fun initData() {
        super.initData()
        isClear = intent.getBooleanExtra("isclear", false)
        requestCode = intent.getIntExtra("request", 0)
        // Stored into config here, but the ad config observer overwrites it when a non-null config
        // arrives.
        config = intent.extras?.get("fulllScreenAD") as ADConfig?
        SharedPreferenceUtil.getInstance().getLong("1.8.0")?.let {
            if (it == 0L) {
                SharedPreferenceUtil.getInstance().saveLong("1.8.0", System.currentTimeMillis())
            }
        }
    }

    override fun initView() {
        super.initView()
        ActivityManager.getInstance().addActivity(this)
        hideBottomUIMenu()
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        // The screen size saved here is what loadAd later hands to LoadSplashAd as the ad width
        // and height.
        App.getInstance().screenWidth = dm.widthPixels
        App.getInstance().screenHeight = dm.heightPixels
        startViewModel = ViewModelProvider(this).get(StartViewModel::class.java)
        initListener()
    }

    private fun initListener() {
        //获取一级页面 统计用户截留
        TrackingHolder.getInstance().statistics()

        findViewById<TextView>(R.id.start_time).setOnClickListener {
            startMain(0)
        }

        // A false value starts DialogActivity with request 1002; its result lands in the else
        // branch of onActivityResult, which calls InitHolder.init and then init(). A true value
        // calls init() directly. isFirst!! throws if the LiveData emits null.
        startViewModel?.isFirst?.observe(this, Observer<Boolean?> { isFirst ->
            LogcatUtil.d("是否第一次打开$isFirst")
            if (!isFirst!!) {
                startActivityForResult(Intent(mContext, DialogActivity::class.java), 1002)
            } else {
                init()
            }
        })

        //广告配置
        startViewModel?.initAdConfig?.observe(this, object : Observer<ADConfig?> {
            override fun onChanged(config: ADConfig?) {
                // A config has arrived, so a pending timeout that would jump to the main screen is
                // cancelled.
                weakHandler.removeCallbacks(timeOutRunnable)
                adConfig = config
                var set = MMKVUtil.decodeBoolean("set_wallpaper", false)
                LogcatUtil.d("mhide : ${DataManager.getInstance().moduleIsHide()}")
                LogcatUtil.d("set : $set")
                LogcatUtil.d("initAdConfig : $config")
                // Takes the wallpaper path only when the module is not hidden and the
                // set_wallpaper flag is true; the flag is cleared before launching, so the next
                // config emission goes to the else branch.
                if (!DataManager.getInstance().moduleIsHide() && set) {
                    //设置壁纸
                    LogcatUtil.d("壁纸服务是否存活：" + LiveWallpaperService.isAlive(mContext))
                    //清掉再打开，避免重复执行
                    set = false
                    MMKVUtil.encode("set_wallpaper", set)
                    //获取设置壁纸的次数
                    var count = MMKVUtil.decodeInt("wallpaper_is_show")
                    //事件
                    EventStatisticsUtil.onEvent(mContext, Event.WALLPAPER, getString(R.string.set_wallpaper) + count)
                    //存放次数
                    MMKVUtil.encode("wallpaper_is_show", ++count)
                    try {
                        // The result comes back to onActivityResult with 1001; if no activity can
                        // handle it, the same permission-then-ad step runs here instead.
                        LiveWallpaperService.actionForResult(mContext, 1001)
                    } catch (e: ActivityNotFoundException) {
                        LogcatUtil.d(e.message)
                        permission {
                            if (config == null) {
                                startMain(1000L)
                            } else {
                                loadAd(adConfig!!)
                            }
                        }
                    }
                } else {
                    // Example: on first launch with permissions missing, permission() saves the
                    // flag as false and requests them without running this block;
                    // onRequestPermissionsResult then calls getConfig() again, this observer fires
                    // again, and permission() now runs the block.
                    permission {
                        if (config == null) {
                            startMain(1000L)
                        } else {
                            // Keeps the received config in the field so later code sees the latest
                            // value.
                            this@StartUpActivity.config = config
                            LogcatUtil.d("开屏广告")
                            loadAd(config!!)
                        }
                    }
                }
            }
        })

    }

    private fun init() {
        // The posted runnable is empty, so this only queues a no-op on the handler.
        weakHandler.postDelayed({
        }, 1000)

        val data = intent?.data

        //激活
        StartUpHelper.jiHuo(data, this) {
            data?.getQueryParameter("title")?.let { title ->
                outSideTitle = title
            }
        }

        getConfig()
    }

    private fun getConfig() {
        // The answer is delivered through initAdConfig, observed in initListener.
        startViewModel?.getConfig(
                App.getInstance().versionName,
                App.getInstance().channel,
                DeviceIdUtil.getDeviceId(mContext),
                App.getInstance().versionCode
        )
    }

    private fun permission(block: () -> Unit) {
        //停止拉起后台服务
        EventBus.getDefault().postSticky(SystemEvent(false))
        //判断权限是否开启
        val perms = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
        LogcatUtil.d("权限")
        LogcatUtil.d(SharedPreferenceUtil.getInstance().getBoolean(PERMISSIONS_FLAG, true))
        LogcatUtil.d(EasyPermissions.hasPermissions(this, *perms))
        // Requests only when the flag is still true and at least one permission is missing;
        // otherwise the caller's block runs immediately.
        if (SharedPreferenceUtil.getInstance().getBoolean(PERMISSIONS_FLAG, true) && !EasyPermissions.hasPermissions(this, *perms)) {
            SharedPreferenceUtil.getInstance().saveBoolean(PERMISSIONS_FLAG, false)
            PermissionsHelper.requestPermissions(this, null, PERMISSION_STORAGE_CODE, *perms)
        } else {
            block()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //处理请求结果
        LogcatUtil.d("权限处理请求结果")
        // Forwards the result so EasyPermissions calls onPermissionsGranted or onPermissionsDenied
        // below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
        SharedPreferenceUtil.getInstance().saveBoolean("Location",true)
        LogcatUtil.d("获取广告")
        // Triggers a second config fetch, which re-enters the initAdConfig observer and
        // permission(); the flag is false by then, so the block runs.
        getConfig()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        LogcatUtil.d("拒绝授权" + requestCode)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        LogcatUtil.d("同意授权" + requestCode)
    }

    fun loadAd(adConfig: ADConfig) {
        mHasLoaded = true
        LogcatUtil.d("广告")
        loadSplashAd = LoadSplashAd(mContext)
        loadSplashAd?.setSkipContainer(findViewById(R.id.start_time))
        loadSplashAd?.setAdWidth(App.getInstance().screenWidth.toFloat())
        loadSplashAd?.setAdHeight(App.getInstance().screenHeight.toFloat())
        // Once the ad loads, the skip label shows 5 and becomes visible; tapping it calls
        // startMain(0) through the click listener, and closing the ad does the same.
        loadSplashAd?.setSplashAdListener(object : LoadSplashAd.SplashAdListener {
            override fun onSplashAdLoad() {
                findViewById<TextView>(R.id.start_time).text = getString(R.string.skip, 5.toString() + "")
                findViewById<TextView>(R.id.start_time).visibility = View.VISIBLE
            }

            override fun onAdClose() {
                startMain(0)
            }
        })
        val splashContainer = findViewById<FrameLayout>(R.id.splash_container)
        loadSplashAd?.loadAd(adConfig, splashContainer)
    }

    fun startMain(delay: Long) {
        // Posted on weakHandler so onDestroy can cancel it; with a delay of 1000 the user sees the
        // start screen for a second before moving on.
        weakHandler.postDelayed({
            if (TextUtils.isEmpty(outSideTitle)) {
                startActivity(Intent(this, MainActivity::class.java))
            } else {
                ScanningActivity.startActivity(mContext, outSideTitle)
            }
            // Finishing removes this screen, and onBackPressed does nothing, so the user cannot
            // return to it.
            finish()
        }, delay)


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 is the live wallpaper result; resultCode is not checked, so the flow continues
        // whether or not the wallpaper was set.
        if (requestCode == 1001) {
            LogcatUtil.d("1001callback")
            //如果没拿到配置，或者没有广告，强制跳转主页
            permission {
                if (adConfig == null) {
                    startMain(1000L)
                } else {
                    loadAd(adConfig!!)
                }
            }
        } else {
            // Any other request code, including 1002 from DialogActivity, reaches here.
            LogcatUtil.d("初始化")
            InitHolder.getInstance().init(AppContext.getAppContext() as Application, App.getInstance().channel)
            init()
        }
    }

    override fun onBackPressed() {
        //不返回
    }

    override fun onDestroy() {
        super.onDestroy()
        loadSplashAd?.destroy()
        // Drops pending startMain and timeout runnables so no activity is launched after this one
        // is destroyed.
        weakHandler.removeCallbacksAndMessages(null)
    }

    val timeOutRunnable: Runnable = Runnable {
        startMain(0)
    }

    private fun hideBottomUIMenu() {
        // On API 12 to 18 this sets systemUiVisibility to the numeric value of View.GONE; on 19
        // and up it hides the navigation and status bars in sticky immersive mode, so bars swiped
        // into view hide again.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            val v = this.window.decorView
            v.systemUiVisibility = View.GONE
        } else if (Build.VERSION.SDK_INT >= 19) {
            val decorView = window.decorView
            val uiOptions = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            decorView.systemUiVisibility = uiOptions
        }
    }
}
