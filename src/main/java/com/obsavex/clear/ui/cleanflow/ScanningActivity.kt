/*
 * Runs one scan-and-redirect screen whose flow is chosen by the "flag_title" extra: initData
 * matches it against string resources and starts a phone memory, power, cooling, notification,
 * junk, short-video or chat-app scan. Each flow first checks its permission and either inflates a
 * no-permission layout from a ViewStub or inflates the diffuse animation and starts the scan
 * through ScanningViewModel, a background task or the notification listener service. Results
 * return through LiveData observers set in initListener, task callbacks or EventBus events on the
 * main thread. Most paths then post sticky result and ADEvent events, wait about one second on
 * weakHandler, start CleanUpActivity when nothing was found or a details screen otherwise, and
 * finish. initView must run before initData and initListener, because it sets mTitle and creates
 * scanningViewModel, which both read.
 */
package com.obsavex.clear.ui.cleanflow

import android.Manifest
import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.LogcatUtil
import com.obsavex.clear.BaseActivity
import com.obsavex.clear.R
import com.obsavex.clear.adapter.LayoutElementParcelable
import com.obsavex.clear.app.App
import com.obsavex.clear.asynctasks.CoolingTask
import com.obsavex.clear.asynctasks.LoadFilesListTask
import com.obsavex.clear.asynctasks.NewLoadJunkFileTask2
import com.obsavex.clear.asynctasks.OnAsyncTaskFinished
import com.obsavex.clear.data.DataManager
import com.obsavex.clear.entity.AllClearBean
import com.obsavex.clear.entity.ClearBean
import com.obsavex.clear.entity.JunkDetailsType
import com.obsavex.clear.entity.LoadInstallAPPResult
import com.obsavex.clear.entity.OutSideType
import com.obsavex.clear.entity.ShortVideoResultEvent
import com.obsavex.clear.eventbus.ADEvent
import com.obsavex.clear.eventbus.CoolingEvent
import com.obsavex.clear.eventbus.GetNotificationEvent
import com.obsavex.clear.eventbus.NewJunkDetailsTypeEvent
import com.obsavex.clear.eventbus.NoPermissionEvent
import com.obsavex.clear.eventbus.NotificationEvent
import com.obsavex.clear.eventbus.NotificationEvent2
import com.obsavex.clear.eventbus.ScanWxQQEvent
import com.obsavex.clear.eventbus.StartNotificationServiceEvent
import com.obsavex.clear.eventbus.SystemEvent
import com.obsavex.clear.filemanager.RootHelper
import com.obsavex.clear.service.BackgroundService
import com.obsavex.clear.service.ZNotificationListenerService
import com.obsavex.clear.ui.clean.ClearRamDetailsActivity
import com.obsavex.clear.ui.clean.NewLoadShortVideoActivity
import com.obsavex.clear.ui.cooling.CoolingDetailsActivity
import com.obsavex.clear.ui.filebrowser.FileHelper
import com.obsavex.clear.ui.home.NewBaseCleanActivity
import com.obsavex.clear.ui.home.NewJunkDetailsActivity
import com.obsavex.clear.ui.notification.ClearNotificationActivity
import com.obsavex.clear.util.AppOpsManagerUtil
import com.obsavex.clear.util.NoticeUtils
import com.obsavex.clear.util.Utils
import com.obsavex.clear.util.activitymanager.OutSideActivityManager
import com.obsavex.clear.widget.ClearBtnView
import com.obsavex.clear.widget.DashboardView
import com.obsavex.clear.widget.DiffuseView
import com.obsavex.clear.widget.MyAnimatorListener
import com.obsavex.clear.widget.dialog.PermissionGuiderDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pub.devrel.easypermissions.EasyPermissions
import java.util.concurrent.Executors

class ScanningActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {
    /**
     * Selects the flow in initData and onPermissionsGranted by exact equality with string
     * resources, and is forwarded to the next screen as "flag_title"; it stays empty when the
     * extra is missing.
     */
    var mTitle = ""
    /**
     * Set only after the notice no-permission stub is inflated, so it is null on the path where
     * permission was already on.
     */
    private var clear_notice_no_permission_layout: View? = null
    private var jiasu_no_permission_layout: ViewGroup? = null
    /**
     * Compared in onActivityResult to tell a return from usage-access settings apart from one from
     * notification-access settings.
     */
    private val clearRamRequestCode = 1001
    private val noticRequestCode = 1002

    override fun attachLayoutRes(): Int {
        return R.layout.scanning_activity
    }

    /**
     * Looked up in initView and cast to ViewStub only when power saving lacks permission; a second
     * inflate of the same stub would fail because inflating removes the stub from the layout.
     */
    private var stub_power_save_no_permission: View? = null

