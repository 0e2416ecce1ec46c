/*
 * Shows a four-column grid of file categories and opens the matching screen when a tile is tapped,
 * asking for storage permission first where needed. initView(Bundle) ties the RecyclerView and
 * adapter to mData, and initListener then attaches the span sizes and click handler. onStart asks
 * the presenter for rows only while read permission is held, and the presenter sends them back
 * through initView(ArrayList) and notifyItemChanged. A tap picks the target screen and logs an
 * event; clickP then cancels the presenter's task before starting that screen.
 */
package com.obsavex.clear.ui.file

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ad.core.LoadInsertAd
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obsavex.clear.R
import com.obsavex.clear.adapter.FileMultipleItemRvAdapter
import com.obsavex.clear.asynctasks.LoadFilesListTask
import com.obsavex.clear.base.n.BaseMvpActivity
import com.obsavex.clear.eventbus.RefreshDataEvent
import com.obsavex.clear.mvp.contract.FileContract
import com.obsavex.clear.mvp.model.bean.FileBean
import com.obsavex.clear.mvp.presenter.FilePresenter
import com.obsavex.clear.ui.deep.DeepClearActivity
import com.obsavex.clear.ui.document.DocumentActivity
import com.obsavex.clear.ui.lastfile.LastFileActivity
import com.obsavex.clear.ui.manager.ImageActivity
import com.obsavex.clear.ui.manager.MediaActivity
import com.obsavex.clear.ui.manager.MusicActivity
import com.obsavex.clear.ui.manager.VideoActivity
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus

class FileActivity : BaseMvpActivity<FilePresenter>(), FileContract.View {

    override fun createPresenter(): FilePresenter = FilePresenter()

    override fun attachLayoutRes(): Int = R.layout.file_fragment

