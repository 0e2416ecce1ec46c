/*
 * Shows a short list of function cards in a RecyclerView and opens the matching screen when a
 * card's jump view is tapped. A sticky EventBus subscriber stores the FileBean list from the
 * latest HomeBackgroundEvent in datas. setClearType(String) later turns those entries into
 * highlighted cards, tops them up with default cards, drops the card for the given title and trims
 * the list to three. The adapter is built over the same eles list, so every change to eles has to
 * be followed by notifyDataSetChanged, as setClearType and clear both do.
 */
package com.obsavex.clear.ui

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.basic.core.base.BaseFragment
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.LogcatUtil
import com.obsavex.clear.R
import com.obsavex.clear.adapter.FunctionListAdapter
import com.obsavex.clear.adapter.LayoutElementParcelable
import com.obsavex.clear.eventbus.HomeBackgroundEvent
import com.obsavex.clear.eventbus.RefreshDataEvent
import com.obsavex.clear.mvp.model.bean.FileBean
import com.obsavex.clear.ui.cleanflow.ScanningActivity
import com.obsavex.clear.ui.cooling.CoolingDetailsActivity

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.function_list_fragment.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FunctionListFragment : BaseFragment() {
    private var clearType: Int = 0
    /**
     * Backing list handed to the adapter below; it is cleared and refilled in place and never
     * reassigned, so the adapter keeps seeing the current cards.
     */
    private val eles = ArrayList<LayoutElementParcelable>()
    private val adapter = FunctionListAdapter(eles)
    /**
     * Replaced, not merged, by each HomeBackgroundEvent; while it is empty, setClearType leaves
     * the card list empty.
     */
    var datas = ArrayList<FileBean>()

    override fun attachLayoutRes(): Int {
        return R.layout.function_list_fragment
    }

    override fun initView() {
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        context?.let {
            // The !! throws if the drawable cannot be loaded; with no context the decoration keeps
            // its default divider.
            itemDecoration.setDrawable(ContextCompat.getDrawable(it, R.drawable.divider10_background)!!)
        }
        (view!!).function_list_recyclerview.addItemDecoration(itemDecoration)
        (view!!).function_list_recyclerview.layoutManager = LinearLayoutManager(context)
        (view!!).function_list_recyclerview.adapter = adapter
        (view!!).function_list_recyclerview.isNestedScrollingEnabled = false
    }

    override fun initData() {
    }

    /**
     * Sticky, so a HomeBackgroundEvent posted before this fragment registered is still delivered
     * once it registers; MAIN mode means datas is only written on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThred(event: Any) {

        if (event is HomeBackgroundEvent) {
            // The cast needs the event to carry an ArrayList; any other list type throws
            // ClassCastException.
            datas = event.fileBeans as ArrayList<FileBean>
        }
    }

    /**
     * The sticky subscriber above only receives events while this fragment is registered on
     * EventBus, which this flag asks the base class to do.
     */
    override fun useEventBus(): Boolean = true

    /**
     * Appends the seven default cards in a fixed order, each with a fixed subtitle and no
     * highlight flag; callers clear or filter eles around this call.
     */
    private fun addNormal() {
        eles.add(LayoutElementParcelable(R.drawable.function_list_clear_iv_selected, getString(R.string.clear_clean_up)
                , "清理手机无用垃圾"))
        eles.add(LayoutElementParcelable(R.drawable.function_list_jiasu_iv_selected, getString(R.string.clear_phone_accelerate)
                , "提升手机运行速度"))
        eles.add(LayoutElementParcelable(R.drawable.function_list_wx_iv_selected, getString(R.string.clear_wx)
                , "清理缓存垃圾"))
        eles.add(LayoutElementParcelable(R.drawable.function_list_short_video_iv_selected, getString(R.string.clear_short_video)
                , "清理缓存垃圾"))
        eles.add(LayoutElementParcelable(R.drawable.function_list_notic_iv_selected, getString(R.string.clear_notic)
                , "清理骚扰通知"))
        eles.add(LayoutElementParcelable(R.drawable.function_list_cooling_iv_selected, getString(R.string.title_phone_cooling)
                , "降低手机温度"))
        eles.add(LayoutElementParcelable(R.drawable.function_list_power_save_iv_selected, getString(R.string.title_power_save)
                , "延长电池使用时长"))
    }

    /**
     * Rebuilds the cards for the screen whose title is passed in: highlighted cards from datas
     * come first, defaults fill gaps, any card matching title is dropped, and at most three
     * remain. Returns early without a context because the steps below call getString.
     */
    fun setClearType(title: String?) {
        if (context == null) {
            return
        }

        LogcatUtil.d(title)
        clearType = clearType
        eles.clear()
        // With no stored entries eles stays empty, so the list shows nothing after
        // notifyDataSetChanged.
        if (datas != null && datas.size != 0) {

            val tempData = ArrayList<LayoutElementParcelable>()
            // Only entries whose title matches one of five functions become highlighted cards; the
            // clean-up and short-video titles never do. Duplicate titles in datas give duplicate
            // cards.
            for (data in datas) {
                var ele: LayoutElementParcelable? = null
                if (data.title == getString(R.string.clear_phone_accelerate)) {
                    ele = LayoutElementParcelable(R.drawable.function_list_jiasu_iv_selected, getString(R.string.clear_phone_accelerate)
                            , "内存占用过多", true)
                } else if (data.title == getString(R.string.clear_wx)) {
                    ele = LayoutElementParcelable(R.drawable.function_list_wx_iv_selected, getString(R.string.clear_wx)
                            , "检测到大量缓存垃圾", true)
                } else if (data.title == getString(R.string.clear_notic)) {
                    ele = LayoutElementParcelable(R.drawable.function_list_notic_iv_selected, getString(R.string.clear_notic)
                            , "发现多条骚扰通知", true)
                } else if (data.title == getString(R.string.title_phone_cooling)) {
                    ele = LayoutElementParcelable(R.drawable.function_list_cooling_iv_selected, getString(R.string.title_phone_cooling)
                            , "当前温度过高", true)
                } else if (data.title == getString(R.string.title_power_save)) {
                    ele = LayoutElementParcelable(R.drawable.function_list_power_save_iv_selected, getString(R.string.title_power_save)
                            , "电量消耗过快", true)
                }

                // Entries with an empty desc are skipped even when their title matches.
                if (!TextUtils.isEmpty(data.desc) && ele != null) {
                    tempData.add(ele)
                }
            }

            LogcatUtil.d(tempData.size)
            // 异常项不足4个时补充默认功能卡片，并去掉与异常项同名的卡片
            if (tempData.size < 4) {
                // With four or more highlighted cards no defaults are added. Example: highlighted
                // acceleration and cooling remove those two defaults, leaving five, so seven cards
                // exist before the trim.
                addNormal()
                val iterator = eles.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    for (i in tempData.indices) {
                        val itemTemp = tempData[i]
                        if (next.title == itemTemp.title) {
                            iterator.remove()
                            break
                        }
                    }
                }
            }
            // Inserted at index 0 so highlighted cards precede the defaults and survive the trim
            // below, which removes from the end.
            eles.addAll(0, tempData)
        }

        // Walks backwards so removing a card does not shift the indices still to be visited; a
        // null title matches no card.
        for (i in eles.indices.reversed()) {
            val ele = eles[i]
            if (title == ele.title) {
                LogcatUtil.d(ele.title)
                eles.remove(ele)
            }
        }

        // Runs only with four or more cards and removes from the tail until three remain. Example:
        // seven cards lose indices 6, 5, 4 and 3, keeping 0 to 2.
        if (eles.size - 1 > 2) {
            for (i in eles.size - 1 downTo 0) {
                eles.removeAt(i)
                if (eles.size == 3) {
                    break
                }
            }
        }

        adapter.notifyDataSetChanged()
    }

    override fun initListener() {

        // Reacts only to taps on the jump view; the card at position i in eles picks the target.
        // Most titles start ScanningActivity with the title, cooling starts
        // CoolingDetailsActivity, and each matched branch logs a FUNCTION_LIST statistics event.
        adapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == R.id.function_list_item_jump) {
                val ele = eles[i]
                val title = ele.title
                if (title == getString(R.string.clear_clean_up)) {
                    ScanningActivity.startActivity(context, ele.title)
                    EventStatisticsUtil.onEvent(context, Event.FUNCTION_LIST, ele.title)
                } else if (title == getString(R.string.clear_wx)) {
                    ScanningActivity.startActivity(context, ele.title)

                    EventStatisticsUtil.onEvent(context, Event.FUNCTION_LIST, ele.title)
                } else if (title == getString(R.string.clear_phone_accelerate)) {
                    ScanningActivity.startActivity(context, ele.title)
                    EventStatisticsUtil.onEvent(context, Event.FUNCTION_LIST, ele.title)
                } else if (title == getString(R.string.clear_short_video)) {

                    ScanningActivity.startActivity(context, ele.title)
                    EventStatisticsUtil.onEvent(context, Event.FUNCTION_LIST, ele.title)
                } else if (title == getString(R.string.clear_notic)) {
                    ScanningActivity.startActivity(context, ele.title)
                    EventStatisticsUtil.onEvent(context, Event.FUNCTION_LIST, ele.title)
                } else if (title == getString(R.string.clear_soft)) {

                    // This title only records the statistics event and starts no screen.
                    EventStatisticsUtil.onEvent(context, Event.FUNCTION_LIST, ele.title)
                } else if (title == getString(R.string.title_power_save)) {
                    ScanningActivity.startActivity(context, ele.title)
                    EventStatisticsUtil.onEvent(context, Event.FUNCTION_LIST, ele.title)
                } else if (title == getString(R.string.title_phone_cooling)) {
                    val intent = Intent(context, CoolingDetailsActivity::class.java)
                    startActivity(intent)
                    EventStatisticsUtil.onEvent(context, Event.FUNCTION_LIST, ele.title)
                }
                // The host activity is finished after every jump-view tap, including titles that
                // match no branch.
                activity?.finish()
            }
        }
    }

    /**
     * Throws NullPointerException when rxPermissions is null. Without write access it requests
     * write and read storage permission and posts RefreshDataEvent once granted. The second check
     * runs right after the request is issued, not after it completes, so class c is started only
     * if permission is held at that moment.
     */
    private fun checkPermission(c: Class<out Any>) {
        var isGrant = rxPermissions?.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (isGrant == null) {
            throw NullPointerException()
        } else {
            if (!isGrant) {
                rxPermissions?.let {
                    it.request(
                             Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    )?.subscribe(Consumer<Boolean>{ o ->
                        if (!o) return@Consumer
                        EventBus.getDefault().post(RefreshDataEvent())
                    })
                }
            }
        }

        isGrant = rxPermissions?.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (isGrant == null) {
            throw NullPointerException()
        } else {
            if (isGrant) {
                val intent = Intent()
                val bundle = Bundle()
                if (context != null)
                    intent.setClass(context!!, c)
                intent.putExtras(bundle)
                startActivity(intent)

            }
        }
    }

    /**
     * Empties the card list and refreshes the adapter; a later setClearType(String) call builds it
     * again.
     */
    fun clear() {
        eles.clear()
        adapter.notifyDataSetChanged()
    }

    fun setClearType(clearType: Int) {
    }

    companion object {
        const val CLEAR_TYPE_1 = 1
        const val CLEAR_TYPE_2 = 2
        const val CLEAR_TYPE_3 = 3
        const val CLEAR_TYPE_4 = 4
        const val CLEAR_TYPE_5 = 5
        const val CLEAR_TYPE_6 = 6
        const val CLEAR_TYPE_7 = 7
        const val CLEAR_TYPE_8 = 8
        const val CLEAR_TYPE_9 = 9
    }
}
