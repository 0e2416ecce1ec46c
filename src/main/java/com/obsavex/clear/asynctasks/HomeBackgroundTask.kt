/*
 * Runs four device checks (storage use, junk size from a WeChat-files scan, battery temperature
 * and installed apps) and marks the matching entry of a shared FileBean list when a value passes
 * its threshold. Each check marks entries through setData, which also pings the optional listener.
 * Each check then calls add once, and add posts a sticky EventBus copy of the list once four calls
 * have come in. The scan and app checks use a local canAdd flag so that their two callbacks count
 * only once. start must be called to begin; close only detaches the listener.
 */
package com.obsavex.clear.asynctasks

import android.content.Context
import android.os.AsyncTask
import com.basic.core.util.LogcatUtil
import com.basic.core.util.WeakHandler
import com.obsavex.clear.R
import com.obsavex.clear.adapter.LayoutElementParcelable
import com.obsavex.clear.app.App
import com.obsavex.clear.app.OnAsyncListener
import com.obsavex.clear.entity.ClearBean
import com.obsavex.clear.entity.LoadInstallAPPResult
import com.obsavex.clear.eventbus.HomeBackgroundEvent
import com.obsavex.clear.mvp.model.bean.FileBean
import com.obsavex.clear.util.AppOpsManagerUtil
import com.obsavex.clear.util.SystemUtils
import java.util.concurrent.Executors
import org.greenrobot.eventbus.EventBus

class HomeBackgroundTask(private val mContext: Context, mHandler: WeakHandler, private var datas: ArrayList<FileBean>) {
    /**
     * Number of checks that have reported, guarded by add's lock.
     */
    private var count = 0
    // 50 MB in bytes
    private var wxThreshold = 52428800
    /**
     * Compared against the battery reading after it is multiplied by 0.1.
     */
    private var coolingThreshold = 35
    /**
     * Compared against the Double that SystemUtils reports for storage.
     */
    private var jiasuThreshold = 60
    /**
     * Highest app count that still leaves the power-save entry unmarked.
     */
    private var powersaveThreshold = 15
    /**
     * The post happens on the fourth call and again on any later one. The event gets a new list,
     * but it holds the same FileBean objects.
     */
    @Synchronized private fun add(title: String) {
        ++count
        if (count > 3) {
            val newDatas = ArrayList<FileBean>()
            newDatas.addAll(datas)
            val homeBackgroundEvent = HomeBackgroundEvent(newDatas)
            EventBus.getDefault().postSticky(homeBackgroundEvent)
        }

    }

    /**
     * Every bean with a matching title gets the text, and the listener is told even when nothing
     * matched.
     */
    private fun setData(title: String, desc: String) {
        for (bean: FileBean in datas) {
            if (title == bean.title) {
                bean.desc = desc
            }
        }
        homeBackgroundTaskListener?.notifyData()
    }

    fun start() {
        jiasu()
        weixin()
        tempeature()
        powerSave()
    }

    /**
     * 手机加速
     */
    private fun jiasu() {
        LogcatUtil.d("getRomAvailableSizePercentage")
        // add is reached whatever type comes back, so this check always counts once. For example,
        // 72.5 is above 60 and marks the entry, but 40.0 does not.
        SystemUtils.getRomAvailableSizePercentage(mContext, object : OnAsyncListener<Any> {
            override fun onAsyncListener(obj: Any) {
                if (obj is Double) {
                    if (obj > jiasuThreshold) {
                        setData(mContext.getString(R.string.clear_phone_accelerate), "占用多")
                    }
                }
                add("手机加速")
            }

        })
    }