    /**
     * eventbus主线程订阅
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThred(event: Any) {
        // Sticky subscription delivers events posted before registration too, but they are ignored
        // until notice() sets isStart after its first request.
        if (isStart) {
            if (event is StartNotificationServiceEvent) {
                LogcatUtil.d("服务已启动")
                // The service answered, so the pending restart check in timeOutRunnable is
                // cancelled.
                weakHandler.removeCallbacks(timeOutRunnable)
                if (NoticeUtils.isNotificationServiceEnable(this)) {
                    EventBus.getDefault().post(GetNotificationEvent())
                }
            } else if (event is NotificationEvent) {
                weakHandler.removeCallbacks(timeOutRunnable)
                // With a count of 0 notificationEvent2 is left as it was, so on a first event
                // noticeStartActivity takes the CleanUpActivity branch.
                notificationCount = event.count
                if (notificationCount != 0) {
                    notificationEvent2 = NotificationEvent2(event)
                }

                noticeStartActivity()

            }
        }
    }

    private var notificationCount = 0
    /**
     * Number of listener-service restarts already done by timeOutRunnable.
     */
    private var count = 0
    private fun noNotice() {
    }

    /**
     * Opens the notification clearing screen with auto clear on and finishes this one.
     */
    private val runnable = Runnable {
        LogcatUtil.d("跳转：")
        val intent = Intent(mContext, ClearNotificationActivity::class.java)
        intent.putExtra("auto_clear_flag", true)
        intent.putExtra("flag_title", mTitle)
        startActivity(intent)
        finish()
        // Posted sticky after the start call, so ClearNotificationActivity still receives it when
        // it registers later.
        if (notificationEvent2 != null) {
            EventBus.getDefault().postSticky(notificationEvent2)
        }

    }
    private var notificationEvent2: NotificationEvent2? = null
    /**
     * Routes the notification result: a stored event with a nonzero count opens the clearing
     * screen after one second, anything else opens CleanUpActivity after one second.
     */
    private fun noticeStartActivity() {
        if (notificationEvent2 != null && notificationEvent2!!.count != 0) {
            // Removing the earlier post first means two NotificationEvents within a second still
            // start the clearing screen once.
            weakHandler.removeCallbacks(runnable)
            weakHandler.postDelayed(runnable, 1000)
        } else {
            weakHandler.postDelayed({
                val intent = Intent(mContext, CleanUpActivity::class.java)
                intent.putExtra("flag_title", mTitle)
                intent.putExtra("clear_result_title_falg", getString(R.string.cleaned_best_state))
                intent.putExtra("clear_result_title_flag", getString(R.string.clear_complete_desc))
                startActivity(intent)
                finish()
            }, 1000L)
        }
    }

    /**
     * Reads the title and the out_side_type_flag extra; -1 (the default) means the screen was
     * opened from inside the app, so no statistics event is sent and no other screens are closed.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Both stubs are fetched now and inflated later only if their permission check fails.
        stub_jiasu_no_permission = findViewById(R.id.stub_jiasu_no_permission)
        stub_power_save_no_permission = findViewById(R.id.stub_power_save_no_permission)
        val intent = intent
        if (intent != null) {
            val intent1 = intent.getStringExtra("flag_title")
            if (intent1 != null) {
                mTitle = intent1
            }
        }
        LogcatUtil.d("initView：$mTitle")

        scanningViewModel = ViewModelProvider(this).get(ScanningViewModel::class.java)
        // Started on every entry to this screen, whatever the flow.
        BackgroundService.action(mContext)
        val outside_intent = intent
        if (outside_intent != null) {
            val type = outside_intent.getIntExtra("out_side_type_flag", -1)

            if (type != -1) {
                // FLOAT, NOTICE and OUTSIDE each log their own statistics event with the title;
                // any other non-default type only triggers outSide().
                if (type == OutSideType.FLOAT.type) {
                    EventStatisticsUtil.onEvent(mContext, Event.FLOAT, mTitle)
                } else if (type == OutSideType.NOTICE.type) {
                    EventStatisticsUtil.onEvent(mContext, Event.NOTICE, mTitle)
                } else if (type == OutSideType.OUTSIDE.type) {
                    EventStatisticsUtil.onEvent(mContext, Event.OUTSIDE, mTitle)
                }
                outSide()

            }

        }
    }

    /**
     * 外部进入，只保留扫描界面
     * */
    private fun outSide() {
        // Closes the screens tracked by OutSideActivityManager and empties the three App lists, so
        // an entry from outside starts from the scan screen alone.
        OutSideActivityManager.getInstance().closeAllActivity()
        App.getInstance().isClearAPP.clear()
        App.getInstance().isClearAPP2.clear()

        App.getInstance().isClearAPP3.clear()
    }

