/*
 * Shows a list of installed apps that was loaded elsewhere, lets the user tick which ones to
 * include, keeps a running total, and then hands off to ClearActivity. The app list arrives as a
 * sticky LoadInstallAPPResult on EventBus, and initView only fills the list, the top summary and
 * the clear button if that event has already been delivered. Item taps change the shared `size`
 * and write it back into the same result object. clear() re-posts that object as sticky, starts
 * ClearActivity and finishes this screen. A launch with `auto_clear_flag` runs clear() by itself
 * after a delay.
 */
package com.obsavex.clear.ui.clean

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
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
import com.obsavex.clear.BaseActivity
import com.obsavex.clear.R
import com.obsavex.clear.adapter.LayoutElementParcelable
import com.obsavex.clear.adapter.newadapter.InstallAppClearAdapter
import com.obsavex.clear.app.App
import com.obsavex.clear.entity.LoadInstallAPPResult
import com.obsavex.clear.eventbus.ClearRamEvent
import com.obsavex.clear.ui.cleanflow.ClearActivity
import com.obsavex.clear.util.AppOpsManagerUtil
import com.obsavex.clear.util.StatusBarUtil
import com.obsavex.clear.util.SystemUtils
import com.obsavex.clear.util.UnitConversionUtil
import com.obsavex.clear.util.activitymanager.OutSideActivityManager
import com.obsavex.clear.widget.NewClearBtnView
import com.obsavex.clear.widget.NewClearTopView
import com.obsavex.clear.widget.dialog.MyDialogListener
import com.obsavex.clear.widget.dialog.PackageUsageStatsDialog
import com.obsavex.clear.widget.dialog.PermissionGuiderDialog
import kotlin.concurrent.thread
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Clicks on the clear button and the permission buttons come through onClick, and item taps
 * through the adapter's child-click listener.
 */
class ClearRamDetailsActivity : BaseActivity(), View.OnClickListener {
    /**
     * The adapter below wraps this same list, so items added here show up in the RecyclerView.
     */
    private val eles = ArrayList<LayoutElementParcelable?>()
    /**
     * Holds the number of checked apps when the result's isHigh is true, and a byte total
     * otherwise.
     */
    private var size: Long = 0
    private val adapter: InstallAppClearAdapter = InstallAppClearAdapter(eles)
    private val requestCode = 1001
    private var loadInstallAPPResult: LoadInstallAPPResult? = null
    /**
     * Set only once the result's items are in `eles`; until then item taps just show a loading
     * toast.
     */
    private var installAPPLoadComplete = false
    private var tips: String? = null
    private var clearBtnDesc: String? = null
    private var packageUsageStatsDialog: PackageUsageStatsDialog? = null
    private var isNotice = false
    private var isFloat = false
    /**
     * Taken from the intent, and measured here only for notice or float launches when the extra is
     * missing or zero.
     */
    private var availableRom = 0.0
    private var fullAdConfig: ADConfig? = null
    override fun attachLayoutRes(): Int {
        return R.layout.base_clear_activity
    }

    override fun useEventBus(): Boolean {
        return true
    }


