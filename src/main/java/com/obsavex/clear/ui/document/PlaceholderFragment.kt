/*
 * Shows one document category (DOC, PDF, PPT, TXT or XLS, chosen by the title argument) as a
 * checkable file list, and deletes the checked files. onCreate reads the title. onCreateView
 * builds the adapter over eles. onViewCreated sets up the list, header and clear button, then
 * registers on EventBus. Sticky category events fill eles through onEvent. Selection lives in
 * selectCount and isAllSelect, mirrored by each element's isChecked. The delete path runs clear
 * button, confirm dialog, deleting, DeleteTask, and back to deleteIndex and finish.
 */
package com.obsavex.clear.ui.document

import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.basic.core.util.LogcatUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obsavex.clear.R
import com.obsavex.clear.adapter.LayoutElementParcelable
import com.obsavex.clear.adapter.newadapter.FileListAdapter
import com.obsavex.clear.asynctasks.LoadFilesListTask
import com.obsavex.clear.entity.DeleteBean
import com.obsavex.clear.entity.DocumentDOCEvent
import com.obsavex.clear.entity.DocumentPDFEvent
import com.obsavex.clear.entity.DocumentPPTEvent
import com.obsavex.clear.entity.DocumentTXTEvent
import com.obsavex.clear.entity.DocumentXLSEvent
import com.obsavex.clear.ui.manager.DeleteTask
import com.obsavex.clear.util.CallOtherOpenFile
import com.obsavex.clear.widget.ClearBtnView
import com.obsavex.clear.widget.DefaultTrashView
import com.obsavex.clear.widget.HeadLoadingView
import com.obsavex.clear.widget.LoadingView
import com.obsavex.clear.widget.dialog.DeleteConfirmDialog
import com.obsavex.clear.widget.dialog.DeleteViewHelper
import com.obsavex.clear.widget.dialog.DeletedView
import com.obsavex.clear.widget.dialog.DeletingDialog
import java.util.concurrent.Executors
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Tab page listing the document files of one type.
 */
open class PlaceholderFragment : Fragment() {

    private var loadFilesListTask: LoadFilesListTask? = null

    private var isLoad = true

    /**
     * Set in onCreate; onEvent compares it with the five category names to decide which event's
     * elements this page takes. It becomes null when the arguments carry no title.
     */
    private var title: String? = ""

    private var adapter: FileListAdapter? = null

    /**
     * isAllSelect follows the header toggle; selectCount must equal the number of checked entries
     * in eles, since the header count, all-select icon and clear button are all driven from it.
     */
    private var isAllSelect = false
    private var selectCount: Int = 0
    /**
     * Rows shown by the adapter; onEvent appends to it and deleteIndex removes from it, each
     * followed by notifyDataSetChanged.
     */
    private var eles: ArrayList<LayoutElementParcelable> = ArrayList()

