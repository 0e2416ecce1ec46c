/*
 * Shows a storage-usage header and a list of five file categories: images, videos, documents,
 * install packages and music. Each category is filled by background LoadFilesListTask runs that
 * report a total size back to the row. Loading starts in setUserVisibleHint when the fragment
 * becomes visible, and again on each later onResume, but only if read-storage permission is
 * granted. Every reload bumps loadGeneration, so callbacks from an older batch are ignored.
 * Tapping a loaded row opens its activity and posts a sticky FileFragmentEvent carrying the
 * collected files, or for documents the per-title lists.
 */
package com.obsavex.clear.ui.file

import android.Manifest
import android.content.Intent
import android.util.Pair
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.basic.core.base.BaseLazyFragment
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.LogcatUtil
import com.basic.core.util.ToastUtil
import com.obsavex.clear.Const
import com.obsavex.clear.R
import com.obsavex.clear.adapter.FileFragmentAdapter
import com.obsavex.clear.adapter.LayoutElementParcelable
import com.obsavex.clear.asynctasks.LoadFilesListTask
import com.obsavex.clear.asynctasks.OnAsyncTaskFinished2
import com.obsavex.clear.entity.FileType
import com.obsavex.clear.eventbus.FileFragmentEvent
import com.obsavex.clear.ui.document.DocumentActivity
import com.obsavex.clear.ui.manager.ImageActivity
import com.obsavex.clear.ui.manager.MediaActivity
import com.obsavex.clear.ui.manager.MusicActivity
import com.obsavex.clear.ui.manager.VideoActivity
import com.obsavex.clear.util.SystemUtils
import com.obsavex.clear.util.UnitConversionUtil
import com.obsavex.clear.widget.FileFragmentTopView
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.Executors

class FileFragment : BaseLazyFragment() {

    companion object{
        /**
         * Extra key set to true on every intent started from the item click handler.
         */
        const val IS_FILE_FRAGMENT_FLAG = "file_fragment_flag"

        fun newInstance() =
                FileFragment()
    }

    /**
     * Incremented once per finished non-document category, and once for the document category when
     * all of its title tasks have reported.
     */
    @Volatile
    private var count = 0
    /**
     * Shared with the adapter; the insertion order in initData fixes each row's position, and
     * getData relies on that index for notifyItemChanged.
     */
    private val fileTypes = ArrayList<FileType>()
    private var adapter: FileFragmentAdapter = FileFragmentAdapter(fileTypes)
    //是否是第一次加载
    private var isFirst = true
    //当前加载批次
    private var loadGeneration = 0

    /**
     * Example: total 64 GB and available 4 GB give used 60 GB and proportion 0.9375, which is
     * above 0.9, so the low-space tip is chosen. A total of zero makes the double division NaN,
     * which fails the comparison and picks the sufficient-space tip.
     */
    private fun getSDInfo(){
        val sdTotalSize = SystemUtils.getSDTotalSize()
        val sdAvailableSize = SystemUtils.getSDAvailableSize()
        //已用空间
        val usedSize = sdTotalSize - sdAvailableSize
        val proportion = (usedSize * 1.0 / sdTotalSize).toFloat()
        val tip = if (proportion > 0.9){
            "手机空间严重不足"
        }else{
            "手机空间充足"
        }
        val info = "已用：${UnitConversionUtil.autoConversion(usedSize)}/${UnitConversionUtil.autoConversion(sdTotalSize)}"
        // Throws if the view is not created yet; setUserVisibleHint returns early in that case
        // before calling this.
        view!!.findViewById<FileFragmentTopView>(R.id.file_fragment_top_view).setData(proportion,tip,info)
    }

    override fun lazyLoad() {
        LogcatUtil.d("lazyLoad")
    }

    /**
     * Also called with false when the page is hidden; only the visible branch does any work.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        LogcatUtil.d("setUserVisibleHint" + isVisibleToUser)
        //当设置不可见的时候也会调用这个方法
        if (isVisibleToUser){
            // Cleared before the view check, so even a call that arrives before the view exists
            // lets the next onResume do the load.
            isFirst = false
            if (view == null) return
            if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)){
                getSDInfo()
                getData()
            }else{
                LogcatUtil.d("没有权限")
            }
        }
    }

    override fun myOnResume() {
    }

    override fun attachLayoutRes(): Int {
        return R.layout.file_fragment
    }

    /**
     * Change animations are turned off so the per-row notifyItemChanged calls from finishing tasks
     * redraw in place without a cross-fade.
     */
    override fun initView() {
        val view1 = mRootView.findViewById<RecyclerView>(R.id.file_fragment_recyclerview)
        view1.layoutManager = LinearLayoutManager(mContext)
        view1.adapter = adapter

        val defaultItemAnimator = view1.itemAnimator as DefaultItemAnimator
        defaultItemAnimator.supportsChangeAnimations = false
    }

