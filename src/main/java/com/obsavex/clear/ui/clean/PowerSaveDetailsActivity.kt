/*
 * Scans installed apps through LoadInstallAPPTask, lists them for the user to select, and then
 * hands the selection to NewClearRamActivity as a power-saving result. The eles list is shared by
 * the adapter and the task, while size and loadInstallAPPResult hold the running selection total
 * that the header, the button and clear() all read. Scanning starts only once usage access is
 * granted, either right away in initView or after returning from the settings screen in
 * onActivityResult. A finished scan reaches showData one second later, and item toggles are
 * refused until that has happened. Leaving goes through clear() or, when the list is empty,
 * straight to the result screen.
 */
package com.obsavex.clear.ui.clean

import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ad.core.ADConfig
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.LogcatUtil
import com.basic.core.util.SharedPreferenceUtil
import com.basic.core.util.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obsavex.clear.R
import com.obsavex.clear.adapter.LayoutElementParcelable
import com.obsavex.clear.adapter.newadapter.InstallAppClearAdapter
import com.obsavex.clear.app.App
import com.obsavex.clear.asynctasks.LoadInstallAPPTask
import com.obsavex.clear.asynctasks.OnAsyncTaskFinished
import com.obsavex.clear.base.NewBaseActivity
import com.obsavex.clear.entity.LoadInstallAPPResult
import com.obsavex.clear.eventbus.CleanedEvent
import com.obsavex.clear.eventbus.ClearRamEvent
import com.obsavex.clear.ui.FunctionListFragment
import com.obsavex.clear.util.AppOpsManagerUtil
import com.obsavex.clear.util.StatusBarUtil
import com.obsavex.clear.util.UnitConversionUtil
import com.obsavex.clear.util.activitymanager.OutSideActivityManager
import com.obsavex.clear.widget.ClearBtnView
import com.obsavex.clear.widget.DiffuseView
import com.obsavex.clear.widget.NewClearBtnView
import com.obsavex.clear.widget.NewClearTopView
import com.obsavex.clear.widget.dialog.GoBackConfirmDialog
import com.obsavex.clear.widget.dialog.MyDialogListener
import com.obsavex.clear.widget.dialog.PackageUsageStatsDialog
import com.obsavex.clear.widget.dialog.PermissionGuiderDialog
import java.io.Serializable
import java.util.concurrent.Executors
import kotlin.concurrent.thread
import org.greenrobot.eventbus.EventBus

class PowerSaveDetailsActivity : NewBaseActivity(), View.OnClickListener {
    private val mContext: PowerSaveDetailsActivity = this
    /**
     * Running total shown in the header. In high mode it counts checked apps; otherwise it is a
     * byte total. showData seeds it and every item toggle adjusts it.
     */
    private var size: Long = 0

    private var isNotice = false
    private var isLock = false
    private var tips: String? = null
    private var clearBtnDesc: String? = null
    /**
     * The same list instance backs the adapter and is handed to LoadInstallAPPTask, so
     * notifyDataSetChanged in showData renders whatever the list holds by then.
     */
    private val eles = ArrayList<LayoutElementParcelable>()
    private val adapter = InstallAppClearAdapter(eles)
    private var loadInstallAPPTask: LoadInstallAPPTask? = null
    private var packageUsageStatsDialog: PackageUsageStatsDialog? = null
    /**
     * Tags the usage access settings request so onActivityResult can recognise the return from
     * that screen.
     */
    private val requestCode = 1001
    private var loadInstallAPPResult: LoadInstallAPPResult? = null
    private var fullAdConfig: ADConfig? = null
    /**
     * Set by showData. Until it is set, item clicks only show a loading toast, so size cannot
     * drift before the scan's own total arrives.
     */
    private var installAPPLoadComplete = false
    private var functinListFragment: FunctionListFragment? = null
    private var powerSavingFragment: PowerSavingFragment? = null
    private var title: String? = ""
    override fun getLayoutId(): Int {
        return R.layout.base_clear_activity
    }

    private fun loadInstallAPP() {
        // Both initView and onActivityResult can start a scan, so a task still running is
        // cancelled before a new one replaces the reference.
        if (loadInstallAPPTask?.status == AsyncTask.Status.RUNNING) {
            loadInstallAPPTask?.cancel(true)
        }
        loadInstallAPPTask = LoadInstallAPPTask(this, eles, title)
        loadInstallAPPTask?.setOnAsyncTaskFinished(object : OnAsyncTaskFinished<Any> {
            override fun onAsyncTaskFinished(`object`: Any?) {
                // The result is shown one second after the task reports back rather than
                // immediately.
                weakHandler.postDelayed({
                    showData(`object`)
                }, 1000)
            }
        })
        // Each call runs its task on a freshly created cached thread pool.
        loadInstallAPPTask?.executeOnExecutor(Executors.newCachedThreadPool())
    }

