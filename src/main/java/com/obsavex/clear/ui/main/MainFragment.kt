/*
 * Drives a junk-cleaning home screen. It checks storage permissions, runs a background junk scan
 * and shows progress and a size-coloured result on a clean-up card. It also opens the clean,
 * details and feature screens. initData loads the feature grid through the view model and checks
 * permissions; when both are held, start() runs a NewLoadJunkFileTask2 over the shared
 * junkDetailsTypes list, and its listener reports running sizes and a final AllClearBean. The card
 * moves through no-permission, scanning, scanned and complete states, each set by a method that
 * toggles views on mainCleanUpViewBinding. Main-thread EventBus events prune cleaned items,
 * restart the scan or store the multiple passed to the details screen.
 */
package com.obsavex.clear.ui.main

import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager

import com.basic.core.app.AppContext
import com.basic.core.app.Config
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.LogcatUtil
import com.basic.core.util.SharedPreferenceUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obsavex.clear.FragmentBindingDelegate
import com.obsavex.clear.R
import com.obsavex.clear.asynctasks.NewLoadJunkFileTask2
import com.obsavex.clear.base.viewbinding.BaseLazyFragment
import com.obsavex.clear.databinding.MainCleanUpViewBinding
import com.obsavex.clear.databinding.MainFragmentBinding
import com.obsavex.clear.entity.AllClearBean
import com.obsavex.clear.entity.ClearFileBean
import com.obsavex.clear.entity.JunkDetailsApkItem
import com.obsavex.clear.entity.JunkDetailsItem
import com.obsavex.clear.entity.JunkDetailsItemBase
import com.obsavex.clear.entity.JunkDetailsType
import com.obsavex.clear.entity.MainItem
import com.obsavex.clear.eventbus.JunkFirstScanEvent
import com.obsavex.clear.eventbus.RefreshDataEvent
import com.obsavex.clear.ui.cleanflow.ClearActivity
import com.obsavex.clear.ui.cleanflow.ScanningActivity
import com.obsavex.clear.ui.home.NewJunkDetailsActivity
import com.obsavex.clear.util.UnitConversionUtil
import com.welreto.alive.DwDialog

import java.util.concurrent.Executors

import kotlin.concurrent.thread

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements the EasyPermissions callbacks so that results forwarded from
 * onRequestPermissionsResult reach onPermissionsGranted and onPermissionsDenied here.
 */
class MainFragment : BaseLazyFragment(R.layout.main_fragment), EasyPermissions.PermissionCallbacks {

    private val binding: MainFragmentBinding by FragmentBindingDelegate(MainFragmentBinding::class.java)
    private var viewModel: MainViewModel? = null
    /**
     * Replaced on every scan; start() and the RefreshDataEvent branch first detach and cancel the
     * previous task when its status is RUNNING.
     */
    private var newLoadJunkFileTask2: NewLoadJunkFileTask2? = null
    /**
     * Result of the last non-empty scan or of the post-clean pruning, and what the clean-up button
     * hands to ClearActivity; null until one of those has happened.
     */
    var mAllClearBean: AllClearBean? = null
    /**
     * Page waiting for storage permission; startActivity() opens ScanningActivity with this title
     * when it is non-null, and onPermissionsGranted clears it afterwards.
     */
    private var mTitle: String? = null
    private var javaClass: Class<*>? = null

    private var mainAdapter: MainItemAdapter = MainItemAdapter()

    private val ACTION_ADD_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT"
    private var localBroadcastManager: LocalBroadcastManager? = null

    internal var isShow = false

    /**
     * Same request code for both request paths, so a grant from either reaches the same
     * onPermissionsGranted logic.
     */
    private var PERMISSION_STORAGE_CODE = 10001
    /**
     * The same list instance is given to each NewLoadJunkFileTask2 and to
     * NewJunkDetailsActivity.action, and onEventMainThred edits it in place.
     */
    internal val junkDetailsTypes = ArrayList<JunkDetailsType>()

    private var mainCleanUpViewBinding: MainCleanUpViewBinding? = null

    private var isScan: Boolean = false
    /**
     * All card-state methods use safe calls on mainCleanUpViewBinding, so they do nothing until
     * this has cached it.
     */
    override fun initView() {
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        mainCleanUpViewBinding = binding.mainCleanUpLayout
        binding.mainRecycleview.layoutManager = GridLayoutManager(mContext, 2)
        binding.mainRecycleview.adapter = mainAdapter
    }

