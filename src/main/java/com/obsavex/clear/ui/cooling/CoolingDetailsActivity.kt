/*
 * Shows a list of app entries received from a sticky CoolingEvent, lets the user check or uncheck
 * each one, and hands off to ClearActivity to do the clearing. The event subscriber fills eles,
 * the list the adapter is built on. initView sets up the layout and list, and may schedule an
 * automatic clear. initData shows the temperature and handles launches flagged as notices. The
 * button and the timer both end in clear(), which cancels pending callbacks before starting
 * ClearActivity and finishing.
 */
package com.obsavex.clear.ui.cooling

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.obsavex.clear.BaseActivity
import com.obsavex.clear.R
import com.obsavex.clear.adapter.LayoutElementParcelable
import com.obsavex.clear.adapter.newadapter.InstallAppClearAdapter
import com.obsavex.clear.app.App
import com.obsavex.clear.eventbus.CoolingEvent
import com.obsavex.clear.ui.cleanflow.ClearActivity
import com.obsavex.clear.util.StatusBarUtil
import com.obsavex.clear.util.activitymanager.OutSideActivityManager
import kotlinx.android.synthetic.main.cooling_details_activity.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CoolingDetailsActivity : BaseActivity() {

    private val eles = ArrayList<LayoutElementParcelable>()
    private val adapter = InstallAppClearAdapter(eles)
    private var coolingEvent: CoolingEvent? = null
    private var isNotice = false;
    override fun attachLayoutRes(): Int = R.layout.cooling_details_activity

    companion object {
        const val FLAG_TITLE: String = "title"
    }

    /**
     * Because the subscription is sticky, a CoolingEvent posted before this activity registers is
     * still delivered; the Any parameter accepts every posted type, so the is check filters them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventMainThred(event: Any) {
        if (event is CoolingEvent) {
            // Entries are appended without clearing the list first, so each delivered event adds
            // all of its entries.
            eles.addAll(event.eles)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        OutSideActivityManager.getInstance().addActivity(this)
        val set = ConstraintSet();
        set.clone(cooling_layout);
        // Pushes the view with id top down by the status bar height so it is not drawn under the
        // status bar.
        set.setMargin(R.id.top, ConstraintSet.TOP, StatusBarUtil.getStatusBarHeight(mContext));
        set.applyTo(cooling_layout);
        val context: Context = this
        // The divider is added only when the drawable resolves; a null result skips the
        // decoration.
        ContextCompat.getDrawable(context, R.drawable.divider_background)?.run {
            val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            divider.setDrawable(this)
            cooling_recycler_view.addItemDecoration(divider)
        }

        cooling_recycler_view.layoutManager = LinearLayoutManager(context);
        cooling_recycler_view.adapter = adapter;

        cooling_clear_btn.setOnClickListener {
            clear()
        }

        adapter.setOnItemChildClickListener { adapter, view, pos ->
            if (view.id == R.id.layout_item_right_ll) {
                eles[pos].isChecked = !eles[pos].isChecked
                adapter.notifyItemChanged(pos)
                // Unchecking removes the entry's desc from the app-wide isClearAPP3 collection;
                // checking it again does not add it back here.
                if (!eles[pos].isChecked)
                    App.getInstance().isClearAPP3.remove(eles[pos].desc)
            }
        }

        //延时清理
        intent?.let {
            if (it.getBooleanExtra("auto_clear_flag", false)) {
                // When auto_clear_flag is set, clear runs after 1500 ms; a manual click first
                // cancels this callback, so clear does not run twice.
                weakHandler.postDelayed({
                    clear()
                }, 1500)
            }
        }
    }

    override fun initListener() {}

    override fun initData() {
        // The stored value is scaled by 0.1, so 352 is shown as 35.2.
        cooling_top_view.setTemperature((App.getInstance().batteryTemperature * 0.1).toFloat());
        isNotice = intent.getBooleanExtra("is_notice", false);
        if (isNotice == true) {
            // For notice launches, the other tracked activities are closed, isClearAPP is emptied
            // and a statistics event is logged.
            OutSideActivityManager.getInstance().closeAllActivity();
            App.getInstance().isClearAPP.clear();
            EventStatisticsUtil.onEvent(mContext, Event.NOTICE_COOLING)
        }
    }

    private fun clear() {
        weakHandler.removeCallbacksAndMessages(null)
        val intent = Intent(mContext, ClearActivity::class.java)
        // Passes the current title text, or null when topTitleTV or its text is null.
        intent.putExtra("flag_title", topTitleTV?.text?.toString())
        startActivity(intent)
        finish()
    }

    override fun useEventBus(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        OutSideActivityManager.getInstance().removeActivity(this)
    }
}