    /**
     * The adapter and the span lookup both read this list, so an adapter position is also an index
     * into mData.
     */
    private val mData = arrayListOf<FileBean>()
    private var adapter: FileMultipleItemRvAdapter? = null
    private val loadInsertAd = LoadInsertAd(mContext)

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setPrimary()
        val recyclerView = findViewById<RecyclerView>(R.id.file_fragment_recyclerview)
        // Four spans per row, so span sizes of 4, 2 and 1 give a full-width, half-width or
        // quarter-width tile.
        recyclerView.layoutManager = GridLayoutManager(mContext, 4)
        recyclerView.addItemDecoration(MyDividerItemDecoration(mContext, 0))
        adapter = FileMultipleItemRvAdapter(mData)
        recyclerView.adapter = adapter
    }

    /**
     * Both listeners are kept in fields and set in initListener; the safe calls below attach
     * nothing if the adapter has not been created yet.
     */
    private var spanSizeLookup: BaseQuickAdapter.SpanSizeLookup? = null
    private var onItemClickListener: BaseQuickAdapter.OnItemClickListener? = null

    override fun initListener() {
        onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                val intent = Intent()
                var isChecked = true
                // Positions with no case, such as 0, set no target class, so the check before
                // clickP ignores the tap.
                when (position) {
                    1 -> {
                        intent.setClass(mContext, LastFileActivity::class.java)
                        EventStatisticsUtil.onEvent(mContext, Event.FILE_CLASS, getString(R.string.activity_title_last_file))
                    }
                    2 -> {
                        // The file type from LoadFileType goes into the "type" extra, which
                        // MediaActivity receives; position 10 opens the same screen without it.
                        intent.putExtra("type", LoadFilesListTask.LoadFileType.BIGFILE.fileType)
                        intent.setClass(mContext, MediaActivity::class.java)
                        EventStatisticsUtil.onEvent(mContext, Event.FILE_CLASS, getString(R.string.file_manager_big_file_title))
                    }
                    3 -> {
                        intent.setClass(mContext, ImageActivity::class.java)
                        EventStatisticsUtil.onEvent(mContext, Event.FILE_CLASS, getString(R.string.file_title_image_manager))
                    }
                    4 -> {
                        intent.setClass(mContext, VideoActivity::class.java)
                        EventStatisticsUtil.onEvent(mContext, Event.FILE_CLASS, getString(R.string.file_title_video_manager))
                    }
                    5 -> {
                        intent.setClass(mContext, DocumentActivity::class.java)
                        EventStatisticsUtil.onEvent(mContext, Event.FILE_CLASS, getString(R.string.file_title_document_manager))
                    }
                    6 -> {
                        intent.setClass(mContext, MusicActivity::class.java)
                        EventStatisticsUtil.onEvent(mContext, Event.FILE_CLASS, getString(R.string.file_title_music_manager))
                    }
                    7 -> {
                        // Positions 7 and 8 both open DeepClearActivity and differ only in the
                        // "type" extra, 4 or 5; position 8 logs no event.
                        intent.putExtra("type", 4)
                        intent.setClass(mContext, DeepClearActivity::class.java)
                        EventStatisticsUtil.onEvent(mContext, Event.FILE_CLASS, getString(R.string.file_title_video_manager))
                    }
                    8 -> {
                        intent.putExtra("type", 5)
                        intent.setClass(mContext, DeepClearActivity::class.java)
                    }
                    // Only isChecked changes here and no class is set, so this tap also ends at
                    // the component check.
                    9 -> isChecked = false
                    10 -> {
                        intent.setClass(mContext, MediaActivity::class.java)
                        EventStatisticsUtil.onEvent(mContext, Event.FILE_CLASS, getString(R.string.installation_package_management))
                    }
                }
                // The component is non-null only after setClass, so only tiles with a target
                // screen reach clickP.
                if (intent.component != null) {
                    clickP(isChecked, intent)
                }
            }
        }
        spanSizeLookup = object : BaseQuickAdapter.SpanSizeLookup {
            override fun getSpanSize(manager: GridLayoutManager, position: Int): Int {
                // Row type decides the width: type 1 spans 4 columns, type 2 spans 2 and type 3
                // spans 1. Any other type returns 0.
                when (mData[position].type) {
                    1 -> return 4
                    2 -> return 2
                    3 -> return 1
                }
                return 0
            }
        }
        adapter?.setSpanSizeLookup(spanSizeLookup)
        adapter?.onItemClickListener = onItemClickListener
    }

    private fun clickP(isChecked: Boolean, intent: Intent) {
        // The request happens only when the tap needs permission and write access is not yet
        // granted; it asks for both write and read access. With isChecked false the check is
        // skipped and the screen opens at once.
        if (isChecked && !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(object : Consumer<Boolean> {
                    @Throws(Exception::class)
                    override fun accept(b: Boolean) {
                        // If permission is refused, nothing is cancelled and no screen opens. If
                        // it is granted, a RefreshDataEvent is also posted before the screen
                        // starts.
                        if (!b) {
                            return
                        }
                        mPresenter?.cancelTask()
                        EventBus.getDefault().post(RefreshDataEvent())
                        startActivity(intent)
                    }
                })
        } else {
            mPresenter?.cancelTask()
            startActivity(intent)
        }
    }

    override fun onStart() {
        super.onStart()
        // Without read permission no data is requested, so the grid stays empty until a later
        // onStart finds the permission granted.
        if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            mPresenter?.getData()
        }
    }


    override fun notifyItemChanged(position: Int) {
        adapter?.notifyItemChanged(position)
    }

    /**
     * Rows are added to the existing list without clearing it, so each delivery adds to what is
     * already shown; a null list leaves the grid unchanged.
     */
    override fun initView(fileBeans: ArrayList<FileBean>?) {
        if (fileBeans != null) {
            mData.addAll(fileBeans)
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ad loader is created with the activity, so it is released here when the activity is
        // destroyed.
        loadInsertAd.destroy()
    }
}