    override fun initData() {
        // The feature items reach the adapter through mainItems, which initListener observes.
        viewModel?.initMain()
        //开始检查是否拥有必要的权限
        noPermissions()
        // noPermissions runs first so the card starts in the no-permission look; this check
        // replaces it with the scanning state when permissions are already held, and the empty
        // block means nothing is requested here.
        permissionsCheck {

        }

    }

    override fun lazyLoad() {
        LogcatUtil.d("检查权限")
    }

    //权限检查--在有权限的情况下开始扫描
    internal fun permissionsCheck(block:() -> Unit) {
        // With both storage permissions, scans and disables the card root so its tap stops
        // requesting; otherwise re-enables the card, shows the no-permission state and runs block,
        // which callers use to request or to do nothing. Without a context nothing happens.
        context?.let {
            if (EasyPermissions.hasPermissions(it, *perms)) {
                start()
                mainCleanUpViewBinding?.root?.isEnabled = false
            } else {
                mainCleanUpViewBinding?.root?.isEnabled = true
                noPermissions()
                block()
            }
        }
    }

    //无权限
    private fun noPermissions() {
        // The button gets the scanning-garbage text; the button handler in initListener matches
        // this exact string to decide to check and request permission instead of opening
        // ClearActivity.
        LogcatUtil.d("没有权限")
        mainCleanUpViewBinding?.mainCleanUpDescTv?.visibility = View.INVISIBLE
        mainCleanUpViewBinding?.mainCleanUpCenterIconIv?.visibility = View.INVISIBLE
        mainCleanUpViewBinding?.mainCleanUpScanningDescLl?.visibility = View.GONE
        mainCleanUpViewBinding?.mainCleanUpIconIv?.setImageResource(R.drawable.main_clean_up_no_permission_icon)
        mainCleanUpViewBinding?.mainCleanUpBtn?.text = getString(R.string.clear_scanning_garbage)
    }

    //扫描中
    private fun mainCleanUpStart() {
        // The button already gets the clean-up text here while hidden, so when mainCleanUpScaned
        // shows it, a tap opens ClearActivity; the linear interpolator keeps the icon spinning at
        // constant speed.
        mainCleanUpViewBinding?.let {
            it.root.isEnabled = false
            it.mainCleanUpCenterIconIv.visibility = View.VISIBLE
            it.mainCleanUpDescTv.visibility = View.INVISIBLE
            it.mainCleanUpBtn.text = getString(R.string.clear_clean_up)
            it.mainCleanUpBtn.visibility = View.INVISIBLE
            it.mainCleanUpScanningDescLl.visibility = View.INVISIBLE
            val rotate = AnimationUtils.loadAnimation(mContext, R.anim.anti_item_rotate_animation)
            val lin = LinearInterpolator()
            rotate.interpolator = lin
            it.mainCleanUpIconIv.startAnimation(rotate)
        }
    }

    //扫描中
    private fun mainCleanUpScanning(size: Long) {
        // Called with each size from the scan listener, so number, unit and background follow the
        // growing total; element 0 is the number text and element 1 the unit, shown after a space.
        val ss = UnitConversionUtil.autoConversion3(size)
        val sizeText = ss[0]
        val sizeUnit = " " + ss[1]
        mainCleanUpViewBinding?.let {
            it.mainCleanUpScanningDescLl.visibility = View.VISIBLE
            // The details link stays hidden while scanning and is revealed by mainCleanUpScaned.
            it.mainCleanUpScanningDesc.visibility = View.INVISIBLE
            it.mainCleanUpScanningSize.text = sizeText
            it.mainCleanUpScanningUnit.text = sizeUnit
        }

        setBackground(size)

    }

    //设置背景和按钮文字颜色
    private fun setBackground(size: Long){
        // Any exception, such as from a null mContext or binding behind the !! calls, is logged
        // and leaves the background unchanged.
        try {
            // Below 20 MiB (20,971,520 bytes) uses the normal background and primary colour, below
            // 200 MiB the yellow one, else the red one; e.g. 150 MiB is yellow and 0 is normal.
            if (size < 20 * 1024 * 1024L) {
                binding!!.root.setBackgroundResource(R.drawable.home_background)
                mainCleanUpViewBinding?.mainCleanUpBtn?.setTextColor(
                    ContextCompat.getColor(mContext!!, R.color.colorPrimary)
                )
            } else if (size < 200 * 1024 * 1024L) {
                binding!!.root.setBackgroundResource(R.drawable.home_fragment_yellow)
                mainCleanUpViewBinding?.mainCleanUpBtn?.setTextColor(Color.parseColor("#F95C0C"))
            } else {
                binding!!.root.setBackgroundResource(R.drawable.home_fragment_red)
                mainCleanUpViewBinding?.mainCleanUpBtn?.setTextColor(Color.parseColor("#FF2626"))
            }
        } catch (e: Exception) {
            LogcatUtil.d(e)
            e.printStackTrace()
        }
    }