    /**
     * Only a LoadInstallAPPResult updates the header and enables the button. Any other object
     * still marks loading complete and still goes through the empty-list check below.
     */
    internal fun showData(`object`: Any?) {
        if (`object` is LoadInstallAPPResult) {
            loadInstallAPPResult = `object`
            loadInstallAPPResult?.eles?.addAll(eles)
            if (loadInstallAPPResult == null || loadInstallAPPResult?.size != 0L) {
                size = loadInstallAPPResult?.size!!
                // High mode shows a plain app count. The other branch formats the byte total into
                // a value and a unit.
                if (loadInstallAPPResult?.isHigh!!) {
                    findViewById<NewClearTopView>(R.id.new_clear_top_view)?.isClean(true, loadInstallAPPResult?.size.toString(), "款", "可清理应用进程")
                } else {
                    // The formatted string must contain a space, because ss[1] is read as the
                    // unit. The leading space is added back to the unit text.
                    val s = UnitConversionUtil.autoConversion2(size)
                    val ss = s.split(" ")
                    val s1 = ss[0]
                    val s2 = " " + ss[1]
                    findViewById<NewClearTopView>(R.id.new_clear_top_view)?.isClean(true, s1, s2, "可清理")
                }
                findViewById<NewClearBtnView>(R.id.clear_layout__btn).setEnable(true)
            }
        }
        installAPPLoadComplete = true
        adapter.notifyDataSetChanged()
        // With nothing to list, a sticky zero result and a CleanedEvent are posted and the user
        // goes straight to the result screen. Type 8 is the same value clear() sends.
        if (eles.size == 0) {
            EventBus.getDefault().postSticky(LoadInstallAPPResult(false, 0, title))
            EventBus.getDefault().post(CleanedEvent(topTitleTV?.text?.toString()))
            val intent = Intent(mContext, NewClearRamActivity::class.java)
            intent.putExtra("flag_function_type", 8)
            intent.putExtra("flag_title", topTitleTV?.text?.toString())
            startActivity(intent)
            finish()
        } else {
            // With items present, the scanning animation stops and gives way to the list and the
            // clear button.
            findViewById<DiffuseView>(R.id.diffuse)?.stop()
            findViewById<LinearLayout>(R.id.diffuse_layout)?.visibility=View.GONE
            findViewById<NewClearBtnView>(R.id.clear_layout__btn)?.visibility=View.VISIBLE
        }
    }

    override fun initData() {
        super.initData()
        isNotice = intent.getBooleanExtra("is_notice", false)
        title = intent.getStringExtra(FLAG_TITLE)
        // The super power-saving title selects its own tip and button text; every other or missing
        // title gets the default pair.
        if (!TextUtils.isEmpty(title) && title == getString(R.string.title_super_power_saving)) {
            tips = "可节省的耗电应用"
            clearBtnDesc = "立即省电"
        } else {
            tips = "可清理"
            clearBtnDesc = "一键省电"
        }
        // When opened from a notification, the activities tracked by OutSideActivityManager are
        // closed, App's isClearAPP collection is emptied and a statistics event is logged.
        if (isNotice) {
            OutSideActivityManager.getInstance().closeAllActivity()
            App.getInstance().isClearAPP.clear()
            EventStatisticsUtil.onEvent(mContext, Event.NOTICE_POWER_SAVE)
        }
        if (isLock) {
            App.getInstance().isClearAPP.clear()
            EventStatisticsUtil.onEvent(mContext, Event.LOCK_POP, getString(R.string.tips_power_save))
        }
    }

