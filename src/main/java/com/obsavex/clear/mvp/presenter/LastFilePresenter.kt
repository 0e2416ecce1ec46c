/*
 * Groups files reported by a background scan into per-day buckets, keeps a flat list of them
 * sorted newest first for the view, and deletes the files the user has checked. getLatestFiles
 * adopts the caller's collections and starts LoadLastFilesTask. Each progress item updates the day
 * map, rebuilds mLatestBeans and refreshes the view, and finishing reports the running count. A
 * LatestEvent gathers the checked elements into deleteEle, and deleteEle() then removes them from
 * disk and from the lists and posts a DeleteEvent. The view is cast to both Context and Activity.
 */
package com.obsavex.clear.mvp.presenter

import android.app.Activity
import android.content.Context
import android.util.ArrayMap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.basic.core.mvp.BasePresenter
import com.basic.core.util.LogcatUtil
import com.basic.core.util.TimeUtils
import com.obsavex.clear.adapter.LayoutElementParcelable
import com.obsavex.clear.asynctasks.LoadFilesListTask
import com.obsavex.clear.asynctasks.LoadLastFilesTask
import com.obsavex.clear.entity.DeleteBean
import com.obsavex.clear.eventbus.DeleteEvent
import com.obsavex.clear.eventbus.LatestEvent
import com.obsavex.clear.mvp.contract.LastFileContract
import com.obsavex.clear.mvp.model.LatestFilesModel
import com.obsavex.clear.mvp.model.bean.LatestBean
import com.obsavex.clear.util.FileUtils
import java.util.concurrent.Executors
import kotlin.concurrent.thread
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LastFilePresenter : BasePresenter<LastFileContract.Model?, LastFileContract.View?>()
    , LastFileContract.Presenter {

    override fun createModel(): LastFileContract.Model {
        return LatestFilesModel()
    }

    private var loadLastFileTask: LoadLastFilesTask? = null
    private var total = 0
    /**
     * Rebuilt from classify() of every day bucket on each progress item, so it always reflects the
     * whole map.
     */
    var mLatestBeans: ArrayList<LatestBean> = ArrayList<LatestBean>()//相同存一块
    private var mLatestBeanMap = ArrayMap<String, LatestBean>()//相同存一块
    var deleteEle = ArrayList<LayoutElementParcelable>() //需要删除的数据

    private var isCancel = false

    override fun getLatestFiles(
        latestBeans: ArrayList<LatestBean>
        , latestBeanMap: ArrayMap<String, LatestBean>
        , eleMap: ArrayMap<String, ArrayList<LayoutElementParcelable>>
        , deleteEles: ArrayList<LayoutElementParcelable>
        ) {
        // These are plain reference assignments, so the caller keeps seeing every later change to
        // these collections.
        mLatestBeans = latestBeans
        mLatestBeanMap = latestBeanMap
        deleteEle = deleteEles
        loadLastFileTask = LoadLastFilesTask(view as Context)
        loadLastFileTask?.let {
            it.setOnAsyncTaskFinished { _ ->
                view?.getLatestFilesFinished(total)
            }
        }
        loadLastFileTask?.let {
            it.setOnAsyncTaskProgressUpdate3 { bean ->
                if (bean is LayoutElementParcelable) synchronized(this@LastFilePresenter) {
                    total++
                    //分类
                    val key = TimeUtils.format(bean.date,"yyyy-MM-dd")
                    if (mLatestBeanMap.containsKey(key)) {
                        val latestBean: LatestBean? = mLatestBeanMap[key]
                        latestBean?.eles?.add(bean)
                    } else {
                        val latestBean = LatestBean()
                        latestBean.time = key
                        // A bucket whose key matches getDayTime() is flagged as today and
                        // relabelled, but its map key stays the date string.
                        if (key == TimeUtils.getDayTime()) {
                            latestBean.isToday = true
                            latestBean.time = "今天"
                        }
                        latestBean.eles.add(bean)
                        // longTime is parsed from the day key rather than the file's own time, so
                        // all files of one day sort as a unit.
                        latestBean.longTime = TimeUtils.stringToLong(key, "yyyy-MM-dd")
                        mLatestBeanMap[key] = latestBean
                    }

                    val iterator: MutableIterator<Map.Entry<String?, LatestBean?>?> =
                        mLatestBeanMap.entries.iterator()
                    // The flat list is cleared and refilled for every item rather than patched, so
                    // its work grows with the number of buckets.
                    mLatestBeans.clear()
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        entry?.value?.let { it1 -> mLatestBeans.addAll(it1.classify()) }
                    }

                    if(mLatestBeans.size>1){
                        // Descending longTime puts the newest day first.
                        mLatestBeans.sortByDescending {
                            it.longTime
                        }
                    }

                    view?.notifyData()
                }
            }
        }
        loadLastFileTask?.executeOnExecutor(Executors.newCachedThreadPool())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
    }

    override fun useEventBus(): Boolean {
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventMainThred(event: Any) {
        if (event is LatestEvent) {
            synchronized(this) {
                // Checked elements are collected on a worker thread, and notifyDeleteEle is then
                // called on the UI thread.
                thread {
                    deleteEle.clear()
                    //遍历 选中的元素
                    for (bean in mLatestBeans) {
                        for (ele in bean.eles) {
                            if (ele.isChecked) {
                                deleteEle.add(ele)
                            }
                        }
                    }
                    (view as Activity).runOnUiThread { view?.notifyDeleteEle() }
                }
            }
        }
    }

    override fun deleteEle() {
        //删除选中元素
        thread {
            val deleteBeans = ArrayList<DeleteBean>()
            synchronized(this@LastFilePresenter) {
            // For each checked element, the file at desc is deleted and every equal element is
            // removed from every bucket. Buckets are walked from the end so that removing an
            // emptied bucket does not shift indices still to be visited.
            for (bean in deleteEle) {
                //遍历删除
                LogcatUtil.d("删除文件： "+FileUtils.delete(bean.desc) +"  "+bean.desc)
                //遍历删除
                for (curIndex in mLatestBeans.indices.reversed()) {
                    val curEles: MutableList<LayoutElementParcelable> = mLatestBeans[curIndex].eles
                    //删除
                    for (index in curEles.indices.reversed()) {
                        if (bean == curEles[index]) {
                            // Records the element's position inside its bucket together with its
                            // path for the DeleteEvent.
                            deleteBeans.add(DeleteBean(index,bean.desc))
                            curEles.remove(bean)
                        }
                    }
                    // An emptied bucket leaves the flat list, but its entry in mLatestBeanMap is
                    // kept.
                    if (curEles.size == 0) {
                        mLatestBeans.remove(mLatestBeans[curIndex])
                    }
                }
            }
            deleteEle.clear()
            }

            (view as Activity).runOnUiThread {
                // Posted on the UI thread, tagged with the ALLIMAGE load type.
                EventBus.getDefault().post(DeleteEvent(deleteBeans,LoadFilesListTask.LoadFileType.ALLIMAGE))
                view?.notifyData()
            }
        }
    }

    override fun detachView() {
        isCancel = true
        // These may be the caller's own collections, so clearing them here empties the caller's
        // lists as well.
        mLatestBeans.clear()
        mLatestBeanMap.clear()
        deleteEle.clear()
        super.detachView()
    }
}