    /**
     * Rebuilt at the start of every delete and read by deleteIndex to decide which rows to drop.
     */
    private val deleteBeans = ArrayList<DeleteBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(ARG_SECTION_TITLE)
        }
    }

    /**
     * Sticky with MAIN mode: events posted before register in onViewCreated are delivered on
     * registration, and UI calls run on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: Any) {
        if (event is DocumentDOCEvent && title == "DOC") {
            eles.addAll(event.eles)
            // Removing the sticky event consumes it, so a later registration does not append the
            // same elements again.
            EventBus.getDefault().removeStickyEvent(event)
        } else if (event is DocumentPDFEvent && title == "PDF") {
            eles.addAll(event.eles)
            EventBus.getDefault().removeStickyEvent(event)
        } else if (event is DocumentPPTEvent && title == "PPT") {
            eles.addAll(event.eles)
            EventBus.getDefault().removeStickyEvent(event)
        } else if (event is DocumentTXTEvent && title == "TXT") {
            eles.addAll(event.eles)
            EventBus.getDefault().removeStickyEvent(event)
        } else if (event is DocumentXLSEvent && title == "XLS") {
            eles.addAll(event.eles)
            EventBus.getDefault().removeStickyEvent(event)
        }
        // Runs for every event, matching or not, so the header, clear button and empty view always
        // reflect the current size of eles.
        if (eles.size == 0) {
            requireView().findViewById<HeadLoadingView>(R.id.layout_file_head_view)
                ?.visibility = View.INVISIBLE
            requireView().findViewById<ClearBtnView>(R.id.layout_clear_btn)
                ?.visibility = View.GONE
            adapter?.setEmptyView(context?.let {
                DefaultTrashView(it)
            })

        } else {
            requireView().findViewById<ClearBtnView>(R.id.layout_clear_btn)
                ?.visibility = View.VISIBLE
            requireView().findViewById<HeadLoadingView>(R.id.layout_file_head_view)
                ?.visibility = View.VISIBLE
            requireView().findViewById<HeadLoadingView>(R.id.layout_file_head_view)
                ?.setSelectCount(0, eles.size)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.layout_file_list, container, false)

        // Passes eles itself, so the positions the listeners below receive index straight into
        // eles.
        adapter = FileListAdapter(
            R.layout.layout_file_item_list,
            eles,
            LoadFilesListTask.LoadFileType.ALLDOCUMENT.fileType
        )
        adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // Opens the file whose path is the row's desc.
                CallOtherOpenFile.openFile(context, eles[position].desc)
            }
        })
        adapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                adapter.notifyItemChanged(position)
                // Toggles the row, then moves selectCount by one in the same direction to keep it
                // equal to the checked total.
                eles[position].isChecked = !eles[position].isChecked
                selectCount = if (eles[position].isChecked) {
                    selectCount + 1
                } else {
                    selectCount - 1
                }

                requireView().findViewById<HeadLoadingView>(R.id.layout_file_head_view)
                    .setSelectCount(selectCount, eles.size)

                // With 3 rows, 2 already checked, checking the third gives selectCount 3 == 3 and
                // icon_select; unchecking any row shows icon_unselect. Only selectCount and the
                // icon follow these taps; isAllSelect keeps the value last set by the header
                // toggle or a finished delete.
                requireView().findViewById<HeadLoadingView>(R.id.layout_file_head_view).allSelectIV.setImageResource(
                    if (selectCount == eles.size) R.drawable.icon_select else R.drawable.icon_unselect
                )

                // The clear button is enabled only while at least one row is checked.
                requireView().findViewById<ClearBtnView>(R.id.layout_clear_btn)?.setEnable(selectCount != 0)
            }
        })

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.layout_file_recyclerview).layoutManager =
            LinearLayoutManager(context)
        // Both the divider and its drawable use non-null assertions, so this needs an attached
        // context and an existing drawable resource.
        val dividerItemDecoration = DividerItemDecoration(context!!, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(context!!, R.drawable.divider1_background)
        dividerItemDecoration.setDrawable(drawable!!)

        requireView().findViewById<RecyclerView>(R.id.layout_file_recyclerview)?.addItemDecoration(dividerItemDecoration)
        requireView().findViewById<RecyclerView>(R.id.layout_file_recyclerview)?.visibility =
            View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.layout_file_recyclerview)?.adapter = adapter
        // The loading view is replaced straight away below, depending on whether eles already has
        // rows.
        adapter?.setEmptyView(LoadingView(context))
        loadFilesListTask?.executeOnExecutor(Executors.newCachedThreadPool())
        isLoad = true
        requireView().findViewById<HeadLoadingView>(R.id.layout_file_head_view)?.setSelectCount(0, eles.size)
        requireView().findViewById<HeadLoadingView>(R.id.layout_file_head_view)?.loaded()
        LogcatUtil.d("$title ${eles.size == 0} ")
        // An empty list hides the header (INVISIBLE keeps its space) and the clear button (GONE),
        // and shows DefaultTrashView as the empty view.
        if (eles.size == 0) {
            requireView().findViewById<HeadLoadingView>(R.id.layout_file_head_view).visibility =
                View.INVISIBLE
            requireView().findViewById<ClearBtnView>(R.id.layout_clear_btn).visibility = View.GONE
            adapter?.setEmptyView(DefaultTrashView(context))
        } else {
            requireView().findViewById<ClearBtnView>(R.id.layout_clear_btn).visibility = View.VISIBLE
            requireView().findViewById<HeadLoadingView>(R.id.layout_file_head_view).visibility =
                View.VISIBLE
        }
        LogcatUtil.d("...")

        initListener()

        // Registration comes last: sticky events may be delivered during this call, and onEvent
        // needs the view, adapter and listeners already in place.
        EventBus.getDefault().register(this)
    }

    protected fun initListener() {
        requireView().findViewById<ClearBtnView>(R.id.layout_clear_btn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A click with nothing selected does nothing, so the confirm dialog only opens
                // when selectCount > 0.
                if (selectCount == 0) {
                    return
                }
                deleteConfirm()
            }
        })

        requireView().findViewById<HeadLoadingView>(R.id.layout_file_head_view).selectAllV.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                isAllSelect = !isAllSelect
                requireView().findViewById<HeadLoadingView>(R.id.layout_file_head_view)
                    .allSelectIV.setImageResource(
                        if (isAllSelect) R.drawable.icon_select else R.drawable.icon_unselect
                    )

                // Selecting all on 5 rows sets selectCount 5 and checks every row; a second tap
                // sets 0 and clears them.
                selectCount = if (isAllSelect) (eles.size) else 0

                eles.forEach {
                    it.isChecked = isAllSelect
                }
                adapter?.notifyDataSetChanged()
                requireView().findViewById<HeadLoadingView>(R.id.layout_file_head_view)
                    ?.setSelectCount(selectCount, eles.size)
            }
        })
    }

    /**
     * Only a positive answer from the dialog goes on to deleting; without a context nothing is
     * shown.
     */
    private fun deleteConfirm() {
        context?.let {
            val deleteConfirmDialog = DeleteConfirmDialog(it)
            deleteConfirmDialog.setListener(object : DeleteConfirmDialog.OnDeleteConfirmListener {
                override fun isDelete(isDelete: Boolean) {
                    if (isDelete) {
                        deleting()
                    }
                }
            })
            deleteConfirmDialog.show()
        }
    }

    private fun deleting() {
        context?.let {
            val deletingDialog = DeletingDialog(it)
            deletingDialog.show()

            // deleteBeans is a shared field, so it is emptied before collecting this round's
            // checked rows.
            deleteBeans.clear()

            var index = 0
            while (index < eles.size) {
                if (eles[index].isChecked) {
                    // Each bean records the row's current index and its path (desc); deleteIndex
                    // matches by path.
                    deleteBeans.add(DeleteBean(index, eles[index].desc))
                    eles[index].isChecked = true
                }
                index++
            }

            // Runs off the main thread on a new cached pool; the listener methods below update
            // eles and the views.
            val deleteTask = DeleteTask(context)
            deleteTask.setDeleteListener(object : DeleteTask.DeleteListener {
                override fun finish() {
                    // Resets selection before notifyDeleteEle, which copies isAllSelect (now
                    // false) into every remaining row, so no row stays checked.
                    selectCount = 0
                    isAllSelect = false
                    deletingDialog.dismiss()
                    notifyDeleteEle()
                    adapter?.notifyDataSetChanged()
                    if (eles.size == 0) {
                        requireView().findViewById<ClearBtnView>(R.id.layout_clear_btn)
                            ?.visibility = View.GONE
                        requireView().findViewById<HeadLoadingView>(R.id.layout_file_head_view)
                            ?.visibility = View.INVISIBLE
                        adapter?.setEmptyView(DefaultTrashView(context))
                    } else {
                        // Rows remain but none are checked, so the clear button is disabled.
                        requireView().findViewById<ClearBtnView>(R.id.layout_clear_btn)
                            ?.setEnable(false)
                    }

                    requireView().findViewById<HeadLoadingView>(R.id.layout_file_head_view)
                        .allSelectIV.setImageResource(
                            R.drawable.icon_unselect
                        )
                    // Plays the deleted animation whether or not rows remain.
                    DeleteViewHelper(requireView().findViewById<DeletedView>(R.id.layout_deleted)).start()
                }

                override fun deleteIndex(index: Int) {
                    // Removes every row whose desc equals the path of any bean collected in
                    // deleting, then refreshes the adapter.
                    val iterator = eles.iterator()
                    while (iterator.hasNext()) {
                        val ele = iterator.next()
                        deleteBeans.forEach {
                            if (it.path == ele.desc) {
                                iterator.remove()
                            }
                        }
                    }

                    adapter?.notifyDataSetChanged()
                }
            })
            deleteTask.executeOnExecutor(
                Executors.newCachedThreadPool(), deleteBeans
            )
        }
    }

    /**
     * Enables the clear button while rows remain, shows the current count, and sets every row's
     * isChecked to isAllSelect; finish later disables the button again when rows remain.
     */
    fun notifyDeleteEle() {
        requireView().findViewById<ClearBtnView>(R.id.layout_clear_btn)?.setEnable(eles.size != 0)

        requireView().findViewById<HeadLoadingView>(R.id.layout_file_head_view)
            ?.setSelectCount(selectCount, eles.size)

        eles.forEach {
            it.isChecked = isAllSelect
        }
    }

    companion object {
        /**
         * Argument keys; onCreate reads only the title key.
         */
        private var ARG_SECTION_NUMBER = "section_number"
        private var ARG_SECTION_TITLE = "section_title"

        /**
         * Stores only a section number, so onCreate sets title to null and no category event is
         * accepted.
         */
        fun newInstance(index: Int): PlaceholderFragment {
            return PlaceholderFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, index)
                }
            }
        }

        /**
         * Stores the category title that onEvent matches against, for example "PDF".
         */
        fun newInstance(title: String): PlaceholderFragment {
            return PlaceholderFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SECTION_TITLE, title)
                }
            }
        }

        /**
         * Builds the same arguments as the title-only variant.
         */
        fun newInstance(title: String, isFileFragment: Boolean): PlaceholderFragment {
            return PlaceholderFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SECTION_TITLE, title)
                }
            }
        }
    }

    /**
     * Unregister pairs with register in onViewCreated. The load task is detached and cancelled only
     * while it is running.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (loadFilesListTask != null && loadFilesListTask?.status == AsyncTask.Status.RUNNING) {
            loadFilesListTask?.removeListener()
            loadFilesListTask?.cancel(true)
        }
    }
}
