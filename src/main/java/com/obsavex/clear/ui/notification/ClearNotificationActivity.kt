/*
 * Shows grouped notification rows delivered by a sticky NotificationEvent2, lets the user toggle
 * rows, and passes the result to ClearActivity. The event subscriber fills the notifications list
 * and notificationCount. initView binds that list to the adapter and calls setNotificationMessage,
 * which shows either the finished state or the cleanable count. clear() runs from the button, or
 * 1.5 s after launch when auto_clear_flag is set. It posts a sticky ClearAllNoticeEvent, starts
 * ClearActivity and finishes. The activity registers with OutSideActivityManager in initView and
 * unregisters in onDestroy.
 */
package com.obsavex.clear.ui.notification

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ad.core.ADConfig
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.LogcatUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.obsavex.clear.BaseActivity
import com.obsavex.clear.R
import com.obsavex.clear.adapter.NotificationExpandableAdapter
import com.obsavex.clear.entity.NotificationExpandItem
import com.obsavex.clear.eventbus.CleanedEvent
import com.obsavex.clear.eventbus.ClearAllNoticeEvent
import com.obsavex.clear.eventbus.NotificationEvent2
import com.obsavex.clear.ui.FunctionListFragment
import com.obsavex.clear.ui.cleanflow.ClearActivity
import com.obsavex.clear.util.StatusBarUtil
import com.obsavex.clear.util.activitymanager.OutSideActivityManager
import com.obsavex.clear.widget.NewClearBtnView
import com.obsavex.clear.widget.NewClearTopView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * class: 通知栏清理页面
 */

class ClearNotificationActivity : BaseActivity() {

    companion object {
        private const val ENABLED_NOTIFICATION_LISTENERS = "enabled_notification_listeners"
    }

    private var selfRenderAdconfig: ADConfig? = null

    /**
     * Holds both group and item rows. The adapter is built on this same list, so rows added or
     * removed here appear after a notify call.
     */
    private val notifications = ArrayList<MultiItemEntity>()
    private var adapter: NotificationExpandableAdapter? = null
    /**
     * Taken from the event rather than from the list size, so the displayed number can differ from
     * the number of rows.
     */
    private var notificationCount = 0
    private var isNoAd = false
    /**
     * Set to true whenever the finished state is shown.
     */
    private var isCleanUp: Boolean = false
    private var functinListFragment: FunctionListFragment? = null
    private var isNotice: Boolean = false

    /**
     * Sticky, so an event posted before this activity subscribed is still delivered. Events of any
     * other type are ignored. Items are appended, so a second event adds to the rows already
     * present. Removing the sticky event prevents later subscribers from receiving it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThred(event: Any) {
        if (event is NotificationEvent2) {
            LogcatUtil.d(event.count)
            notificationCount = event.count
            notifications.addAll(event.notificationExpandItems)
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun attachLayoutRes(): Int {
        return R.layout.notification_clear_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        OutSideActivityManager.getInstance().addActivity(this)
        //延伸沉浸
        val cs = ConstraintSet()
        cs.clone(findViewById<ConstraintLayout>(R.id.notification_layout))
        // Pushes the view with id top down by the status bar height, so content drawn behind the
        // status bar is not covered.
        cs.setMargin(R.id.top, ConstraintSet.TOP, StatusBarUtil.getStatusBarHeight(mContext))
        cs.applyTo(findViewById<ConstraintLayout>(R.id.notification_layout))

        val topUint: TextView = findViewById(R.id.new_clear_top_unit_tv)
        topUint.text = ""
        //初始化数据,默认删除
        adapter = NotificationExpandableAdapter(notifications)
        adapter?.openLoadAnimation(BaseQuickAdapter.ALPHAIN)

        findViewById<RecyclerView>(R.id.clear_notification_recyclerview).run {
            layoutManager = LinearLayoutManager(this@ClearNotificationActivity)

            val itemDecoration = DividerItemDecoration(this@ClearNotificationActivity, DividerItemDecoration.VERTICAL)
            val dividerDrawable: Drawable? = ContextCompat.getDrawable(this@ClearNotificationActivity, R.drawable.divider1_background)

            itemDecoration.setDrawable(dividerDrawable!!)
            itemAnimator = DefaultItemAnimator()

        }

        findViewById<RecyclerView>(R.id.clear_notification_recyclerview).adapter = adapter
        // Opens every group so its child rows are visible. Without this, only the group headers
        // would show.
        adapter?.expandAll()
        setNotificationMessage()

        val intent: Intent? = intent
        if (null != intent) {
            // When launched with auto_clear_flag, clearing starts by itself after 1500 ms. If the
            // user taps the button first, clear() removes all callbacks from weakHandler, so the
            // delayed run is dropped.
            if (intent.getBooleanExtra("auto_clear_flag", false)) {
                weakHandler.postDelayed(object : Runnable {
                    override fun run() {
                        clear()
                    }
                }, 1500)
            }
        }
    }

    override fun initData() {
        // When is_notice is set, the activities tracked by OutSideActivityManager are closed and a
        // statistics event is recorded.
        isNotice = intent.getBooleanExtra("is_notice", false)

        if (isNotice) {
            OutSideActivityManager.getInstance().closeAllActivity()
            EventStatisticsUtil.onEvent(mContext, Event.NOTICE_NOTIFICATION)
        }
    }

    override fun initListener() {
        adapter?.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.layout_notification_item_right_ll -> { //切换选中状态
                    // Adapter positions are used as indices into notifications, which is the
                    // adapter's own list. Only NotificationExpandItem rows toggle; other rows are
                    // ignored.
                    if (notifications[i] is NotificationExpandItem) {
                        (notifications[i] as NotificationExpandItem).isChecked = !(notifications[i] as NotificationExpandItem).isChecked
                        adapter?.notifyItemChanged(i) //refresh
                    }
                }
            }
        }

        findViewById<NewClearBtnView>(R.id.clear_notification_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clear()
            }
        })
    }

    /*
     * 发粘性事件,删除通知栏
     */
    private fun clear() {
        // Drops any pending auto-clear or runnable, so clear() cannot run a second time after the
        // activity has finished.
        weakHandler.removeCallbacksAndMessages(null)

        val event = ClearAllNoticeEvent()

        // Every item row is copied, checked or not, but size counts only the checked ones. For
        // example, 3 items with 2 checked give a list of 3 and a size of 2.
        for (entityItem in notifications) {
            if (entityItem is NotificationExpandItem) {
                event.notifications.add(entityItem)
                if (entityItem.isChecked) {
                    event.size++
                }

            }
        }
        val size: Int = event.notifications.size
        // If every adapter row is an item, the list is replaced by null. For example, 5 items
        // under 2 headers give 5 against 7, so the list is kept.
        if (null != adapter && size == adapter!!.data.size) {
            event.notifications = null
        }
        // Sticky, so ClearActivity can still receive the event after it starts and this activity
        // has finished.
        EventBus.getDefault().postSticky(event)

        val intent = Intent(mContext, ClearActivity::class.java)
        intent.putExtra("flag_title", this.getTitle())
        startActivity(intent)

        finish()
    }

