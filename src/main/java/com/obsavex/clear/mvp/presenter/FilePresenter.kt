/*
 * Drives a file-cleaning screen. It loads a list of FileBean rows from the model, then fills in
 * storage info, per-category file sizes and an installed-app count as background work finishes,
 * each time asking the view to redraw the affected row. onCreate must run before getData, because
 * it resolves the context, builds mData and registers the FileType categories, whose index is also
 * their row position in mData. loadFile starts one AsyncTask per category or per category title
 * and keeps it in asyncTasks so refresh events can cancel it. Delete events shrink a category's
 * element list and recompute its total.
 */
package com.obsavex.clear.mvp.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.basic.core.mvp.BasePresenter
import com.basic.core.util.LogcatUtil
import com.obsavex.clear.Const
import com.obsavex.clear.R
import com.obsavex.clear.adapter.LayoutElementParcelable
import com.obsavex.clear.app.App
import com.obsavex.clear.asynctasks.LoadFilesListTask
import com.obsavex.clear.asynctasks.LoadLastFilesTask
import com.obsavex.clear.asynctasks.OnAsyncTaskFinished
import com.obsavex.clear.asynctasks.OnAsyncTaskFinished2
import com.obsavex.clear.entity.http.View
import com.obsavex.clear.eventbus.DeleteEvent
import com.obsavex.clear.eventbus.FileTypeLatestEvent
import com.obsavex.clear.eventbus.LoadInstallAppNumsEvent
import com.obsavex.clear.eventbus.RefreshDataEvent
import com.obsavex.clear.eventbus.RefreshFileDataEvent
import com.obsavex.clear.mvp.contract.FileContract
import com.obsavex.clear.mvp.model.FileModel
import com.obsavex.clear.mvp.model.bean.FileBean
import com.obsavex.clear.ui.file.FileType
import com.obsavex.clear.util.UnitConversionUtil
import com.obsavex.clear.util.Utils
import java.util.concurrent.Executors
import kotlin.concurrent.thread
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FilePresenter : BasePresenter<FileContract.Model, FileContract.View>(), FileContract.Presenter {

    /**
     * Set in onCreate from the fragment or activity view; the UI-thread callbacks cast it to
     * Activity, so they need it to be one.
     */
    var context: Context? = null


    private val allImageEles = ArrayList<LayoutElementParcelable>()
    private val bigFile = ArrayList<LayoutElementParcelable>()
    private val latestFile = ArrayList<LayoutElementParcelable>()
    private val allVideoEles = ArrayList<LayoutElementParcelable>()
    private val allDocumentEles = ArrayList<LayoutElementParcelable>()
    private val allMusicEles = ArrayList<LayoutElementParcelable>()
    private val allWXEles = ArrayList<LayoutElementParcelable>()
    private val allQQEles = ArrayList<LayoutElementParcelable>()
    private val allAPKEles = ArrayList<LayoutElementParcelable>()

    /**
     *	分别返回的数据
     */
    private val fileTypes = ArrayList<FileType>()

    private var fragment: Fragment? = null

    /**
     * Holds the tasks started by loadFile; cancelTask and the refresh event cancel only those
     * still RUNNING, then forget all of them.
     */
    private val asyncTasks = ArrayList<AsyncTask<*,*,*>>()

    override fun createModel(): FileContract.Model = FileModel()

    var mData: ArrayList<FileBean>? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        if (getView() is Fragment) {
            fragment = getView() as Fragment
            context = fragment?.context
        } else if (getView() is Activity) {
            context = getView() as Activity
        }

        val view = View()
        view.apk = 1
        view.indexsft = 1
        view.tabvideo = 1

        // The rows must exist before getData runs, because the threads and callbacks below index
        // into them by position.
        mData = getModel()?.initData(context)
        getView()?.initView(mData)

        // Storage info is read off the main thread into row 0, then that row is redrawn on the UI
        // thread.
        thread(true) {
            getModel()?.getSDInfo(mData?.get(0))
            context?.let { (it as Activity).runOnUiThread { getView()?.notifyItemChanged(0) } }
        }

        // The WX and QQ categories share this title array, so each of them gets one load per
        // title.
        val fileTypelist = context?.resources?.getStringArray(R.array.deep_clear_title)
        fileTypes.add(FileType(1, LoadFilesListTask.LoadFileType.LATESTFILE.fileType, null, latestFile))
        fileTypes.add(FileType(2, LoadFilesListTask.LoadFileType.BIGFILE.fileType, null, bigFile))
        fileTypes.add(FileType(3, LoadFilesListTask.LoadFileType.ALLIMAGE.fileType, null, allImageEles))
        fileTypes.add(FileType(4, LoadFilesListTask.LoadFileType.ALLVIDEO.fileType, null, allVideoEles))
        fileTypes.add(FileType(5, LoadFilesListTask.LoadFileType.ALLDOCUMENT.fileType, Const.titles, allDocumentEles))
        fileTypes.add(FileType(6, LoadFilesListTask.LoadFileType.ALLMUSIC.fileType, null, allMusicEles))
        fileTypes.add(FileType(7, LoadFilesListTask.LoadFileType.ALLWXFILE.fileType, fileTypelist, allWXEles))
        fileTypes.add(FileType(8, LoadFilesListTask.LoadFileType.ALLQQFILE.fileType, fileTypelist, allQQEles))


        // The APK category is added only when App data or its view is absent, or apkIsHide() is
        // false; the return changes nothing else since this is the method's last step.
        if (App.getInstance().getData() != null && App.getInstance().getData().view != null && App.getInstance().getData().view.apkIsHide()) {
            return
        } else {
            fileTypes.add(FileType(10, LoadFilesListTask.LoadFileType.AllAPK.fileType, null, allAPKEles))
        }

    }


    /**
     * Starts a load for each category with no titles, or one load per title, then counts apps on a
     * worker thread unless indexsftIsHide() says that row is hidden.
     */
    override fun getData() {
        fileTypes.forEach { type ->
            if (type.titles == null) {
                loadFile(context, type, null)
            } else {
                type.titles!!.forEach { loadFile(context, type, it) }
            }
        }

        // 检查已安装应用统计是否隐藏

        if (App.getInstance().getData() != null && App.getInstance().getData().view != null && App.getInstance().getData().view.indexsftIsHide()) {
            return
        } else {
            thread(true) {
                var value: FileBean? = null
                val mPackageManager = context?.packageManager
                val mInstalledPkg = Utils.getInstalledPackages(context)
                val mainIntent = Intent(Intent.ACTION_MAIN, null)
                mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                val mAllowedPackage = HashSet<String>()
                val mAllLauncherActivities = Utils.queryIntentActivities(context)
                mAllLauncherActivities?.forEach { mAllowedPackage.add(it.activityInfo.packageName) }
                var num = 0
                // A package counts only if it has a launcher activity and is neither this app nor
                // one whose whole name matches the com.android or com.huawei patterns or equals
                // the notepad package.
                mInstalledPkg?.forEach continuing@{
                    val sysPkg: Boolean = (it.packageName.matches(Regex("com.android.*")) || it.packageName.matches(Regex("com.huawei.*")) || it.packageName == "com.example.android.notepad")
                    if (sysPkg || it.packageName == context?.packageName) {
                        return@continuing
                    }
                    if (!mAllowedPackage.contains(it.packageName)) {
                        return@continuing
                    }
                    num++

                }
                // A temporary FileType used only for its index 9; the count becomes row 9's size
                // and its desc, so 12 apps gives "12款".
                val fileClassify = FileType(9, 0, null, null)
                fileClassify.totalSize = num.toLong()
                value = mData?.let { it -> it.get(fileClassify.index) }
                value?.longSize = fileClassify.totalSize
                value?.desc = "${value?.longSize}款"

                context?.let { (it as Activity).runOnUiThread { getView()?.notifyItemChanged(fileClassify.index) } }
            }
        }
    }


    /**
     * Resets the totals on the first call for a category, then starts that category's task; each
     * completion adds its size to the running total and rewrites the row's desc through
     * UnitConversionUtil.
     */
    private fun loadFile(context: Context?, fileType: FileType, title: String?) {
        // 加载前重置数值
        if (title == null || title == fileType.titles?.firstOrNull()) {
            // With titles [a, b, c], only the call for a clears the total, so the results from a,
            // b and c add up: 100 + 200 + 50 gives a longSize of 350.
            fileType.totalSize = 0
            fileType.eles = ArrayList()
        }

        // Row 1 uses LoadLastFilesTask, whose result arrives as Any and is cast to Long in the
        // callback.
        if (fileType.index == 1) {
            val task = LoadLastFilesTask(context)
            task.setOnAsyncTaskFinished(object : OnAsyncTaskFinished<Any?> {
                override fun onAsyncTaskFinished(l: Any?) {
                    mData?.let { data ->
                        data.get(fileType.index)?.let { bean ->
                            fileType.totalSize += (l as Long)
                            bean.desc = UnitConversionUtil.autoConversion(fileType.totalSize)
                            bean.longSize = fileType.totalSize
                        }
                    }
                    getView()?.notifyItemChanged(fileType.index)
                }
            })
            // Every task gets its own new cached thread pool, so loads run concurrently and can
            // finish in any order.
            task.executeOnExecutor(Executors.newCachedThreadPool())
            asyncTasks.add(task)
        } else {
            // Each title's task fills its own list, which joins the category's list when it ends.
            val titleEles = ArrayList<LayoutElementParcelable>()
            LoadFilesListTask(context, null, fileType.type, title, titleEles).run {
                setOnAsyncTaskFinished2(object : OnAsyncTaskFinished2 {
                    override fun onAsyncTaskFinished(l: Long) {
                        fileType.eles.addAll(titleEles)
                        // Skips the row update when mData has no row at this index, though the
                        // elements have already been merged above.
                        if(mData!!.size <= fileType.index){
                            return
                        }
                        mData?.let { data ->
                            data?.get(fileType.index)?.let { bean ->
                                fileType.totalSize += l
                                bean.desc = UnitConversionUtil.autoConversion(fileType.totalSize)
                                bean.longSize = fileType.totalSize
                            }
                        }
                        getView()?.notifyItemChanged(fileType.index)

                        if (fileType.type == LoadFilesListTask.LoadFileType.LATESTFILE.fileType) {
                            EventBus.getDefault().postSticky(FileTypeLatestEvent(fileType))
                        } else if (fileType.type == LoadFilesListTask.LoadFileType.ALLIMAGE.fileType) {

                        }


                    }
                })
                executeOnExecutor(Executors.newCachedThreadPool())
                asyncTasks.add(this)
            }
        }
    }

    /**
     * A DeleteEvent touches only the categories whose type matches; both refresh events cancel
     * running tasks and then reload everything.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThred(event: Any) {
        if (event is DeleteEvent) {
            fileTypes.forEach {
                if (it.type == event.type.fileType) {
                    notifyData(it, event)
                }
            }
        } else if (event is LoadInstallAppNumsEvent) {
            val fileClassify = FileType(9, 0, null, null)
            fileClassify.totalSize = event.num.toLong()
            val value: FileBean? = mData?.let { it ->
                it.get(fileClassify.index)
            }
            value?.longSize = fileClassify.totalSize
            value?.desc = "${value?.longSize}款"
            LogcatUtil.d("应用数量：" + value?.longSize)
            context?.let { (it as Activity).runOnUiThread { getView()?.notifyItemChanged(fileClassify.index) } }
        } else if (event is RefreshDataEvent) {
            // The previous run's running tasks are cancelled before getData resets the totals and
            // starts new ones.
            cancelTask()
            getData()
        } else if (event is RefreshFileDataEvent) {
            asyncTasks.forEach {
                if (it != null && it.status == AsyncTask.Status.RUNNING) {
                    it.cancel(true)
                }
            }
            asyncTasks.clear()
            getData()
        }
    }

    /**
     * Removes every element whose desc equals a deleted bean's path, then sets the total to the
     * sum of the remaining elements' longSize rather than subtracting, and redraws the row.
     */
    private fun notifyData(fileType: FileType, event: DeleteEvent) {
        event.deleteBeans.forEach { deleteBean ->
            for (i in fileType.eles.size - 1 downTo 0) {
                // Walking the indices from the end keeps the positions not yet visited valid after
                // a removal.
                if (deleteBean.path == fileType.eles!!.get(i).desc) {
                    fileType.eles.remove(fileType.eles!!.get(i))
                }
            }
        }
        var num: Long = 0
        fileType.eles.forEach {
            num += it.longSize
        }
        fileType.totalSize = num
        mData?.let { data ->
            data.get(fileType.index)?.let { bean ->
                bean.longSize = num
                bean.desc = UnitConversionUtil.autoConversion(num)
                getView()?.notifyItemChanged(fileType.index)
            }
        }
    }

    /**
     * Only RUNNING tasks get cancel(true); pending or finished ones are simply dropped from the
     * list.
     */
    fun cancelTask(){
        asyncTasks.forEach {
            if(it != null && it.status == AsyncTask.Status.RUNNING){
                it.cancel(true)
            }
        }
        asyncTasks.clear()
    }

    /**
     * 在 View 销毁时清空对象
     */
    override fun detachView() {
        super.detachView()

        // Empties each category's element list and drops the sticky FileTypeLatestEvent, so a
        // later subscriber does not receive old latest-file data.
        fileTypes.forEach { it.eles.clear() }
        EventBus.getDefault().removeStickyEvent(FileTypeLatestEvent::class.java)
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