    //扫描完成
    private fun mainCleanUpScaned() {
        // The size text stays as the last progress call left it; only the button and details link
        // are revealed and the spin stops.
        mainCleanUpViewBinding?.let {
            it.mainCleanUpScanningDesc.visibility = View.VISIBLE
            it.mainCleanUpBtn.visibility = View.VISIBLE
            it.mainCleanUpIconIv.clearAnimation()
        }
    }

    //清理完成
    internal fun mainCleanUpComplete() {
        // Used both after a clean and when a scan finds nothing; hiding the button means no button
        // tap is possible until mainCleanUpScaned shows it again.
        mainCleanUpViewBinding?.let {
            it.mainCleanUpBtn.visibility = View.GONE
            it.mainCleanUpDescTv.visibility = View.VISIBLE
            it.mainCleanUpCenterIconIv.visibility = View.GONE
            it.mainCleanUpScanningDescLl.visibility = View.GONE
            it.mainCleanUpIconIv.clearAnimation()
            it.mainCleanUpIconIv.setImageResource(R.drawable.main_clean_up_complete_icon)
        }

        // Zero falls into the lowest band, restoring the normal background and primary button
        // colour.
        setBackground(0L)
    }

    //开始扫描
    private fun start() {
        // Stopping a RUNNING task and removing its listener keeps an older scan from updating the
        // card after the new one begins; each call also makes a new cached thread pool for the
        // task.
        mainCleanUpStart()

        if (newLoadJunkFileTask2 != null && newLoadJunkFileTask2!!.status == AsyncTask.Status.RUNNING) {
            newLoadJunkFileTask2!!.removeListener()
            newLoadJunkFileTask2!!.cancel(true)
        }

        newLoadJunkFileTask2 = null
        newLoadJunkFileTask2 = NewLoadJunkFileTask2(context, junkDetailsTypes)
        if (newLoadJunkFileTask2 != null) {
            newLoadJunkFileTask2!!.setLoadJunkFileListener(loadJunkFileListener2)
        }
        newLoadJunkFileTask2?.executeOnExecutor(Executors.newCachedThreadPool())

        mainCleanUpViewBinding?.mainCleanUpIconIv?.setImageResource(R.drawable.main_clean_up_scanning_icon)
    }