    /**
     * Because this is sticky, a result posted before this activity registered is still delivered
     * to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventMainThred(event: Any) {
        if (event is LoadInstallAPPResult) {
            loadInstallAPPResult = event
        }
    }

    override fun initData() {
        isNotice = intent.getBooleanExtra("is_notice", false)
        isFloat = intent.getBooleanExtra("is_float", false)
        availableRom = intent.getDoubleExtra("romAvailableSizePercentage", 0.0)
        // 0.0 is the extra's default, so it counts as "not supplied".
        if ((isNotice || isFloat) && availableRom == 0.0) {
            availableRom = SystemUtils.getRomAvailableSizePercentage(mContext)
        }
        val title1 = intent.getStringExtra(FLAG_TITLE)
        setTitle(title1)
        // `title` is the activity title just set from the FLAG_TITLE extra, so the super power
        // saving title picks the power-saving texts.
        if (!TextUtils.isEmpty(title) && title == getString(R.string.title_super_power_saving)) {
            tips = "可节省的耗电应用"
            clearBtnDesc = "立即省电"
        } else {
            tips = "可清理"
            clearBtnDesc = getString(R.string.clear_process_clear)
        }
        // A launch from a notification first finishes every activity tracked by
        // OutSideActivityManager and empties the app's clear list.
        if (isNotice) {
            OutSideActivityManager.getInstance().closeAllActivity()
            App.getInstance().getIsClearAPP().clear()
            EventStatisticsUtil.onEvent(mContext, Event.NOTICE_JIASU)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registered so that a later notification launch can close it; onDestroy removes it again.
        OutSideActivityManager.getInstance().addActivity(this)
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        val flagTitle = intent.getStringExtra("flag_title")
        if (flagTitle != null) {
            topTitleTV.setText(flagTitle)
        }
        val constraintSet = ConstraintSet()
        constraintSet.clone(findViewById<ConstraintLayout>(R.id.layout))
        // Pushes the top view down by the status bar height.
        constraintSet.setMargin(R.id.top, ConstraintSet.TOP, StatusBarUtil.getStatusBarHeight(mContext))
        constraintSet.applyTo(findViewById<ConstraintLayout>(R.id.layout))
        // The button stays disabled unless a result is present; it is enabled further down.
        findViewById<NewClearBtnView>(R.id.clear_layout__btn).setEnable(false)
        findViewById<NewClearBtnView>(R.id.clear_layout__btn).setText("一键加速")
        // Items are copied into `eles` before the adapter is attached, so the first layout already
        // shows them.
        if (loadInstallAPPResult != null && loadInstallAPPResult!!.eles != null) {
            eles.addAll(loadInstallAPPResult!!.eles!!)
            installAPPLoadComplete = true
        }
        val drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.divider_background)
        if (drawable != null) {
            val dividerItemDecoration = DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
            dividerItemDecoration.setDrawable(drawable)
            findViewById<RecyclerView>(R.id.clear_layout_recyclerview).addItemDecoration(dividerItemDecoration)
        }
        findViewById<RecyclerView>(R.id.clear_layout_recyclerview).setItemAnimator(DefaultItemAnimator())
        findViewById<RecyclerView>(R.id.clear_layout_recyclerview).setLayoutManager(LinearLayoutManager(this))
        findViewById<RecyclerView>(R.id.clear_layout_recyclerview).setAdapter(adapter)
        // Without usage access the clear button is hidden, and the dialog's sure click leads to
        // the usage access settings.
        if (!AppOpsManagerUtil.isGranted(this)) {
            packageUsageStatsDialog = PackageUsageStatsDialog(this)
            if (packageUsageStatsDialog != null) {
                packageUsageStatsDialog!!.setMyDialogListener(myDialogListener)
            }
            findViewById<NewClearBtnView>(R.id.clear_layout__btn).setVisibility(View.GONE)
            if (!TextUtils.isEmpty(title)) {
                if (title == getString(R.string.title_super_power_saving)) {

                }
            }
        } else {
            findViewById<NewClearBtnView>(R.id.clear_layout__btn).setVisibility(View.VISIBLE)
            if (title == getString(R.string.title_super_power_saving)) {

            }
            weakHandler.postDelayed(Runnable {

            }, 100)
        }
        if (loadInstallAPPResult != null) {
            // A null size counts as 0.
            size = loadInstallAPPResult!!.size ?: 0
            // isHigh chooses count display ("款") over a formatted byte amount.
            if (loadInstallAPPResult!!.isHigh!!) {
                if (findViewById<View?>(R.id.new_clear_top_view) != null) {
                    (findViewById<View?>(R.id.new_clear_top_view) as NewClearTopView).isClean(
                        true,
                        "" + size,
                        "款",
                        "可清理应用进程"
                    )
                }
            } else {
                val sizeStr = UnitConversionUtil.autoConversion2(size)
                // The converted text must hold a value and a unit separated by one space; index 0
                // is shown as the number and index 1 as the unit.
                val sizeStrings = sizeStr.split(" ")
                val randomSize = sizeStrings[0]
                val upUnit = " " + sizeStrings[1]
                if (findViewById<View?>(R.id.new_clear_top_view) != null) {
                    (findViewById<View?>(R.id.new_clear_top_view) as NewClearTopView).isClean(
                        true,
                        "" + randomSize,
                        upUnit,
                        "可清理应用内存"
                    )
                }

            }

            findViewById<NewClearBtnView>(R.id.clear_layout__btn).setEnable(true)
        }
        val intent: Intent? = getIntent()
        // The clear runs after 1500 ms unless the button is pressed first, which cancels this
        // callback and clears at once.
        if (intent != null && intent.getBooleanExtra("auto_clear_flag", false)) {
            weakHandler.postDelayed(Runnable {
                clear()
            }, 1500)
        }
    }

    override fun initListener() {
        adapter.setOnItemChildClickListener(onItemChildClickListener)
    }

    private val onItemChildClickListener: BaseQuickAdapter.OnItemChildClickListener =
        object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                // Taps are ignored until the item list from the result has been loaded.
                if (!installAPPLoadComplete) {
                    ToastUtil.getInstance().toastShowS("正在加载中...")
                    return
                }
                if (view.id == R.id.layout_item_right_ll) {
                        // Toggles the item, then redraws only that row.
                        eles[i]!!.isChecked = !eles[i]!!.isChecked
                        adapter.notifyItemChanged(i)
                        if (loadInstallAPPResult == null) {
                            return
                        }
                        // In count mode a check adds one and an uncheck removes one, so 3 selected
                        // apps with one unticked gives 2.
                        if (loadInstallAPPResult!!.isHigh!!) {
                            if (eles[i]!!.isChecked) {
                                size += 1
                            } else {
                                size -= 1
                            }
                            LogcatUtil.d("size：" + size)
                            // Writes back into the shared result so the object passed on in
                            // clear() carries the current selection.
                            loadInstallAPPResult!!.size = size
                            val clearTopView =
                                findViewById<NewClearTopView>(R.id.new_clear_top_view)
                            clearTopView?.isClean(false, "" + size, "款", "可清理应用进程")
                        } else {
                            if (loadInstallAPPResult != null) {
                                // In byte mode the item's longSize is added or removed, so 1000
                                // plus a checked item of 200 gives 1200.
                                if (eles[i]!!.isChecked) {
                                    size += eles[i]!!.longSize
                                } else {
                                    size -= eles[i]!!.longSize
                                }
                                loadInstallAPPResult!!.size = size
                            }
                            val sizeStr = UnitConversionUtil
                                .autoConversion2(size)
                            val sizeStrings = sizeStr.split(" ")
                            val randomSize = sizeStrings[0]
                            val upUnit = " " + sizeStrings[1]
                            val clearTopView =
                                findViewById<NewClearTopView>(R.id.new_clear_top_view)
                            if (clearTopView != null) {
                                clearTopView.isClean(false, randomSize, upUnit, "可清理应用内存")
                            }

                        }
                        // The button is enabled only while something is selected, whether that is
                        // a count or a byte total.
                        findViewById<NewClearBtnView>(R.id.clear_layout__btn).setEnable(
                            size != 0L
                        )

                }
            }
        }

    override fun onClick(v: View?) {
        val id = v?.id
        // Both permission buttons open the usage access settings and then start the permission
        // guide on top of it.
        if (id != R.id.clear_layout__btn) {
            if (id == R.id.layout_no_permission_btn) {
                startActivityForResult(
                    Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS),
                    requestCode
                )
                packageUsageStatsDialog?.dismiss()
                startActivity(Intent(mContext, PermissionGuiderDialog::class.java))
            } else if (id == R.id.no_permission_btn) {
                startActivityForResult(
                    Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS),
                    requestCode
                )
                packageUsageStatsDialog?.dismiss()
                startActivity(Intent(mContext, PermissionGuiderDialog::class.java))
            }
        } else {
            // Drops the pending auto clear so clear() does not run a second time.
            weakHandler.removeCallbacksAndMessages(null)
            clear()
        }
    }

    private fun clear() {
        // Also cancels pending callbacks when the auto-clear runnable itself is running.
        weakHandler.removeCallbacksAndMessages(null)
        // Saves the time of this clear and increments the stored count on a background thread, off
        // the UI.
        thread(start = true) {
            SharedPreferenceUtil.getInstance()
                .saveLong("clear_install_app", System.currentTimeMillis())
            var count = SharedPreferenceUtil.getInstance().getJiaSuCount()
            count++
            SharedPreferenceUtil.getInstance().saveJiaSuCount(count)
        }
        if (loadInstallAPPResult != null) {
            // Re-posted as sticky so that the next screen can still pick it up; the title is then
            // written onto the same object.
            EventBus.getDefault().postSticky(loadInstallAPPResult)
            loadInstallAPPResult!!.title = topTitleTV.text.toString().trim()
        }
        EventBus.getDefault().post(ClearRamEvent())

        // ClearActivity gets the auto flag and the current title, and this screen finishes so it
        // is not left on the back stack.
        val intent1 = Intent(mContext, ClearActivity::class.java)
        intent1.putExtra("auto_clear_flag", true)
        intent1.putExtra("flag_title", topTitleTV.text.toString().trim())
        startActivity(intent1)
        LogcatUtil.d("手机加速")
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        OutSideActivityManager.getInstance().removeActivity(this)
    }

    private val myDialogListener: MyDialogListener = object : MyDialogListener {
        override fun onSureClick() {
            // Acts only while the dialog is actually showing, then opens usage access settings
            // with the same request code as the buttons.
            if (packageUsageStatsDialog != null && packageUsageStatsDialog!!.isShowing) {
                val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                startActivityForResult(intent, requestCode)
                packageUsageStatsDialog!!.dismiss()
            }
        }
    }

    companion object {
        /**
         * Intent extra key read in initData for the activity title.
         */
        const val FLAG_TITLE = "title"

        const val FLAG_IS_NOTIFICATION = "notification"
    }
}
