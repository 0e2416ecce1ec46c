/*
 * Shows files grouped into LatestBean entries in a RecyclerView, lets the user check groups or
 * everything, and deletes what is checked. initView binds the adapter to latestBeans and passes
 * that list and the other shared collections to the presenter, whose finished callback sets total
 * and ends the loading state. Each selection change rebuilds deleteEles from the checked elements,
 * and notifyDeleteEle then refreshes the clear button and the head counter. Deletion asks for
 * confirmation, deletes files on a worker thread, then trims groups, total and the adapter on the
 * UI thread and posts a DeleteEvent.
 */
package com.obsavex.clear.ui.lastfile

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.basic.core.util.LogcatUtil
import com.basic.core.util.ToastUtil
import com.obsavex.clear.R
import com.obsavex.clear.adapter.LatestTypeAdapter
import com.obsavex.clear.adapter.LayoutElementParcelable
import com.obsavex.clear.asynctasks.LoadFilesListTask
import com.obsavex.clear.base.n.BaseMvpActivity
import com.obsavex.clear.entity.DeleteBean
import com.obsavex.clear.eventbus.DeleteEvent
import com.obsavex.clear.eventbus.LatestEvent
import com.obsavex.clear.mvp.contract.LastFileContract
import com.obsavex.clear.mvp.model.bean.LatestBean
import com.obsavex.clear.mvp.presenter.LastFilePresenter
import com.obsavex.clear.util.FileUtils
import com.obsavex.clear.widget.ClearBtnView
import com.obsavex.clear.widget.DefaultTrashView
import com.obsavex.clear.widget.dialog.DeleteConfirmDialog
import com.obsavex.clear.widget.dialog.DeleteViewHelper
import com.obsavex.clear.widget.dialog.DeletingDialog
import kotlin.concurrent.thread
import kotlinx.android.synthetic.main.last_file_activity.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LastFileActivity : BaseMvpActivity<LastFilePresenter>(), LastFileContract.View {
    /**
     * Displays latestBeans directly, so changes to that list show up on the next notify call.
     */
    internal var adapter: LatestTypeAdapter? = null
    internal var clearBtnView: ClearBtnView? = null
    private var isAllSelect: Boolean = false
    private lateinit var footView: View
    /**
     * Element count from the finished callback, lowered by each deletion; notifyDeleteEle compares
     * it with deleteEles.size to pick the select-all icon.
     */
    internal var total = 0
    private var recyclerView: RecyclerView? = null
    private lateinit var emptyView: View
    private val eleMap = ArrayMap<String, ArrayList<LayoutElementParcelable>>()
    internal val latestBeans = ArrayList<LatestBean>()
    /**
     * Currently checked elements; every rebuild clears it first, and the delete flow reads it as
     * the set of files to remove.
     */
    internal val deleteEles = ArrayList<LayoutElementParcelable>()
    private val latestBeanMap = ArrayMap<String, LatestBean>()
    /**
     * Stays true until getLatestFilesFinished runs; until then item clicks only show a toast.
     */
    internal var isLoad = true

    override fun createPresenter(): LastFilePresenter {
        return LastFilePresenter()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun setData(latestBeans: ArrayList<LatestBean>) {
        LogcatUtil.d("设置的数据大小" + latestBeans.size)
    }

    /**
     * Resets the head to 0 of total with the unchecked icon; a zero total hides the header and
     * clear button and swaps the empty view for DefaultTrashView.
     */
    override fun getLatestFilesFinished(total: Int) {
        this.total = total
        latest_head_view.setSelectCount(
            0,
            this.total
        )
        latest_head_view.allSelectIV.setImageResource(
            R.drawable.icon_unselect
        )
        latest_head_view.loaded()
        isLoad = false
        if (this.total == 0) {
            latest_head_view.visibility = View.GONE
            clearBtnView?.visibility = View.GONE
            adapter?.setEmptyView(DefaultTrashView(this))
        } else {
            findViewById<ClearBtnView>(R.id.layout_clear_btn)?.setEnable(false)
        }
    }

    override fun attachLayoutRes(): Int {
        return R.layout.last_file_activity
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter?.data?.clear()
        EventBus.getDefault().removeStickyEvent(DeleteEvent::class.java)
        latestBeans.clear()
        latestBeanMap.clear()
        deleteEles.clear()
    }

    /**
     * The adapter is created on latestBeans before the presenter call, so the presenter receives
     * the same list instance the adapter shows.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setWhite()
        footView = LayoutInflater.from(this).inflate(R.layout.latest_item_foot, null)
        emptyView = LayoutInflater.from(this).inflate(R.layout.alert_tips_layout, null)
        clearBtnView = findViewById(R.id.latest_clear_btn)
        clearBtnView?.setEnable(false)
        recyclerView = findViewById(R.id.latest_recyclerview)
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.divider10_background)!!
        divider.setDrawable(drawable)
        recyclerView?.addItemDecoration(divider)
        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = LatestTypeAdapter(latestBeans)
        adapter?.setEmptyView(emptyView)
        recyclerView?.adapter = adapter
        mPresenter?.getLatestFiles(latestBeans, latestBeanMap, eleMap, deleteEles)
    }

    override fun initListener() {
        // The expand toggle only redraws the row; the check toggle also calls setEleCheck and
        // posts LatestEvent so onEventMainThred rebuilds deleteEles.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (isLoad) {
                ToastUtil.getInstance().toastShowS("正在加载数据中...")
                return@setOnItemChildClickListener
            }
            if (view.id == R.id.latest_type_open) {
                val latestBean = latestBeans[position]
                latestBean.allowOpen = !latestBean.allowOpen
                adapter.notifyItemChanged(position)
            } else if (view.id == R.id.layout_type_title_select_iv_ll) {
                val latestBean = latestBeans[position]
                latestBean.isCheck = !latestBean.isCheck
                latestBean.setEleCheck()
                adapter.notifyItemChanged(position)
                EventBus.getDefault().post(LatestEvent())
            }
        }
        clearBtnView?.setOnClickListener { deleteConfirm() }
        // Flips isAllSelect and rebuilds deleteEles: it is cleared, then refilled with every
        // element only when selecting. Two groups of 3 and 2 elements give a size of 5, which
        // matches a total of 5, so the selected icon stays.
        latest_head_view.selectAllV.setOnClickListener {
            isAllSelect = !isAllSelect
            latest_head_view.allSelectIV.setImageResource(
                if (isAllSelect) R.drawable.icon_select else R.drawable.icon_unselect
            )
            deleteEles.clear()
            for (bean in latestBeans) {
                bean.isCheck = isAllSelect
                for (ele in bean.eles) {
                    ele.isChecked = isAllSelect
                    if (isAllSelect) {
                        deleteEles.add(ele)
                    }
                }
            }
            notifyData()
        }
    }

    override fun initData() {

    }

    /**
     * deleting runs only when the dialog reports true.
     */
    private fun deleteConfirm() {
        val dialog = DeleteConfirmDialog(this)
        dialog.setListener{isDelete->
            if(isDelete) deleting()
        }
        dialog.show()
    }

    private fun deleting() {
        val deletingDialog=DeletingDialog(this)
        deletingDialog.show()
        // Copies the selection on the UI thread, so the worker iterates a snapshot of deleteEles.
        val tempEles=ArrayList<LayoutElementParcelable>()
        tempEles.addAll(deleteEles)
        // 开启线程删除
        thread {
            val deleteBeans=ArrayList<DeleteBean>()
            val emptyBeans=ArrayList<LatestBean>()
            // Each selected element's file is deleted by its desc path, then every group is
            // scanned for entries equal to it.
            for (fl in tempEles) {
                // 删除
                FileUtils.delete(fl.desc)

                // 删除索引
                var i=latestBeans.size-1
                // Both loops run from the end, so a removal only shifts entries that were already
                // visited. For [a, fl, b], j=2 checks b, j=1 matches and records index 1, the list
                // becomes [a, b], and j=0 checks a.
                while (i >= 0) {
                    val bean = latestBeans[i]
                    val list = bean.eles
                    var j=list.size-1
                    while(j>=0) {
                        if (fl==list[j]) {
                            // Records the index the entry had inside its group together with its
                            // path; the count of these records is later taken from total.
                            deleteBeans.add(DeleteBean(j, fl.desc))
                            bean.eles.remove(fl)
                        }
                        j--
                    }
                    // A group left with no entries is collected and removed on the UI thread after
                    // the loop, since latestBeans is the adapter's backing list.
                    if (list.size == 0) {
                        emptyBeans.add(bean)
                    }
                    i--
                }
            }
            // Back on the UI thread the emptied groups are removed and total is lowered, for
            // example 10 minus 3 removed entries gives 7.
            runOnUiThread {
                latestBeans.removeAll(emptyBeans)
                total-=deleteBeans.size
                // 通过EvenBus回调前页面删除索引
                EventBus.getDefault().post(
                    DeleteEvent(
                        deleteBeans,
                        LoadFilesListTask.LoadFileType.LATESTFILE
                    )
                )
                // Clearing the selection before notifyData makes notifyDeleteEle disable the
                // button and show 0 selected.
                deleteEles.clear()
                notifyData()
                // With no groups left, the header and clear button are hidden and DefaultTrashView
                // replaces the empty view.
                if (latestBeans.size == 0) {
                    LogcatUtil.d("数据为空")
                    clearBtnView?.visibility = View.GONE
                    latest_head_view?.visibility = View.GONE
                    adapter?.setEmptyView(DefaultTrashView(mContext))
                }
                latest_head_view.allSelectIV.setImageResource(R.drawable.icon_unselect)
                deletingDialog.dismiss()

                // The DeleteViewHelper for latest_deleted starts only after the deleting dialog is
                // dismissed.
                val helper=DeleteViewHelper(latest_deleted)
                helper.start()
            }
        }
    }

    /**
     * Redraws every row and removes the footer before adding it again, so it appears only once,
     * then refreshes the selection controls.
     */
    override fun notifyData() {
        if (null != adapter) {
            adapter?.notifyDataSetChanged()
            adapter?.removeAllFooterView()
            adapter?.addFooterView(footView)
        }
        notifyDeleteEle()
    }

    /**
     * Sticky subscription on the main thread that accepts any event but handles only LatestEvent,
     * rebuilding deleteEles from every checked element in every group.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventMainThred(event: Any?) {
        if (event is LatestEvent) {
            synchronized(this) {
                run {
                    deleteEles.clear()
                    for (b in latestBeans) {
                        for (ele in b.eles) {
                            if (ele.isChecked) {
                                deleteEles.add(ele)
                            }
                        }
                    }

                    // Activity.runOnUiThread runs the block at once when already on the UI thread,
                    // which this MAIN-mode handler is.
                    runOnUiThread {
                        notifyDeleteEle()
                    }
                }
            }
        }
    }

    /**
     * The clear button is enabled only while something is selected, and the select-all icon shows
     * selected only when the selection count equals total.
     */
    override fun notifyDeleteEle() {
        clearBtnView?.setEnable(deleteEles.size != 0)
        latest_head_view.setSelectCount(deleteEles.size, total)
        latest_head_view.allSelectIV.setImageResource(
            if (total == deleteEles.size) R.drawable.icon_select else R.drawable.icon_unselect
        )
    }
}