    override fun initView() {
        super.initView()
        OutSideActivityManager.getInstance().addActivity(this)
        topTitleTV.text = title
        val constraintSet = ConstraintSet()
        constraintSet.clone(findViewById<ConstraintLayout>(R.id.layout))
        // Side 3 is ConstraintSet.TOP, so the view with id top is pushed down by the status bar
        // height.
        constraintSet.setMargin(R.id.top, 3, StatusBarUtil.getStatusBarHeight(mContext))
        constraintSet.applyTo(findViewById(R.id.layout))
        findViewById<DiffuseView>(R.id.diffuse).setDesc(R.string.file_scanning)
        // The button stays disabled until showData finds a non-zero total.
        findViewById<NewClearBtnView>(R.id.clear_layout__btn).setEnable(false)
        findViewById<NewClearBtnView>(R.id.clear_layout__btn).setText( "一键省电")
        functinListFragment = supportFragmentManager.findFragmentById(R.id.function_fragment) as FunctionListFragment?
        powerSavingFragment = PowerSavingFragment()
        val dividerDrawable = ContextCompat.getDrawable(this, R.drawable.divider_background)
        if (dividerDrawable != null) {
            val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            itemDecoration.setDrawable(dividerDrawable)
            findViewById<RecyclerView>(R.id.clear_layout_recyclerview).addItemDecoration(itemDecoration)
        }
        findViewById<RecyclerView>(R.id.clear_layout_recyclerview).setItemAnimator(DefaultItemAnimator())
        findViewById<RecyclerView>(R.id.clear_layout_recyclerview).setLayoutManager(LinearLayoutManager(this))
        findViewById<RecyclerView>(R.id.clear_layout_recyclerview).setAdapter(adapter)
        // Without usage access the clear button is hidden and no scan starts here. The permission
        // dialog is prepared with myDialogListener, and the flow resumes in onActivityResult.
        if (!AppOpsManagerUtil.isGranted(this)) {
            packageUsageStatsDialog = PackageUsageStatsDialog(this)
            packageUsageStatsDialog?.setMyDialogListener(myDialogListener)
            findViewById<NewClearBtnView>(R.id.clear_layout__btn).visibility = View.GONE
            if (TextUtils.isEmpty(title) || title != getString(R.string.title_super_power_saving)) {
                findViewById<DiffuseView>(R.id.diffuse).setScanIcon(R.drawable.diffuse_jiasu)
            }
        } else {
            findViewById<NewClearBtnView>(R.id.clear_layout__btn)?.visibility=View.VISIBLE
            findViewById<LinearLayout>(R.id.diffuse_layout)?.visibility=View.VISIBLE
            if (title != getString(R.string.title_super_power_saving)) {
                findViewById<DiffuseView>(R.id.diffuse).setScanIcon(R.drawable.diffuse_jiasu)
            }
            // The diffuse animation and the scan start 100 ms after the view is set up.
            weakHandler.postDelayed({
                findViewById<DiffuseView>(R.id.diffuse).start()
                loadInstallAPP()
            }, 100)
        }
        initListener()
    }

    private fun initListener() {
        findViewById<ClearBtnView>(R.id.layout_no_permission_btn).setOnClickListener(this)
        findViewById<ClearBtnView>(R.id.no_permission_btn).setOnClickListener(this)
        findViewById<NewClearBtnView>(R.id.clear_layout__btn).setOnClickListener(this)
        adapter.setOnItemChildClickListener(onItemChildClickListener)
    }