    /**
     * Starts each category at size 0 with an empty list; the title strings added here are what
     * getData and the click handler later compare against.
     */
    override fun initData() {
        fileTypes.add(FileType(R.drawable.icon_file_image,getString(R.string.file_title_image_manager),LoadFilesListTask.LoadFileType.ALLIMAGE.fileType,0L,ArrayList()))
        fileTypes.add(FileType(R.drawable.icon_file_video,getString(R.string.file_title_video_manager),LoadFilesListTask.LoadFileType.ALLVIDEO.fileType,0L,ArrayList()))
        fileTypes.add(FileType(R.drawable.icon_file_document,getString(R.string.file_title_document_manager),LoadFilesListTask.LoadFileType.ALLDOCUMENT.fileType,0L,ArrayList()))
        fileTypes.add(FileType(R.drawable.icon_file_install,getString(R.string.installation_package_management),LoadFilesListTask.LoadFileType.AllAPK.fileType,0L,ArrayList()))
        fileTypes.add(FileType(R.drawable.icon_file_music,getString(R.string.file_title_music_manager),LoadFilesListTask.LoadFileType.ALLMUSIC.fileType,0L,ArrayList()))
    }

    /**
     * Resets every category, then starts one task per category, or one per document title, all
     * tagged with a new generation number.
     */
    private fun getData(){
        for (fileType in fileTypes){
            fileType.longSize = 0L
            fileType.isLoaded = false
            fileType.eles = ArrayList()
            fileType.documengPairs?.clear()
        }
        // Redraws all rows in their reset, not-loaded state before any new result arrives.
        adapter.notifyDataSetChanged()
        // Captured by each callback; a later getData call raises loadGeneration, so callbacks
        // still pending from this batch return without touching state.
        val generation = ++loadGeneration
        var type: Int
        var list2: MutableList<LayoutElementParcelable>
        for ((i, fileType) in fileTypes.withIndex()){
            type = fileType.type
            // The document row is recognised by its title string, not by its type.
            if (fileType.title == getString(R.string.file_title_document_manager)) {
                var count2 = 0
                fileType.documengPairs = ArrayList()
                val documentFileType = LoadFilesListTask.LoadFileType.ALLDOCUMENT.fileType
                // One task per entry in Const.titles, each filling its own list paired with that
                // title. Sizes are summed, and the row is marked loaded only once count2 reaches
                // the number of titles. Example: three titles reporting 10, 20 and 30 give
                // longSize 60 on the third callback.
                for (string in Const.titles) {
                    val list = ArrayList<LayoutElementParcelable>()
                    fileType.documengPairs.add(Pair(string, list))
                    val task = LoadFilesListTask(context, null, documentFileType, string, list)
                    task.setOnAsyncTaskFinished2(object : OnAsyncTaskFinished2 {
                        override fun onAsyncTaskFinished(longSize: Long) {
                            if (generation != loadGeneration) return
                            count2 += 1
                            fileType.longSize += longSize
                            if (count2 == Const.titles.size) {
                                count++
                                fileType.isLoaded = true
                                adapter.notifyItemChanged(i)
                            }
                        }
                    })
                    // Each task is run on a newly created cached thread pool.
                    task.executeOnExecutor(Executors.newCachedThreadPool())
                }
            }else{
                // The task fills fileType.eles in place; clickP later posts that same list.
                list2 =  fileType.eles
                val task = LoadFilesListTask(context, null, type, fileType. title, list2)
                task.setOnAsyncTaskFinished2(object : OnAsyncTaskFinished2 {
                    override fun onAsyncTaskFinished(longSize: Long) {
                        if (generation != loadGeneration) return
                        count +=1
                        // Assigned rather than added, because a single task covers the whole
                        // category.
                        fileType.longSize = longSize
                        fileType.isLoaded = true
                        adapter.notifyItemChanged(i)
                    }
                })
                task.executeOnExecutor(Executors.newCachedThreadPool())
            }
        }
    }

