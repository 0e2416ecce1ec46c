/*
 * Shows a list of files the user can check and then delete. The list fills either from
 * LoadFilesListTask or, when the intent extra "file_fragment_flag" is true, from a sticky
 * FileFragmentEvent; both paths write into the same eles list that the adapter shows. initView
 * attaches the adapter and starts the task that initData creates, so initData has to have run
 * first or both are still null. Selection lives in each element's isChecked, mirrored by
 * selectCount and isAllSelect, which the item taps, the select-all header and the delete path all
 * update. Deleting asks for confirmation, collects the checked entries and runs DeleteTask, whose
 * callbacks prune eles and reset the count.
 */
package com.obsavex.clear.base

import android.os.AsyncTask
import android.util.Pair
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.basic.core.util.LogcatUtil
import com.obsavex.clear.R
import com.obsavex.clear.adapter.LayoutElementParcelable
import com.obsavex.clear.adapter.newadapter.FileListAdapter
import com.obsavex.clear.asynctasks.LoadFilesListTask
import com.obsavex.clear.asynctasks.OnAsyncTaskFinished
import com.obsavex.clear.asynctasks.OnAsyncTaskProgressUpdate
import com.obsavex.clear.entity.DeleteBean
import com.obsavex.clear.eventbus.FileFragmentEvent
import com.obsavex.clear.ui.manager.DeleteTask
import com.obsavex.clear.util.CallOtherOpenFile
import com.obsavex.clear.util.OpenMode
import com.obsavex.clear.widget.ClearBtnView
import com.obsavex.clear.widget.HeadLoadingView
import com.obsavex.clear.widget.LoadingView
import com.obsavex.clear.widget.dialog.DeleteConfirmDialog
import com.obsavex.clear.widget.dialog.DeletedView
import com.obsavex.clear.widget.dialog.DeletingDialog