    /**
     * 是否允许返回
     * */
    private var allowReturn = false
    /**
     * A title that matches none of the branches starts no scan and leaves the screen idle; this
     * activity is still registered with OutSideActivityManager so a later outside entry can close
     * it.
     */
    override fun initData() {
        if (mTitle == getString(R.string.clear_phone_accelerate)) {

            //手机加速
            jiasu()
        } else if (mTitle == getString(R.string.clear_wx)) {

            //清理微信
            permissionsCheck(::weixin)
        } else if (mTitle == getString(R.string.clear_qq)) {

            //清理qq
            permissionsCheck(::qq)
        } else if (mTitle == getString(R.string.clear_short_video)) {

            //清理短视频
            permissionsCheck(::shortVideo)
        } else if (mTitle == getString(R.string.clear_notic)) {

            //清理通知栏
            notice()

        } else if (mTitle == getString(R.string.title_phone_cooling)) {

            //手机冷却
            cooling()

        } else if (mTitle == getString(R.string.title_super_power_saving)) {

            //超级省电
            powersave()

        } else if (mTitle == getString(R.string.wifi_garbage_cleaning)) {

            //手机垃圾清理
            permissionsCheck(::clear)
        }


        // Registered after the flow starts, so a later outSide() call from a new instance can
        // close this screen.
        OutSideActivityManager.getInstance().addActivity(this)
    }

    private var stub_jiasu_no_permission: View? = null

    /**
     * 手机加速
     */
    private fun jiasu() {
        LogcatUtil.d(!AppOpsManagerUtil.isGranted(this))
        // Without usage access the no-permission layout is shown and no scan starts; the result of
        // the settings screen is handled in onActivityResult.
        if (!AppOpsManagerUtil.isGranted(this)) {

            //判断是否开启权限
            (stub_jiasu_no_permission as ViewStub).inflate()
            jiasu_no_permission_layout =
                findViewById<View>(R.id.jiasu_no_permission_layout) as ViewGroup?
            allowReturn = true
            // false tells subscribers that a no-permission layout is up; onDestroy posts true.
            EventBus.getDefault().post(NoPermissionEvent(false))
        } else {
            allowReturn = false
            setDiffuse(R.drawable.diffuse_jiasu, R.string.file_scanning)
            // scanRam runs after setDiffuse has made stubLayout available, since it scans only
            // when that layout is visible.
            weakHandler.postDelayed(::scanRam, 100)
        }
    }

    private var scanningViewModel: ScanningViewModel? = null
    private var stubLayout: LinearLayout? = null

    //扫描手机内存
    private fun scanRam() {
        if (stubLayout?.visibility == View.VISIBLE) {
            findViewById<DiffuseView>(R.id.diffuse)?.start()
            // The result arrives through the ramVideoEntity observer registered in initListener.
            scanningViewModel?.getRam(mContext, mTitle)
        }
    }