    /**
     * 微信专清
     */
    private fun weixin() {
        // Shared by both callbacks below, so the progress path and the finish path together count
        // only once.
        var canAdd = true

        val loadWXQQTask: LoadWXQQTask = LoadWXQQTask(mContext, LoadFilesListTask.LoadFileType.ALLWXJUNKFILE.fileType)
        loadWXQQTask.setOnAsyncTaskProgressUpdate3(object : OnAsyncTaskProgressUpdate3<Any> {
            override fun onProgressUpdate(obj: Any) {
                if (obj is Long) {
                    // The status check stops a late progress value from acting again after cancel.
                    if (obj > wxThreshold && loadWXQQTask.status == AsyncTask.Status.RUNNING) {
                        setData(mContext.getString(R.string.clear_wx), "垃圾多")
                        loadWXQQTask.cancel(true)
                        if (canAdd) {
                            canAdd = false
                            add("微信专清")
                        }
                    }
                }
            }
        })
        // Counts the check when the scan ends without going past the limit.
        loadWXQQTask.setLoadLintener(object : LoadWXQQTask.LoadLintener {
            override fun onAsyncTaskFinished(mList: MutableList<ClearBean>?) {
                if (canAdd) {
                    canAdd = false
                    add("微信专清")
                }
            }
        })
        loadWXQQTask.executeOnExecutor(Executors.newCachedThreadPool())


    }

    /**
     * 手机降温
     */
    private fun tempeature() {
        val application: App = App.getInstance()
        // A reading of 360 gives 36.0, which is above 35 and marks the entry; 350 gives 35.0,
        // which does not.
        if (application.getBatteryTemperature() * 0.1 > coolingThreshold) {
            setData(mContext.getString(R.string.title_phone_cooling), "温度高")
        }
        // This check runs synchronously, so it always counts right away.
        add("手机降温")
    }

    /**
     * 超强省电
     */
    private fun powerSave() {
        // Without the permission the check still counts, so the total can reach four.
        if (!AppOpsManagerUtil.isGranted(mContext)) {
            add("超强省电")
            return
        }
        var canAdd = true
        // The task is given this list, and its size is what gets compared with the limit.
        val eles: ArrayList<LayoutElementParcelable> = ArrayList()

        val loadInstallAPPTask: LoadInstallAPPTask = LoadInstallAPPTask(mContext, eles, mContext.getString(R.string.title_power_save))
        loadInstallAPPTask.setOnAsyncTaskFinished(object : OnAsyncTaskFinished<Any> {
            override fun onAsyncTaskFinished(obj: Any) {
                val application: App = App.getInstance()
                application.isClearAPP3.clear()
                if (obj is LoadInstallAPPResult) {
                    if (eles.size > powersaveThreshold && loadInstallAPPTask.status == AsyncTask.Status.RUNNING) {
                        setData(mContext.getString(R.string.title_super_power_saving), "耗电多")
                        loadInstallAPPTask.cancel(true)
                        if (canAdd) {
                            canAdd = false
                            add("超强省电")
                        }
                    }
                }
            }
        })
        // Only this callback counts the check, and it does so whether or not the limit was passed.
        loadInstallAPPTask.setOnAsyncTaskFinished(object : OnAsyncTaskFinished<Any> {
            override fun onAsyncTaskFinished(obj: Any) {
                val application: App = App.getInstance()
                application.isClearAPP3.clear()
                if (obj is LoadInstallAPPResult) {
                    if (eles.size > powersaveThreshold && loadInstallAPPTask.status == AsyncTask.Status.RUNNING) {
                        setData(mContext.getString(R.string.title_super_power_saving), "耗电多")
                        loadInstallAPPTask.cancel(true)
                    }
                }
                if (canAdd) {
                    canAdd = false
                    add("超强省电")
                }
            }
        })

        loadInstallAPPTask.executeOnExecutor(Executors.newCachedThreadPool())
    }

    private var homeBackgroundTaskListener: HomeBackgroundTaskListener? = null
    /**
     * Only stops notifyData calls; running checks go on and can still post the event.
     */
    public fun close() {
        homeBackgroundTaskListener = null
    }

    public fun setHomeBackgroundTaskListener(homeBackgroundTaskListener: HomeBackgroundTaskListener) {
        this.homeBackgroundTaskListener = homeBackgroundTaskListener
    }

    interface HomeBackgroundTaskListener {
        public fun notifyData()
    }
}