import java.util.ArrayList
import java.util.concurrent.Executors

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class BaseFileListActivity : BaseActivity(), View.OnClickListener {
    /**
     * Passed to both LoadFilesListTask and FileListAdapter in initData, so a subclass must set it
     * before initData runs.
     */
    protected var fileType: Int = 0
    private val mContext: BaseFileListActivity = this

    /**
     * The same list instance is handed to the task, the adapter and the event handler, so all of
     * them read and change one shared list in place.
     */
    protected var eles: ArrayList<LayoutElementParcelable> = ArrayList()
    private val deleteBeans: ArrayList<DeleteBean> = ArrayList()
    /**
     * Count of checked entries; item taps move it by one, select-all sets it to 0 or eles.size,
     * and a finished delete resets it to 0.
     */
    var selectCount: Int = 0
    private var deleteTask: DeleteTask? = null
    /**
     * True from the moment the task starts in initView until a load finishes.
     */
    private var isLoad = false

    private var baseFileListHelper: BaseFileListHelper? = null
    private var loadFilesListTask: LoadFilesListTask? = null

    protected var adapter: FileListAdapter? = null

    /**
     * When true, no load task is created and the entries come only from the sticky event.
     */
    private var isFileFragment: Boolean = false

    private var isAllSelect: Boolean = false

    /**
     * Set from the Long that the task reports through its second finish callback.
     */
    private var longSize: Long = 0

    override fun getLayoutId(): Int {
        return R.layout.base_file_list_activity
    }

    override fun initData() {
        super.initData()
        // Registration comes before the adapter and helper exist, so an already-posted sticky
        // event fills eles early; the handler defers its helper call with a delay for that reason.
        EventBus.getDefault().register(this@BaseFileListActivity)
        isFileFragment = intent.getBooleanExtra("file_fragment_flag", false)
        if (!isFileFragment) {
            loadFilesListTask =
                LoadFilesListTask(
                    this@BaseFileListActivity, onAsyncTaskFinished,
                    fileType, null, eles
                )
            loadFilesListTask?.setOnAsyncTaskProgressUpdate(onAsyncTaskProgressUpdate)

            loadFilesListTask?.setOnAsyncTaskFinished2 {
                longSize = it
            }
        }

        adapter = FileListAdapter(R.layout.layout_file_item_list, eles, fileType)
        // A tap on the row opens the file at that entry's desc; any failure is only printed, so
        // the screen stays as it is.
        adapter?.setOnItemClickListener { adapter, view, position ->
            try {
                CallOtherOpenFile.openFile(mContext, eles[position].desc);
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }

        // A tap on the child view flips one entry. For example, with 5 entries and 3 checked,
        // checking one more gives 4, so the clear button stays enabled but the header icon stays
        // unselected.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            adapter.notifyItemChanged(position)
            eles[position].isChecked = !eles[position].isChecked
            selectCount = if (eles[position].isChecked) {
                selectCount + 1
            } else {
                selectCount - 1
            }
            findViewById<HeadLoadingView>(R.id.latest_head_view).setSelectCount(
                selectCount,
                eles.size
            )
            findViewById<ClearBtnView>(R.id.layout_clear_btn).setEnable(selectCount != 0)

            // Reaching eles.size, for example 5 of 5, marks everything selected; any smaller count
            // clears the flag.
            if (selectCount == eles.size) {
                isAllSelect = true
                findViewById<HeadLoadingView>(R.id.latest_head_view).allSelectIV
                    .setImageResource(R.drawable.icon_select)
            } else {
                findViewById<HeadLoadingView>(R.id.latest_head_view).allSelectIV
                    .setImageResource(R.drawable.icon_unselect)
                isAllSelect = false
            }
        }

        // Shown by the adapter while eles is empty, which covers the time before the first results
        // arrive.
        adapter?.emptyView = LoadingView(this)
        baseFileListHelper = BaseFileListHelper(
            findViewById<HeadLoadingView>(R.id.latest_head_view), adapter, findViewById<ClearBtnView>(
                R.id.layout_clear_btn
            ), findViewById<DeletedView>(R.id.layout_deleted), this
        )
    }

    /**
     * Sticky delivery lets an event posted before this activity existed still reach it; the
     * parameter is Any, so other event types are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventMainThred(event: Any) {
        if (event is FileFragmentEvent) {
            LogcatUtil.d("\u63a5\u6536")
            // Appends without checking for duplicates, so a second delivery would list the same
            // entries twice.
            eles.addAll(event.eles)
            LogcatUtil.d("\u6587\u4ef6\u6570\u91cf\uff1a${eles.size}")
            isLoad = false
            // The 100 ms delay defers loaded() until after the current call, by which time
            // initData has usually created baseFileListHelper.
            weakHandler.postDelayed(object : Runnable {
                override fun run() {
                    baseFileListHelper?.loaded()
                }
            }, 100)
        }
    }

    /**
     * Runs when the load task completes; it clears the loading flag and switches the helper to its
     * loaded state.
     */
    private val onAsyncTaskFinished =
        object : OnAsyncTaskFinished<Pair<OpenMode, ArrayList<LayoutElementParcelable>>> {
            override fun onAsyncTaskFinished(data: Pair<OpenMode, java.util.ArrayList<LayoutElementParcelable>>?) {
                isLoad = false
                baseFileListHelper?.loaded()
            }
        }

    override fun initView() {
        super.initView()

        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.divider1_background)
        dividerItemDecoration.setDrawable(drawable!!)
        findViewById<RecyclerView>(R.id.layout_file_recyclerview).layoutManager =
            LinearLayoutManager(this)

        findViewById<RecyclerView>(R.id.layout_file_recyclerview).adapter = adapter
        findViewById<RecyclerView>(R.id.layout_file_recyclerview).visibility = View.VISIBLE
        // Puts the helper in its loading state with the current count, which may already include
        // entries from the sticky event.
        baseFileListHelper?.loading(eles.size)
        findViewById<HeadLoadingView>(R.id.latest_head_view).loaded()
        // Skipped when isFileFragment is true because the task is null then; each call builds a
        // new cached thread pool.
        loadFilesListTask?.executeOnExecutor(Executors.newCachedThreadPool())
        isLoad = true
        LogcatUtil.d("\u662f\u5426\u4e3a\u7a7a\uff1a${(loadFilesListTask == null)}")
        LogcatUtil.d("\u6587\u4ef6\u6570\u91cf\uff1a${eles.size}")

        initListener()
    }

    /**
     * The task grows eles in place, so each progress tick refreshes the count and redraws the
     * whole list.
     */
    private val onAsyncTaskProgressUpdate = object : OnAsyncTaskProgressUpdate {

        override fun onProgressUpdate() {
            baseFileListHelper?.loading(eles.size)
            adapter?.notifyDataSetChanged()
        }
    }

    protected fun initListener() {
        findViewById<ClearBtnView>(R.id.layout_clear_btn).setOnClickListener(this)
        findViewById<HeadLoadingView>(R.id.latest_head_view).selectAllV.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                isAllSelect = !isAllSelect
                // Select-all toggles between all and none: with 5 entries the count becomes 5, and
                // a second tap sets it to 0.
                selectCount = if (isAllSelect) {
                    eles.size
                } else {
                    0
                }
                LogcatUtil.d("""isAllSelect $isAllSelect selectCount $selectCount""")
                for (ele in eles) {
                    ele.isChecked = isAllSelect
                }
                adapter?.notifyDataSetChanged()
                baseFileListHelper?.setTopViewDesc(selectCount, eles.size)
                findViewById<HeadLoadingView>(R.id.latest_head_view)?.setSelectCount(
                    selectCount,
                    eles.size
                )
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.layout_clear_btn -> {
                // With nothing checked, the clear button does nothing and no dialog opens.
                if (selectCount == 0) {
                    return
                }
                deleteConfirm()
            }
        }
    }

    /**
     * Deletion only starts when the dialog reports a true result.
     */
    private fun deleteConfirm() {
        val dialog = DeleteConfirmDialog(this)
        dialog.setListener(object : DeleteConfirmDialog.OnDeleteConfirmListener {
            override fun isDelete(result: Boolean) {
                if (result) {
                    deleting()
                }
            }
        })
        dialog.show()
    }

    private fun deleting() {
        var deletingDialog = DeletingDialog(this)
        deletingDialog.show()
        deleteBeans.clear()
        var index = 0;
        // Each checked entry becomes a DeleteBean holding its current index and desc path.
        while (index < eles.size) {
            if (eles[index].isChecked) {
                deleteBeans.add(DeleteBean(index, eles[index].desc))
                eles[index].isChecked = true
            }
            index++
        }

        // A still-running earlier delete loses its listener and is cancelled, so its callbacks can
        // no longer change eles.
        if (deleteTask != null) {
            if (deleteTask?.status == AsyncTask.Status.RUNNING) {
                deleteTask?.removeListener()
                deleteTask?.cancel(true)
            }
        }

        LogcatUtil.d("${deleteBeans.size} ${eles?.size}")
        deleteTask = DeleteTask(mContext)
        deleteTask?.setDeleteListener(object : DeleteTask.DeleteListener {
            // The index argument is not used; every entry still checked is removed, so later calls
            // find nothing left to remove.
            override fun deleteIndex(index: Int) {
                var iterator = eles.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item.isChecked) {
                        iterator.remove()
                    }
                }
            }

            // Resets the count and closes the progress dialog, then refreshes the list and tells
            // the helper how many entries remain.
            override fun finish() {
                selectCount = 0
                deletingDialog.dismiss()

                adapter?.notifyDataSetChanged()

                baseFileListHelper?.deleted(eles.size)
            }
        })

        deleteTask?.executeOnExecutor(Executors.newCachedThreadPool(), deleteBeans)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().removeStickyEvent(FileFragmentEvent())
        // Unregistering stops further events from reaching this destroyed activity.
        EventBus.getDefault().unregister(this)

        // A running load is detached and cancelled so its callbacks do not touch the adapter or
        // the helper after destruction.
        if (loadFilesListTask != null) {
            if (loadFilesListTask?.status == AsyncTask.Status.RUNNING) {
                loadFilesListTask?.removeListener()
                loadFilesListTask?.cancel(true)
            }
        }
    }
}
