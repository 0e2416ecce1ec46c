/*
 * Shows junk-file categories as an expandable, checkable list and hands the checked files on to a
 * cleaning screen. Callers go through the companion action(), which stamps multiple onto each
 * category and its sub-items. It then posts the categories and ad configs as sticky EventBus
 * events before starting the activity, and the sticky subscriber appends the categories to the
 * list that backs the adapter. Check state lives on the entities in that list, and clear() later
 * reads it to collect paths and sizes. clear() runs when the delete button is tapped, or 1500 ms
 * after setup when auto_clear_flag is set.
 */
package com.obsavex.clear.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ad.core.ADConfig
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.LogcatUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.obsavex.clear.BaseActivity
import com.obsavex.clear.R
import com.obsavex.clear.adapter.JunkDetailExpandableAdapter
import com.obsavex.clear.asynctasks.NewLoadJunkFileTask2
import com.obsavex.clear.data.DataManager
import com.obsavex.clear.entity.AllClearBean
import com.obsavex.clear.entity.JunkDetailsApkItem
import com.obsavex.clear.entity.JunkDetailsItem
import com.obsavex.clear.entity.JunkDetailsType
import com.obsavex.clear.eventbus.ADEvent
import com.obsavex.clear.eventbus.ClearEvent
import com.obsavex.clear.eventbus.NewJunkDetailsTypeEvent
import com.obsavex.clear.ui.cleanflow.ClearActivity
import com.obsavex.clear.util.StatusBarUtil
import com.obsavex.clear.util.activitymanager.OutSideActivityManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewJunkDetailsActivity : BaseActivity(), View.OnClickListener {

    /**
     * Built over the same list instance, so changes to list show up after a notify call.
     */
    var adapter: JunkDetailExpandableAdapter? = null
    private var deleteBtn: Button? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Number of file paths gathered by clear(); if it is still zero after the walk, clear()
     * re-enables the button and stops.
     */
    private var checkCount = 0
    /**
     * These four flags come from intent extras in initData; isNotice or isFunctionList makes the
     * subscriber ignore incoming categories, and any of them skips the dark status-bar icons.
     */
    private var isNotice = false
    private var isFunctionList = false
    private var isPush = false
    private var isFloat = false
    private var isBackground = false
    private var newLoadJunkFileTask2: NewLoadJunkFileTask2? = null
    /**
     * Holds the JunkDetailsType categories that the adapter shows and that clear() walks; emptied
     * in onDestroy.
     */
    private val list = ArrayList<MultiItemEntity>()
    private var closeConfig: ADConfig? = null
    private var scanConfig: ADConfig? = null

    /**
     * sticky = true means an event posted before this activity subscribed, as action() does, is
     * still delivered once it subscribes. The parameter is Any, so other event types are dropped
     * by the type check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventMainThred(event: Any) {
        LogcatUtil.e("onEventMainThred")
        if (event is NewJunkDetailsTypeEvent) {
            if (isNotice || isFunctionList) return
            list.addAll(event.junkDetailsTypes)
            // refresh() does nothing while adapter is null, so categories added before initView
            // only appear through the refresh() call at the end of initView.
            refresh()
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.junk_details_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        OutSideActivityManager.getInstance().addActivity(this)
        // FLAG_SHOW_WHEN_LOCKED lets this window be shown over the lock screen.
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        val top = findViewById<View>(R.id.top)
        val params = top.layoutParams
        val margins = LinearLayout.LayoutParams(params)
        margins.setMargins(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
        setBlack()
        deleteBtn = findViewById(R.id.delete)
        deleteBtn?.setOnClickListener(this)
        deleteBtn?.setBackgroundResource(R.drawable.btn_background)
        adapter = JunkDetailExpandableAdapter(list)
        recyclerView = findViewById(R.id.recyclerview)
        val divider = DividerItemDecoration(this@NewJunkDetailsActivity, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ContextCompat.getDrawable(this@NewJunkDetailsActivity, R.drawable.divider1_background)!!)
        recyclerView?.layoutManager = LinearLayoutManager(this@NewJunkDetailsActivity)
        recyclerView?.adapter = adapter
        // Expands whatever categories the list already holds.
        refresh()
        if (!isNotice && !isFunctionList && !isBackground && !isFloat)
            StatusBarUtil.setStatusBarMode(this, true, R.color.colorWhite) //状态栏图标模式设为黑色图标
        val intent = intent
        if (intent != null) {
            // With auto_clear_flag the clear starts by itself after 1500 ms; tapping delete first
            // cancels it in onClick.
            if (intent.getBooleanExtra("auto_clear_flag", false)) {
                weakHandler.postDelayed(runnable, 1500)
            }
        }
    }

    override fun initData() {
        isNotice = intent.getBooleanExtra("is_notice", false)
        isFunctionList = intent.getBooleanExtra("is_function_list", false)
        isPush = intent.getBooleanExtra("is_push", false)
        isFloat = intent.getBooleanExtra("is_float", false)
        isBackground = intent.getBooleanExtra("is_background", false)

    }

    override fun initListener() {
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            var parentPosition = (adapter as BaseMultiItemQuickAdapter<*, *>).getParentPositionInAll(position)
            if (parentPosition == -1) {
                parentPosition = position
            }
            val item = list[parentPosition]
            // The cast assumes the row at parentPosition is a category; any other entity type
            // there would throw.
            val junkDetailsType = item as JunkDetailsType
            val junkDetailsItemBases = junkDetailsType.subItems
            when (view.id) {
                R.id.layout_file_item_title_select_ll -> {
                    // Toggling the category header pushes its new state down to every sub-item.
                    junkDetailsType.isChecked = !junkDetailsType.isChecked
                    if (junkDetailsItemBases != null) for (j in junkDetailsItemBases) {
                        j.isChecked = junkDetailsType.isChecked
                    }
                }
                R.id.layout_file_item_select_ll    -> {
                    val index = position - parentPosition - 1
                    // An index past the last sub-item leaves the listener without toggling
                    // anything or notifying.
                    if (index > junkDetailsItemBases.size - 1) return@setOnItemChildClickListener
                    junkDetailsItemBases!![index].isChecked = !junkDetailsItemBases[index].isChecked
                    // The category stays checked only if all sub-items are: with 3 sub-items and 2
                    // checked, checkAll ends false.
                    var checkAll = true
                    for (junkDetailsItemBase in junkDetailsItemBases) {
                        if (!junkDetailsItemBase.isChecked) {
                            checkAll = false
                        }
                    }
                    junkDetailsType.isChecked = checkAll                                //对全选垃圾标志进行处理
                }
            }
            adapter.notifyDataSetChanged()
        }
    }


    /**
     * On a background thread it collapses every category, waits 100 ms, then on the UI thread
     * notifies and calls expandAll, so the list is redrawn with every category open again.
     */
    private fun refresh() {
        if (adapter == null) return
        val thread = Thread(Runnable {
            if (adapter != null && adapter!!.data != null) for (multiItemEntity in adapter!!.data) {
                if (multiItemEntity is JunkDetailsType) {
                    multiItemEntity.isExpanded = false
                }
            }
            try {
                Thread.sleep(100)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            runOnUiThread {
                adapter?.notifyDataSetChanged()
                adapter?.expandAll()
            }
        })
        thread.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        OutSideActivityManager.getInstance().removeActivity(this)
        // Clearing the list drops the category entities that the adapter and clear() would
        // otherwise still reference.
        list.clear()

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.delete -> {
                // Cancels a pending auto-clear so the manual tap does not lead to a second
                // clear().
                weakHandler.removeCallbacks(runnable)
                clear()
            }
        }
    }

    /**
     * One stored instance is needed because removeCallbacks matches the exact Runnable posted in
     * initView.
     */
    private val runnable = Runnable { clear() }

    private fun clear() {
        val allClearBean = AllClearBean()
        // The button is disabled first so repeated taps do not start several clears; it is turned
        // back on only when nothing was selected.
        deleteBtn?.isEnabled = false
        // 遍历选中项，计算垃圾大小
        for (multiItemEntity in list) {
            if (multiItemEntity !is JunkDetailsType) continue
            val junkDetailsType = multiItemEntity
            val junkDetailsItemBases = junkDetailsType.subItems
            for (junkDetailsItemBase in junkDetailsItemBases) {
                if (junkDetailsItemBase.isChecked) {
                    // A checked APK item adds one path and its own size; a checked JunkDetailsItem
                    // adds each of its elements. Example: a 5 MB APK plus an item with two 1 MB
                    // elements gives 3 paths, 7 MB and checkCount 3.
                    if (junkDetailsItemBase is JunkDetailsApkItem) {
                        allClearBean.filePath.add(junkDetailsItemBase.ele.desc)
                        allClearBean.size += junkDetailsItemBase.longSize
                        checkCount++
                        continue
                    }
                    if (junkDetailsItemBase is JunkDetailsItem) {
                        val body = junkDetailsItemBase.eles
                        for (e in body) {
                            allClearBean.filePath.add(e.desc)
                            checkCount++
                            allClearBean.size += e.longSize
                        }

                    }
                }
            }
        }
        if (checkCount == 0) {
            deleteBtn?.isEnabled = true
            return
        }
        // Posted sticky so it stays available to subscribers that register after this call.
        EventBus.getDefault()
            .postSticky(ClearEvent(allClearBean, true))
        val intent = Intent()
        intent.setClass(this@NewJunkDetailsActivity, ClearActivity::class.java)
        intent.putExtra("flag_title", getString(R.string.wifi_garbage_cleaning))          //为了更换title
        startActivity(intent)
        // finish() drops this screen from the back stack, so back from the cleaning screen does
        // not return here.
        finish()
        EventStatisticsUtil.onEvent(this@NewJunkDetailsActivity, Event.HOME_CLEAR, "垃圾详情")
    }

    companion object {

        /**
         * A null context returns before anything is posted. A multiple of 0 leaves the existing
         * values untouched. Both events are posted before startActivity, so the new instance finds
         * them when it subscribes.
         */
        fun action(context: Context?, junkDetailsTypes: ArrayList<JunkDetailsType>, multiple: Int) {
            if (context == null) return
            for (j in junkDetailsTypes) {
                if (multiple != 0) {
                    LogcatUtil.d("multiple --> $multiple")
                    j.multiple = multiple
                    if (j.subItems != null) for (p in j.subItems) {
                        p.multiple = multiple
                    }
                }
            }
            EventBus.getDefault().postSticky(NewJunkDetailsTypeEvent(junkDetailsTypes))
            // The ADEvent carries three ad configs looked up by key from DataManager.
            EventBus.getDefault().postSticky(ADEvent(DataManager.getInstance().getAdConfigFormKey("clear_back"), DataManager.getInstance().getAdConfigFormKey("soumiao"), DataManager.getInstance().getAdConfigFormKey("qili_mes")))
            val intent = Intent()
            intent.setClass(context, NewJunkDetailsActivity::class.java)
            context.startActivity(intent)
        }

    }

    /**
     * Returning true opts this activity into EventBus, which the sticky subscriber above depends
     * on.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