    /**
     * Inflates the diffuse animation once, sets its text and icon, and starts it after layout.
     */
    private fun setDiffuse(scanIcon: Int, desc: Int) {

        // After the first inflate the stub is gone from the layout, so this lookup returns null
        // and later calls, as from onActivityResult, only update the icon and text.
        val stub = findViewById<View>(R.id.stub_diffuse) as ViewStub?
        if (stub != null) {
            stub.inflate()
        }
        stubLayout =
            findViewById<View>(R.id.diffue_anim_layout) as LinearLayout?


        findViewById<DiffuseView>(R.id.diffuse).setDesc(desc)
        findViewById<DiffuseView>(R.id.diffuse).setScanIcon(scanIcon)

        //布局完成后开始扫描动画
        findViewById<DiffuseView>(R.id.diffuse).viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // A global layout listener can fire on every layout pass; removing itself after the
            // first call makes start run once per registration.
            override fun onGlobalLayout() {
                if (findViewById<DiffuseView>(R.id.diffuse) != null) {
                    findViewById<DiffuseView>(R.id.diffuse).start()
                }

                findViewById<DiffuseView>(R.id.diffuse).viewTreeObserver.removeOnGlobalLayoutListener(
                    this
                )
            }
        })
    }

    /**
     * The scan result comes back through the wxClearBean observer, which hands it to wxqq with the
     * ALLWXJUNKFILE type.
     */
    private fun weixin() {
        setDiffuse(R.drawable.diffuse_wx, R.string.file_scanning)
        scanningViewModel?.getwx()


    }

    /**
     * Same as weixin, but the result comes through qqClearBean and is passed on with the
     * ALLQQJUNKFILE type.
     */
    private fun qq() {
        setDiffuse(R.drawable.diffuse_qq, R.string.file_scanning)
        scanningViewModel?.getQQ()

    }

    /**
     * Inflates the diffuse stub directly rather than through setDiffuse, so stubLayout is not set
     * here; the result comes through the shortVideoEntity observer.
     */
    private fun shortVideo() {
        findViewById<ViewStub>(R.id.stub_diffuse).inflate()

        findViewById<DiffuseView>(R.id.diffuse).setScanIcon(R.drawable.diffuse_short_video)
        findViewById<DiffuseView>(R.id.diffuse).setDesc(R.string.file_scanning)
        findViewById<DiffuseView>(R.id.diffuse).viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (findViewById<DiffuseView>(R.id.diffuse) != null) {
                    findViewById<DiffuseView>(R.id.diffuse).start()
                }

                findViewById<DiffuseView>(R.id.diffuse).viewTreeObserver.removeOnGlobalLayoutListener(
                    this
                )
            }
        })
        // The scan runs over the directory FileHelper.getAndroidData returns for this context.
        scanningViewModel?.getShortVideo(FileHelper.getAndroidData(mContext))

    }

    /**
     * -----------------------------------------------------通知栏--------------------------------------------------------
     */
    private fun notice() {
        val isOpen = NoticeUtils.isNotificationServiceEnable(this)
        LogcatUtil.d("是否开启：$isOpen")
        if (!isOpen) {
            //判断是否开启权限
            val stub = findViewById<View>(R.id.stub_clear_notice_no_permission) as ViewStub?
            stub?.inflate()

            clear_notice_no_permission_layout = findViewById(R.id.clear_notice_no_permission_layout)
            allowReturn = true
            // Opens notification-access settings and the guider dialog for noticRequestCode;
            // returning from them reruns notice() through onActivityResult.
            findViewById<ClearBtnView>(R.id.notification_no_permission_btn).setOnClickListener(object: View.OnClickListener{
                override fun onClick(v: View?) {
                    NoticeUtils.gotoNotificationAccessSetting(mContext)
                    startActivityForResult(
                        Intent(
                            mContext,
                            PermissionGuiderDialog::class.java
                        ), noticRequestCode
                    )
                    EventBus.getDefault().post(SystemEvent(true))

                }
            })

            EventBus.getDefault().post(NoPermissionEvent(false))
        } else {
            // Hides the permission layout when notice() is rerun after access was granted.
            clear_notice_no_permission_layout?.visibility = View.GONE
            allowReturn = false
            setDiffuse(R.drawable.icon_notice, R.string.file_scanning)
            // Restarts the listener service when it is not alive, so GetNotificationEvent has a
            // receiver.
            if (!Utils.isServiceAlive(mContext, ZNotificationListenerService::class.java.name)) {
                this.startService(Intent(this, ZNotificationListenerService::class.java))
                LogcatUtil.d("通知栏监听服务未启动，已重新启动")
            }
            // If no StartNotificationServiceEvent or NotificationEvent arrives within 8 seconds,
            // timeOutRunnable starts restarting the listener service.
            weakHandler.postDelayed(timeOutRunnable, 8000)

            weakHandler.postDelayed({
                findViewById<DiffuseView>(R.id.diffuse).start()
                LogcatUtil.d("获取通知栏动画")
                EventBus.getDefault().post(GetNotificationEvent())
                // Only from here on does onEventMainThred act on incoming events.
                isStart = true

            }, 100L)
        }
    }

    private var isStart = false
    /**
     * Re-arms the restart check 5 seconds later; used only by timeOutRunnable.
     */
    private fun timeOut(): Boolean = weakHandler.postDelayed(timeOutRunnable, 5000)

    /**
     * Trace: the first firing at 8 s sees count 0, toggles the service, re-arms for 5 s and sets
     * count to 1; the second sees 1, toggles and sets 2; the third sees 2 and calls noNotice
     * without re-arming, so at most two restarts happen.
     */
    private val timeOutRunnable = Runnable {
        if (count > 1) {
            noNotice()
        } else {
            LogcatUtil.d("重启")
            NoticeUtils.toggleNotificationListenerService(this)
            timeOut()
            count++
        }
    }

    /**
     * -----------------------------------------------------冷却--------------------------------------------------------
     */
    private fun cooling() {
        val stub = findViewById<View>(R.id.stub_cooling) as ViewStub?
        if (stub != null) {
            stub.inflate()
        }
        // Both flags must be true before coolingLoaded runs; the animation end sets the first, the
        // task callback the second.
        var animIsCancel = false
        var dataLoaded = false

        // Filled by CoolingTask and passed to coolingLoaded once the task reports completion.
        val list = ArrayList<LayoutElementParcelable>()
        findViewById<DashboardView>(R.id.dashboard).measure(0.35f, object : MyAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                LogcatUtil.d("动画播放完成")
                animIsCancel = true
                if (animIsCancel && dataLoaded) {
                    coolingLoaded(list)
                }
                // The task is created only after the animation ends, so the list is loaded after
                // the animation, not during it.
                val task = CoolingTask(mContext, list)
                task.setOnAsyncTaskFinished(object : OnAsyncTaskFinished<Any> {
                    override fun onAsyncTaskFinished(o: Any) {
                        dataLoaded = true
                        if (animIsCancel && dataLoaded) {
                            coolingLoaded(list)
                        }
                    }
                })
                // Each call creates a new cached thread pool to run the task.
                task.executeOnExecutor(Executors.newCachedThreadPool())
            }
        })
    }

    /**
     * 冷却完毕
     */
    internal fun coolingLoaded(eles: java.util.ArrayList<LayoutElementParcelable>) {
        // Posted sticky before the next screen starts, so it is available when that screen
        // registers.
        EventBus.getDefault().postSticky(
            ADEvent(
                DataManager.getInstance().getAdConfigFormKey("is_cool_result_back_fisv"),
                DataManager.getInstance().getAdConfigFormKey("is_cool_fs"),
                DataManager.getInstance().getAdConfigFormKey("is_clear_result_msg")
            )
        )
        if (eles.size == 0) {
            val intent = Intent(mContext, CleanUpActivity::class.java)
            intent.putExtra("clear_result_title_falg", getString(R.string.cleaned_best_state))
            intent.putExtra("clear_result_title_flag", getString(R.string.clear_complete_desc))
            startActivity(intent)
        } else {
            // Example: three elements give a result of true with size 3 and eles set to the same
            // list.
            val result = LoadInstallAPPResult(true, eles.size.toLong())
            result.eles = eles
            EventBus.getDefault().postSticky(CoolingEvent(result))
            val intent = Intent(
                mContext, CoolingDetailsActivity::class.java
            )
            intent.putExtra("auto_clear_flag", true)
            startActivity(intent)
        }
        finish()


    }

    /**
     * -----------------------------------------------------超级省电--------------------------------------------------------
     */
    private fun powersave() {
        if (!AppOpsManagerUtil.isGranted(this)) {
            allowReturn = true
            (stub_power_save_no_permission as ViewStub).inflate()
        } else {
            allowReturn = false
            setDiffuse(R.drawable.icon_power, R.string.file_scanning)
            weakHandler.postDelayed(::scanRam, 100)
        }

    }

    /**
     * -----------------------------------------------------清理--------------------------------------------------------
     */
    private fun clear() {
        LogcatUtil.d("清理开始")

        setDiffuse(R.drawable.diffuse_clear, R.string.file_scanning)
        weakHandler.postDelayed({ scanJunk() }, 100)

    }

    /**
     * 清理相关权限检查
     */
    private fun permissionsCheck(block: () -> Unit) {
        if (EasyPermissions.hasPermissions(mContext, *perms)) {
            block()
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.storage_permission_desc),
                PERMISSION_STORAGE_CODE,
                *perms
            )
        }
    }

    private val perms = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Request code handed to EasyPermissions; the callbacks below do not check it.
     */
    private var PERMISSION_STORAGE_CODE = 10001
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        LogcatUtil.d("权限处理请求结果")
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )

    }

    /**
     * Only logs; the screen stays without a scan.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        LogcatUtil.d("拒绝授权$requestCode")

    }

    /**
     * Called even for a partial grant, so the flow re-enters permissionsCheck, which starts the
     * scan only once all perms are held and asks again otherwise.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        LogcatUtil.d("同意授权$requestCode")
        for (it in perms) {
            LogcatUtil.d(it)
        }
        when (mTitle) {
            getString(R.string.clear_wx) -> permissionsCheck(::weixin)
            getString(R.string.clear_qq) -> permissionsCheck(::qq)
            getString(R.string.clear_short_video) -> permissionsCheck(::shortVideo)
            getString(R.string.wifi_garbage_cleaning) -> permissionsCheck(::clear)
            else -> {
            }
        }
    }

    //扫描垃圾
    private fun scanJunk() {


        if (findViewById<DiffuseView>(R.id.diffuse) != null) {
            findViewById<DiffuseView>(R.id.diffuse).start()
        }
        // Filled by NewLoadJunkFileTask2 and posted in NewJunkDetailsTypeEvent when anything was
        // found.
        val list = ArrayList<JunkDetailsType>()
        val task = NewLoadJunkFileTask2(mContext, list)
        task.setLoadJunkFileListener(object : NewLoadJunkFileTask2.LoadJunkFileListener {
            override fun onAsyncTaskFinished(allClearBean: AllClearBean?) {
                LogcatUtil.d("清理完成")

                EventBus.getDefault().postSticky(
                    ADEvent(
                        DataManager.getInstance().getAdConfigFormKey("is_clear_result_back_fisv"),
                        DataManager.getInstance().getAdConfigFormKey("is_clear_fs"),
                        DataManager.getInstance().getAdConfigFormKey("is_clear_result_msg")
                    )
                )
                weakHandler.postDelayed({
                    // Only a non-null bean with size 0 counts as empty; a null bean goes to
                    // NewJunkDetailsActivity with whatever the list holds.
                    if (allClearBean != null && allClearBean.size == 0L) {
                        val intent = Intent(mContext, CleanUpActivity::class.java)
                        intent.putExtra("flag_title", mTitle)
                        intent.putExtra("clear_result_title_falg", getString(R.string.cleaned_best_state))
                        intent.putExtra(
                            "clear_result_title_flag",
                            getString(R.string.clear_complete_desc)
                        )
                        startActivity(intent)
                    } else {
                        EventBus.getDefault().postSticky(NewJunkDetailsTypeEvent(list))
                        val intent = Intent(
                            mContext, NewJunkDetailsActivity::class.java
                        )
                        intent.putExtra("auto_clear_flag", true)
                        startActivity(intent)
                    }
                    finish()
                }, 1000)
            }

            // Progress is ignored; the animation keeps running until the scan finishes.
            override fun progress(progress: Long) {
            }
        })
        task.executeOnExecutor(Executors.newCachedThreadPool())
    }


    /**
     * Wires both usage-access buttons and the four scan-result observers; the observers are
     * skipped if scanningViewModel is still null, so initView must have run first.
     */
    override fun initListener() {

        //跳转系统权限设置
        findViewById<ClearBtnView>(R.id.layout_no_permission_btn)?.setOnClickListener {
            val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
            startActivityForResult(intent, clearRamRequestCode)
            startActivity(Intent(mContext,PermissionGuiderDialog::class.java))
            EventBus.getDefault().post(SystemEvent(true))
        }
        findViewById<ClearBtnView>(R.id.no_permission_btn)?.setOnClickListener {
            val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
            startActivityForResult(intent, clearRamRequestCode)
            startActivity(Intent(mContext,PermissionGuiderDialog::class.java))
            EventBus.getDefault().post(SystemEvent(true))
        }
        //清理微信
        scanningViewModel?.wxClearBean?.observe(this, object : Observer<List<ClearBean>> {
            override fun onChanged(t: List<ClearBean>) {
                //设置展示信息
                val eles = ArrayList<LayoutElementParcelable>()
                val titles = resources.getStringArray(R.array.wx_title_array)
                val descs = resources.getStringArray(R.array.wx_desc_array)
                val icons = resources.obtainTypedArray(R.array.wx_icon_array)
                for (i in titles.indices) {
                    eles.add(
                        RootHelper.createListParcelables(
                            titles[i],
                            descs[i], icons.getDrawable(i)
                        )
                    )
                }

                // Both chat-app observers pass the same wechat ad keys, only the file type
                // differs.
                wxqq(
                    eles,
                    t,
                    LoadFilesListTask.LoadFileType.ALLWXJUNKFILE.fileType, ADEvent(
                        DataManager.getInstance().getAdConfigFormKey("is_wechat_result_back_fisv"),
                        DataManager.getInstance().getAdConfigFormKey("is_wechat_fs"),
                        DataManager.getInstance().getAdConfigFormKey("is_clear_result_msg")
                    )
                )
            }
        })
        //清理qq
        scanningViewModel?.qqClearBean?.observe(this, object : Observer<List<ClearBean>> {
            override fun onChanged(t: List<ClearBean>) {
                //设置展示信息
                val eles = ArrayList<LayoutElementParcelable>()
                val titles = resources.getStringArray(R.array.qq_title_array)
                val descs = resources.getStringArray(R.array.qq_desc_array)
                val icons = resources.obtainTypedArray(R.array.qq_icon_array)
                for (i in titles.indices) {
                    eles.add(
                        RootHelper.createListParcelables(
                            titles[i],
                            descs[i], icons.getDrawable(i)
                        )
                    )
                }

                wxqq(
                    eles,
                    t,
                    LoadFilesListTask.LoadFileType.ALLQQJUNKFILE.fileType, ADEvent(
                        DataManager.getInstance().getAdConfigFormKey("is_wechat_result_back_fisv"),
                        DataManager.getInstance().getAdConfigFormKey("is_wechat_fs"),
                        DataManager.getInstance().getAdConfigFormKey("is_clear_result_msg")
                    )
                )
            }
        })
        //清理短视频
        scanningViewModel?.shortVideoEntity?.observe(this, object : Observer<ShortVideoResultEvent> {
            override fun onChanged(t: ShortVideoResultEvent) {
                // Posted sticky before the delayed start, so NewLoadShortVideoActivity can read
                // the result when it registers.
                EventBus.getDefault().postSticky(t)
                weakHandler.postDelayed({
                    if (t.size == 0L) {
                        val intent = Intent(mContext, CleanUpActivity::class.java)
                        intent.putExtra("flag_title", mTitle)
                        intent.putExtra(
                            "clear_result_title_falg",
                            getString(R.string.cleaned_best_state)
                        )
                        intent.putExtra(
                            "clear_result_title_flag",
                            getString(R.string.clear_complete_desc)
                        )
                        startActivity(intent)
                    } else {
                        val intent = Intent(mContext, NewLoadShortVideoActivity::class.java)
                        intent.putExtra("flag_title", mTitle)
                        intent.putExtra("auto_clear_flag", true)
                        startActivity(intent)
                    }
                    finish()
                }, 1000)
            }
        })
        //清理手机内存
        scanningViewModel?.ramVideoEntity?.observe(this, object : Observer<LoadInstallAPPResult> {
            override fun onChanged(t: LoadInstallAPPResult) {
                EventBus.getDefault().postSticky(t)
                // Only the ad keys depend on the flow: power saving uses the powerup keys, any
                // other title the speed keys.
                if (mTitle == getString(R.string.title_super_power_saving)) {
                    EventBus.getDefault().postSticky(
                        ADEvent(
                            DataManager.getInstance().getAdConfigFormKey("is_powerup_result_back_fisv"),
                            DataManager.getInstance().getAdConfigFormKey("is_powerup_fs"),
                            DataManager.getInstance().getAdConfigFormKey("is_clear_result_msg")
                        )
                    )
                } else {
                    EventBus.getDefault().postSticky(
                        ADEvent(
                            DataManager.getInstance().getAdConfigFormKey("is_speed_result_back_fisv"),
                            DataManager.getInstance().getAdConfigFormKey("is_speed_fs"),
                            DataManager.getInstance().getAdConfigFormKey("is_clear_result_msg")
                        )
                    )
                }
                weakHandler.postDelayed({
                    // A size of 0 opens CleanUpActivity; anything else opens
                    // ClearRamDetailsActivity with auto clear.
                    if (t.size == 0L) {
                        val intent = Intent(mContext, CleanUpActivity::class.java)
                        intent.putExtra("flag_title", mTitle)
                        intent.putExtra(
                            "clear_result_title_falg",
                            getString(R.string.cleaned_best_state)
                        )
                        intent.putExtra(
                            "clear_result_title_flag",
                            getString(R.string.clear_complete_desc)
                        )
                        startActivity(intent)
                    } else {
                        val intent = Intent(mContext, ClearRamDetailsActivity::class.java)
                        intent.putExtra("flag_title", mTitle)
                        intent.putExtra("auto_clear_flag", true)
                        startActivity(intent)
                    }
                    finish()
                }, 1000)
            }
        })
    }

    /**
     * Sums the scanned beans into the display elements and routes to CleanUpActivity or
     * NewBaseCleanActivity after one second.
     */
    private fun wxqq(
        eles: List<LayoutElementParcelable>,
        clearBeans: List<ClearBean>,
        type: Int,
        adEvent: ADEvent
    ) {
        var totalSize = 0L
        var selectSize = 0L
        clearBeans.forEach {
            var ele: LayoutElementParcelable? = null
            // type1 to type5 map to eles[0] to eles[4], so eles needs five entries when all types
            // occur.
            when (it.clearType) {
                ClearBean.CleanType.type1 -> ele = eles[0]
                ClearBean.CleanType.type2 -> ele = eles[1]
                ClearBean.CleanType.type3 -> ele = eles[2]
                ClearBean.CleanType.type4 -> ele = eles[3]
                ClearBean.CleanType.type5 -> ele = eles[4]
                else -> {
                }
            }
            if (ele != null) {
                ele.longSize = ele.longSize + it.size
            }
            totalSize += it.size
            // Example: beans of type1 size 100 and type3 size 50, with eles[0] checked and eles[2]
            // not, give totalSize 150 and selectSize 100, and add 100 and 50 to those elements'
            // longSize.
            selectSize += if (ele?.isChecked!!) it.size else 0L
        }
        // Posted sticky together with the ad event, so the next screen can read both when it
        // registers.
        val scanWxQQEvent = ScanWxQQEvent(eles, totalSize, selectSize, clearBeans)
        EventBus.getDefault().postSticky(scanWxQQEvent)
        EventBus.getDefault().postSticky(adEvent)

        weakHandler.postDelayed({
            if (totalSize == 0L) {
                val intent = Intent(mContext, CleanUpActivity::class.java)
                intent.putExtra("flag_title", mTitle)
                intent.putExtra("clear_result_title_falg", getString(R.string.cleaned_best_state))
                intent.putExtra("clear_result_title_flag", getString(R.string.clear_complete_desc))
                startActivity(intent)
            } else {
                EventBus.getDefault()
                    .postSticky(ScanWxQQEvent(eles, totalSize, selectSize, clearBeans))
                val intent = Intent(mContext, NewBaseCleanActivity::class.java)
                // The type tells NewBaseCleanActivity which file list to load.
                intent.putExtra("clear_type", type)
                intent.putExtra("flag_title", mTitle)
                startActivity(intent)
            }
            finish()
        }, 1000)


    }

    /**
     * Handles returns from both settings screens; a resultCode of 0 is RESULT_CANCELED.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == clearRamRequestCode && resultCode == 0) {
            LogcatUtil.d("1")
            // When usage access is now granted, the matching animation is inflated, the permission
            // layout hidden and the memory scan started; when still missing nothing changes and
            // the layout stays.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                LogcatUtil.d("2")
                if (!AppOpsManagerUtil.isGranted(this)) {
                    LogcatUtil.d("3")

                } else {
                    LogcatUtil.d("4")
                    LogcatUtil.d("mTitle：$mTitle")
                    if (mTitle == getString(R.string.clear_phone_accelerate)) {
                        LogcatUtil.d("1")
                        setDiffuse(R.drawable.diffuse_jiasu, R.string.file_scanning)

                    } else if (mTitle == getString(R.string.title_super_power_saving)) {
                        LogcatUtil.d("2")
                        setDiffuse(R.drawable.icon_power, R.string.file_scanning)

                    }
                    jiasu_no_permission_layout?.visibility = View.GONE
                    // Delayed so that scanRam sees the layout inflated by setDiffuse just above.
                    weakHandler.postDelayed({
                        allowReturn = false

                        scanRam()
                    }, 100)
                }
            }
            // Sticky false closes the "in system settings" state announced with SystemEvent(true)
            // by the buttons.
            EventBus.getDefault().postSticky(SystemEvent(false))
            LogcatUtil.d("isSystem：false")
        } else if (requestCode == noticRequestCode && resultCode == 0) {
            // Rerunning notice() re-checks access, so a grant made in settings starts the
            // notification scan right away.
            notice()
            LogcatUtil.d("isSystem：false")
            EventBus.getDefault().postSticky(SystemEvent(false))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        OutSideActivityManager.getInstance().addActivity(this)
        // true lifts the no-permission state announced with NoPermissionEvent(false).
        EventBus.getDefault().post(NoPermissionEvent(true))

    }

    /**
     * Required for onEventMainThred to receive events.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    companion object {

        fun startActivity(context: Context?, title: String) {
            startActivity(context, title, null)
        }

        fun startActivity(context: Context?, title: String, isOutside: Boolean) {
            startActivity(context, title, if (isOutside) OutSideType.OUTSIDE else null)

        }

        /**
         * A null outSideType omits out_side_type_flag, so initView treats the start as an internal
         * one.
         */
        fun startActivity(context: Context?, title: String, outSideType: OutSideType?) {
            val intent = Intent(context, ScanningActivity::class.java)
            intent.putExtra("flag_title", title)
            if (outSideType != null) {
                intent.putExtra("out_side_type_flag", outSideType.type)
                // Only FLOAT starts add FLAG_ACTIVITY_NEW_TASK, which the platform needs when the
                // context is not an Activity.
                if (outSideType.type == OutSideType.FLOAT.type) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
            context?.startActivity(intent)

        }

        /**
         * 取得从通知栏进入扫描界面的意图。
         * 参数：当前界面，界面标题
         * */
        fun getStartActivityIntent(context: Context?, title: String): Intent {
            val intent = Intent(context, ScanningActivity::class.java)
            intent.putExtra("flag_title", title)
            intent.putExtra("out_side_type_flag", OutSideType.NOTICE.type)
            return intent
        }
    }
}