    /**
     * 通知栏相关消息
     */
    private fun setNotificationMessage() {
        // With no rows, the finished message is shown, the list and button are hidden, and a
        // CleanedEvent carrying the title text is posted. Otherwise, the count and the button are
        // shown.
        if (notifications?.size == 0) {
            findViewById<NewClearTopView>(R.id.new_clear_top_view).clearComplete2("已达到最佳状态", "快去体验其他功能~", isNoAd)
            findViewById<NestedScrollView>(R.id.scrollView).visibility = (View.VISIBLE)
            findViewById<RecyclerView>(R.id.clear_notification_recyclerview).visibility = (View.GONE)
            functinListFragment?.setClearType(topTitleTV?.text?.toString())
            findViewById<NewClearBtnView>(R.id.clear_notification_btn)?.visibility = (View.GONE)
            isCleanUp = true
            EventBus.getDefault().post(CleanedEvent(topTitleTV?.text?.toString()))

        } else {
            functinListFragment?.clear()
            LogcatUtil.d("${notificationCount}条通知 可清理")
            // Cancels any pending finished-state runnable, so it cannot hide a list that now has
            // rows.
            weakHandler.removeCallbacks(runnable)
            adapter?.expandAll()
            adapter?.notifyDataSetChanged()
            findViewById<NewClearTopView>(R.id.new_clear_top_view).isClean(notificationCount.toString(), "条通知", "可清理")
            findViewById<NewClearBtnView>(R.id.clear_notification_btn)?.visibility = (View.VISIBLE)
        }

    }

    /**
     * Applies the same finished-state changes as the empty branch of setNotificationMessage.
     */
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            findViewById<NewClearTopView>(R.id.new_clear_top_view).clearComplete2("已达到最佳状态", "快去体验其他功能~", isNoAd)
            findViewById<NestedScrollView>(R.id.scrollView).visibility = (View.VISIBLE)
            findViewById<RecyclerView>(R.id.clear_notification_recyclerview).visibility = (View.GONE)
            functinListFragment?.setClearType(topTitleTV?.text?.toString())
            findViewById<NewClearBtnView>(R.id.clear_notification_btn)?.visibility = (View.GONE)
            isCleanUp = true
            EventBus.getDefault().post(CleanedEvent(topTitleTV?.text?.toString()))
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        OutSideActivityManager.getInstance().removeActivity(this)
        // Empties the list the adapter shares, so no rows are kept after destruction.
        notifications?.clear()
    }

}