    override fun initListener() {
        // Each emitted list replaces the adapter's data wholesale.
        viewModel?.mainItems?.observe(this, Observer<List<MainItem>>() {
            LogcatUtil.d("首页：" + it.size)
            mainAdapter.setNewData(it)
        })

        mainCleanUpViewBinding?.mainCleanUpScanningDesc?.setOnClickListener {
            // Passes the shared group list and the multiple from the last JunkFirstScanEvent,
            // which is 0 until one arrives.
            NewJunkDetailsActivity.action(context, junkDetailsTypes, multiple)
            isShow = true
        }

        mainCleanUpViewBinding?.mainCleanUpBtn?.setOnClickListener {
            // Dispatch depends on the text set by the state methods: the clean-up text opens
            // ClearActivity with mAllClearBean, and the scanning-garbage text rechecks
            // permissions, scanning at once if held and requesting them only if missing.
            var btn = it as TextView
            val text = btn.text
            when (text) {
                getString(R.string.clear_clean_up) -> {
                    ClearActivity.action(mContext, mAllClearBean)
                    isShow = true
                }

                getString(R.string.clear_scanning_garbage) -> {
                    permissionsCheck {
                        permissionRequest()
                    }
                }
            }
        }

        // A disabled view takes no clicks, so this request path only works while permissionsCheck
        // has left the card enabled, i.e. without permission.
        binding!!.mainCleanUpLayout.root.setOnClickListener {
            permissionRequest()
        }

        binding.root.setOnClickListener {
            // Only in debug builds does a tap on the fragment root bring the DwDialog forward.
            if (Config.DEBUG) {
                LogcatUtil.d("DW_JIASU")
                DwDialog.bringToFront(mContext, "dw_jiasu")
            }
        }

        // Items are matched by iconname against localized strings; accelerate, cooling and
        // power-saving open ScanningActivity directly, cooling and power-saving also store false
        // under their is_new flags, and clear_wx goes through checkPermission first.
        mainAdapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.main_item_clear -> {
                    // The cast assumes the adapter only holds MainItem entries.
                    val itemImpl = adapter.getItem(position) as MainItem
                    val title = itemImpl.iconname

                    if (title == getString(R.string.clear_phone_accelerate)) {
                        ScanningActivity.startActivity(mContext, title)

                        EventStatisticsUtil.onEvent(mContext, Event.HOME_JIASU)
                    } else if (title == getString(R.string.clear_wx)) {
                        checkPermission(title)

                        EventStatisticsUtil.onEvent(mContext, Event.HOME_WX)
                    } else if (title == getString(R.string.title_phone_cooling)) {
                        ScanningActivity.startActivity(mContext, title)

                        EventStatisticsUtil.onEvent(mContext, Event.HOME_COOLING)
                        SharedPreferenceUtil.getInstance()
                            .saveBoolean("flag_cooling_is_new", false)
                    } else if (title == getString(R.string.title_super_power_saving)) {
                        ScanningActivity.startActivity(mContext, title)

                        EventStatisticsUtil.onEvent(mContext, Event.HOME_POWER_SAVE)
                        SharedPreferenceUtil.getInstance()
                            .saveBoolean("flag_power_save_is_new", false)
                    }
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThred(event: Any) {
        // Dispatches on the event's runtime type; other event types fall through without effect.
        when (event) {
            is ClearFileBean -> {
                // A ClearFileBean means a clean has finished, so the list is pruned to what was
                // left and the card moves to the complete state.
                isScan = true
                val allClearBean = AllClearBean()

                // This runs on the main thread and changes junkDetailsTypes in place. It walks
                // backwards so that removing the current index never shifts groups that are still
                // to be visited.
                run {
                    //移除组全部已选中的条目, 其他组置0
                    for (i in junkDetailsTypes.size - 1 downTo  0) {
                        // First pass: wholly checked groups are dropped, and the rest have size
                        // reset to 0 so the second pass can rebuild it from surviving items.
                        val junkDetailsType = junkDetailsTypes[i]

                        if (junkDetailsType.isChecked) {
                            junkDetailsTypes.remove(junkDetailsType)
                        } else {
                            junkDetailsType.size = 0
                        }
                    }

                    for (i in junkDetailsTypes.size - 1 downTo  0) {
                        val junkDetailsType = junkDetailsTypes[i]

                        // Example: a group with unchecked items of 3 MB and 5 MB plus one checked
                        // item loses the checked one, ends with size 8 MB, and adds the unchecked
                        // items' paths to allClearBean.
                        for (j in junkDetailsType.subItems.size - 1 downTo 0) {
                            // Null sub-items are skipped and stay in the list.
                            val junkDetailsItem = junkDetailsType.subItems[j] as JunkDetailsItemBase?

                            if (junkDetailsItem == null) {
                                continue
                            }

                            if (junkDetailsItem.isChecked) {
                                //item:已选中, 直接移除
                                junkDetailsType.removeSubItem(junkDetailsItem)

                            } else {
                                //item:未被选中, 累加文件路径和大小
                                when (junkDetailsItem) {
                                    is JunkDetailsItem -> {
                                        // For a JunkDetailsItem, each element adds its desc as a
                                        // path and its own longSize to the bean, while the group
                                        // size below uses the item's longSize.
                                        val itr = junkDetailsItem.eles.iterator()

                                        while (itr.hasNext()) {
                                            val subJunkDetailsItem = itr.next()

                                            allClearBean.filePath.add(subJunkDetailsItem.desc)
                                            allClearBean.size += subJunkDetailsItem.longSize
                                        }
                                    }

                                    is JunkDetailsApkItem -> {
                                        allClearBean.filePath.add(junkDetailsItem.ele.desc)
                                        allClearBean.size += junkDetailsItem.longSize
                                    }

                                }


                                junkDetailsType.size = junkDetailsType.size + junkDetailsItem.longSize
                            }
                        }
                    }

                    // The remaining unchecked junk replaces the previous scan result.
                    mAllClearBean = allClearBean

                    // View changes go through weakHandler and are delayed by 500 ms.
                    weakHandler.postDelayed({
                        mainCleanUpComplete()
                    }, 500L)
                }
            }

            //重新扫描垃圾
            is RefreshDataEvent -> {
                // Same cancel-and-replace as start(), but the card state and icon are not reset,
                // so the new task's progress calls update the card in whatever state it is in.
                if (newLoadJunkFileTask2 != null && newLoadJunkFileTask2!!.status == AsyncTask.Status.RUNNING) {
                    newLoadJunkFileTask2!!.removeListener()
                    newLoadJunkFileTask2!!.cancel(true)
                }

                newLoadJunkFileTask2 = NewLoadJunkFileTask2(context, junkDetailsTypes)
                if (newLoadJunkFileTask2 != null) {
                    newLoadJunkFileTask2!!.setLoadJunkFileListener(loadJunkFileListener2)
                }
                newLoadJunkFileTask2?.executeOnExecutor(Executors.newCachedThreadPool())
            }

            is JunkFirstScanEvent -> {
                multiple = event.multiple
            }
        }
    }

    /**
     * Copy of the total from the last scan that found junk.
     */
    private var mSize: Long? = 0


    internal fun permissionRequest() {
        LogcatUtil.d("检查权限")
        // The rationale string goes with the request; the outcome comes back through
        // onRequestPermissionsResult.
        EasyPermissions.requestPermissions(this@MainFragment, getString(R.string.storage_permission_desc), PERMISSION_STORAGE_CODE, *perms)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        LogcatUtil.d("权限处理请求结果")
        // EasyPermissions decides from the results whether to call onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Denial is only logged; the card stays in the no-permission state and can be tapped to
        // ask again.
        LogcatUtil.d("拒绝授权" + requestCode)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        LogcatUtil.d("同意授权" + requestCode)
        for (permission in perms) {
            LogcatUtil.d(permission)
        }
        // Any grant result for this fragment starts a junk scan. A page saved by
        // checkPermission is opened once and then forgotten.
        startActivity()
        mTitle = null
        javaClass = null
        start()
    }

    //权限检查--有权限时直接打开页面, 否则申请权限
    private fun checkPermission(title: String?) {
        // A denied request leaves mTitle set, so a later grant from the card or button still opens
        // this page before scanning.
        mTitle = null
        javaClass = null

        // If the application context is null, nothing is saved, opened or requested.
        AppContext.getAppContext()?.let {
            LogcatUtil.d(EasyPermissions.hasPermissions(it, *perms))
            mTitle = title
            if (EasyPermissions.hasPermissions(it, *perms)) {
                // 有权限，处理相应逻辑
                startActivity()
            } else {
                EasyPermissions.requestPermissions(this@MainFragment, getString(R.string.storage_permission_desc), PERMISSION_STORAGE_CODE, *perms)
            }
        }
    }

    /**
     * hasPermissions passes only when both entries are granted.
     */
    private val perms = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")

    /**
     * Both the title page and a saved class can open in one call; the empty Bundle adds no extras,
     * and AppContext must be non-null because of the !! calls.
     */
    private fun startActivity() {
        mTitle?.let {
            val intent = Intent()
            val bundle = Bundle()
            intent.setClass(AppContext.getAppContext()!!, ScanningActivity::class.java)
            intent.putExtra("flag_title", it)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        javaClass?.let {
            val intent = Intent()
            val bundle = Bundle()
            intent.setClass(AppContext.getAppContext()!!, it)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    private var multiple = 0

    /**
     * The task reports running sizes through progress and the final bean through
     * onAsyncTaskFinished.
     */
    private val loadJunkFileListener2 = object : NewLoadJunkFileTask2.LoadJunkFileListener {
        override fun progress(progress: Long) {
            mainCleanUpScanning(progress)
        }

        override fun onAsyncTaskFinished(allClearBean: AllClearBean) {
            // An empty result goes straight to the complete state and keeps the previous
            // mAllClearBean and mSize.
            if (allClearBean.size == 0L) {
                mainCleanUpComplete()
                return
            }
            // Otherwise the button is revealed and stores the result, so the next tap hands it to
            // ClearActivity.
            mainCleanUpScaned()

            mAllClearBean = allClearBean

            isScan = false

            mSize = mAllClearBean?.size
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun myOnResume() {

    }

    companion object {
        /**
         * Each call builds a new fragment with no arguments.
         */
        fun getInstance(): MainFragment {
            return MainFragment()
        }
    }
}