    override fun initListener() {
        // Handles taps on category rows: a row still loading only shows a toast, otherwise an
        // intent for its activity is built and handed to clickP or clickP2.
        adapter.setOnItemClickListener { adapter,view,i ->
                    val item = adapter.getItem(i)
                    LogcatUtil.d(i)
                    if (item is FileType){
                        if (!item.isLoaded){
                            LogcatUtil.d("正在加载中...")
                            ToastUtil.getInstance().toastShowL("正在加载文件中...")
                            return@setOnItemClickListener
                        }
                        val intent = Intent()
                        intent.putExtra(IS_FILE_FRAGMENT_FLAG,true)
                        // Branches are chosen by comparing the row title with the same string
                        // resources used in initData.
                        when(item.title){
                            getString(R.string.file_title_image_manager) -> {
                                context?.let {
                                    intent.setClass(it, ImageActivity::class.java)
                                }
                                EventStatisticsUtil.onEvent(mContext, Event.FILE_CLASS,getString(R.string.file_title_image_manager))
                            }
                            getString(R.string.file_title_video_manager) -> {
                                context?.let {
                                    intent.setClass(it, VideoActivity::class.java)
                                }
                                EventStatisticsUtil.onEvent(mContext, Event.FILE_CLASS,getString(R.string.file_title_video_manager))
                            }
                            getString(R.string.file_title_document_manager) -> {
                                context?.let {
                                    intent.setClass(it, DocumentActivity::class.java)
                                }
                                // Documents go through clickP2 and then return, so the generic
                                // clickP call below is not also made for them.
                                if (intent.component != null){
                                    clickP2(true,intent,item)
                                }
                                EventStatisticsUtil.onEvent(mContext, Event.FILE_CLASS,getString(R.string.file_title_document_manager))
                                return@setOnItemClickListener
                            }
                            getString(R.string.file_title_music_manager) -> {
                                context?.let {
                                    intent.setClass(it, MusicActivity::class.java)
                                }
                                EventStatisticsUtil.onEvent(mContext, Event.FILE_CLASS,getString(R.string.file_title_music_manager))
                            }
                            getString(R.string.installation_package_management) -> {
                                context?.let {
                                    intent.setClass(it, MediaActivity::class.java)
                                }
                                EventStatisticsUtil.onEvent(mContext, Event.FILE_CLASS,getString(R.string.installation_package_management))
                            }
                        }

                        // The component stays null when context is null and no class was set; in
                        // that case the tap does nothing further.
                        if (intent.component != null){
                            clickP(true,intent,item)
                        }
                    }
                }
    }

    /**
     * Both callers pass true. If write permission is missing, it requests write and read and
     * continues only when the user grants them. The sticky event is posted before starting the
     * activity, so the activity can pick it up when it subscribes.
     */
    private fun clickP(isChecked: Boolean,intent: Intent,fileType: FileType) {
        if (isChecked && !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe { granted ->
                    if (granted) {
                        val event = FileFragmentEvent()
                        val eles = fileType.eles
                        if (eles!=null){
                            event.eles = eles
                            EventBus.getDefault().postSticky(event)
                        }
                        startActivity(intent)
                    }
                }
        } else {
            val event = FileFragmentEvent()
            val eles = fileType.eles
            if (eles!=null){
                event.eles = eles
                EventBus.getDefault().postSticky(event)
            }
            startActivity(intent)
        }
    }

    /**
     * Same permission flow as clickP, but for documents it sends documengPairs instead of eles,
     * and it starts the activity before posting. The event is sticky, so a subscriber that
     * registers afterwards still receives it.
     */
    private fun clickP2(isChecked: Boolean,intent: Intent,fileType: FileType) {
        if (isChecked && !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe { granted ->
                        if (granted) {
                            startActivity(intent)
                            val event = FileFragmentEvent()
                            val documengPairs = fileType.documengPairs
                            if (documengPairs!=null){
                                event.documengPairs = documengPairs
                                LogcatUtil.d(fileType.title + " " + fileType.documengPairs.size)
                                EventBus.getDefault().postSticky(event)
                            }

                        }
                    }
        } else {
            startActivity(intent)
            val event = FileFragmentEvent()
            val documengPairs = fileType.documengPairs
            if (documengPairs!=null){
                event.documengPairs = documengPairs
                LogcatUtil.d(fileType.title + " " + fileType.documengPairs.size)
                EventBus.getDefault().postSticky(event)
            }
        }
    }

    /**
     * After the first visible pass, every resume reloads sizes and lists, for example when
     * returning from one of the manager activities.
     */
    override fun onResume() {
        super.onResume()
        if (!isFirst){
            if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)){
                getSDInfo()
                getData()
            }else{
                LogcatUtil.d("没有权限")
            }
        }
    }
}