    /**
     * Toggles an item's checked state and moves size by that item's weight, then writes the total
     * back into loadInstallAPPResult.
     */
    private val onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
        if (!installAPPLoadComplete) {
            ToastUtil.getInstance().toastShowS(
                    "正在加载中...")
            return@OnItemChildClickListener
        }
        when (view.id) {
            R.id.layout_item_right_ll -> {
                eles[position].isChecked = !eles[position].isChecked
                adapter.notifyItemChanged(position)
                if (loadInstallAPPResult == null) {
                    return@OnItemChildClickListener
                }
                // High mode counts apps; otherwise the size is a byte total
                if (loadInstallAPPResult?.isHigh!!) {
                    // For example, with size 3 in high mode, unchecking an app gives 2 and
                    // checking one gives 4.
                    if (eles[position].isChecked) {
                        size += 1
                    } else {
                        size -= 1
                    }
                    // Keeping the result object's size in step means clear() posts the current
                    // selection rather than the scanned total.
                    if (loadInstallAPPResult != null) loadInstallAPPResult!!.size = size
                    findViewById<NewClearTopView>(R.id.new_clear_top_view)?.isClean(false, size.toString(), "款", "可清理")
                } else {
                    // For example, with size 1000, checking an item whose longSize is 200 gives
                    // 1200, and unchecking it again returns 1000.
                    size = if (eles[position].isChecked) size + eles[position].longSize else size - eles[position].longSize
                    if (loadInstallAPPResult != null) loadInstallAPPResult!!.size = size
                    val s = UnitConversionUtil.autoConversion2(size)
                    val ss = s.split(" ")
                    val s1 = ss[0]
                    val s2 = " " + ss[1]
                    findViewById<NewClearTopView>(R.id.new_clear_top_view)?.isClean(false, s1, s2, "可清理")
                }
                // The button is disabled only when a result exists and its total has reached zero.
                findViewById<NewClearBtnView>(R.id.clear_layout__btn).setEnable(
                        !(loadInstallAPPResult != null && loadInstallAPPResult?.size == 0L))
            }
            else -> {
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.clear_layout__btn -> {
                clear()
            }
            // Both permission buttons open the usage access settings for a result, dismiss the
            // dialog and launch PermissionGuiderDialog on top of the settings screen.
            R.id.layout_no_permission_btn -> {
                startActivityForResult(
                        Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS),
                        requestCode)
                packageUsageStatsDialog?.dismiss()
                startActivity(Intent(mContext, PermissionGuiderDialog::class.java))
            }
            R.id.no_permission_btn -> {
                startActivityForResult(
                        Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS),
                        requestCode)
                packageUsageStatsDialog?.dismiss()
                startActivity(Intent(mContext, PermissionGuiderDialog::class.java))
            }
            else -> {
            }
        }
    }

    /**
     * Records the clear time and increments the stored jiaSu count on a background thread. It then
     * posts the result and events, opens NewClearRamActivity and finishes this screen, so nothing
     * waits for the preference writes.
     */
    private fun clear() {
        thread {
            SharedPreferenceUtil.getInstance().saveLong("clear_install_app", System.currentTimeMillis())
            val count = SharedPreferenceUtil.getInstance().jiaSuCount
            SharedPreferenceUtil.getInstance().saveJiaSuCount(count + 1)
        }
        if (loadInstallAPPResult != null) {
            // Sent as a sticky event, so a subscriber that registers after this activity finishes
            // still receives the selection.
            EventBus.getDefault().postSticky(loadInstallAPPResult)
            loadInstallAPPResult?.title = title
        }
        EventBus.getDefault().post(ClearRamEvent())
        EventBus.getDefault().post(CleanedEvent(topTitleTV?.text?.toString()))
        val intent = Intent(mContext, NewClearRamActivity::class.java)
        intent.putExtra("flag_function_type", 8)
        // fullAdConfig travels as a Serializable extra to the result screen.
        intent.putExtra("flag_cleaned_full", fullAdConfig as Serializable?)
        intent.putExtra("flag_title", topTitleTV?.text?.toString())
        startActivity(intent)
        finish()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start of the activity, including returns from the settings screen.
        powerSavingFragment?.refreshData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The code handles only a return from the usage access request with RESULT_CANCELED, and
        // only on KitKat or later. Permission is then checked again, and the scan starts only if
        // access is now granted.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_CANCELED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (!AppOpsManagerUtil.isGranted(this@PowerSaveDetailsActivity)) {
                dissDialog()
                findViewById<NewClearBtnView>(R.id.clear_layout__btn).visibility = View.GONE
                LogcatUtil.d("1")
            } else {
                LogcatUtil.d("1")
                findViewById<NewClearBtnView>(R.id.clear_layout__btn).visibility = View.VISIBLE
                LogcatUtil.d("获取权限成功")
                findViewById<LinearLayout>(R.id.diffuse_layout)?.visibility=View.VISIBLE
                // The same 100 ms delayed start as in initView, now that permission is granted.
                weakHandler.postDelayed({
                    findViewById<DiffuseView>(R.id.diffuse).start()
                    loadInstallAPP()
                }, 100)
            }
        }
    }

    /**
     * Confirming the dialog opens the usage access settings, but only while the dialog is still
     * showing.
     */
    private val myDialogListener: MyDialogListener = object : MyDialogListener {
        override fun onSureClick() {
            if (packageUsageStatsDialog != null && packageUsageStatsDialog!!.isShowing) {
                val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                startActivityForResult(intent, requestCode)
                packageUsageStatsDialog?.dismiss()
            }
        }
    }

    /**
     * An empty list leaves at once. Otherwise a confirm dialog either finishes without clearing or
     * runs clear().
     */
    override fun onBackPressed() {
        if (adapter.data?.size == 0) {
            super.onBackPressed()
        } else {
            val dialog = GoBackConfirmDialog(this)
            dialog.setOnGoBackConfirmListener(object : GoBackConfirmDialog.OnGoBackConfirmListener {
                override fun onCancel() {
                    finish()
                }

                override fun onSure() {
                    clear()
                }
            })
            dialog.show()
        }
    }

    /**
     * Removes this activity from OutSideActivityManager and cancels a scan that is still running.
     */
    override fun onDestroy() {
        super.onDestroy()
        OutSideActivityManager.getInstance().removeActivity(this)
        if (loadInstallAPPTask?.status == AsyncTask.Status.RUNNING) {
            loadInstallAPPTask?.cancel(true)
        }
    }

    companion object {
        /**
         * Extra key that initData reads the screen title from.
         */
        const val FLAG_TITLE = "title"
        const val FLAG_IS_NOTIFICATION = "notification"
    }
}
