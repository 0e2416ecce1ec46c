/*
 * Runs background scans for WeChat junk, QQ junk, short-video caches and installed apps, and
 * publishes each result through its own LiveData. Each public get method builds a loader task and
 * attaches a listener that writes the matching MutableLiveData. The task then runs on a new cached
 * thread pool. Screens observe the read-only properties at the end of the class, and each new
 * result replaces the previous value instead of merging with it.
 */
package com.obsavex.clear.ui.cleanflow

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.basic.core.util.LogcatUtil
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.obsavex.clear.adapter.LayoutElementParcelable
import com.obsavex.clear.asynctasks.LoadFilesListTask
import com.obsavex.clear.asynctasks.LoadInstallAPPTask
import com.obsavex.clear.asynctasks.LoadWXQQTask
import com.obsavex.clear.asynctasks.OnAsyncTaskFinished
import com.obsavex.clear.entity.ClearBean
import com.obsavex.clear.entity.LoadInstallAPPResult
import com.obsavex.clear.entity.ShortVideoResultEvent
import com.obsavex.clear.ui.clean.NewLoadShortVideoTask

import java.util.concurrent.Executors

class ScanningViewModel : ViewModel() {

    /**
     * Only this class writes these holders. Observers get the read-only views declared at the
     * bottom.
     */
    private val mWxClearBean = MutableLiveData<MutableList<ClearBean>>()
    private val mQQClearBean = MutableLiveData<MutableList<ClearBean>>()
    private val mShortVideoEntity = MutableLiveData<ShortVideoResultEvent>() //视频缓存
    private val mRamEntity = MutableLiveData<LoadInstallAPPResult>()

    /**
     * 获取微信垃圾文件
     */
    fun getwx(){
        // WeChat and QQ share one loader and differ only in the file type code and the target
        // LiveData.
        liadWxQQ(LoadFilesListTask.LoadFileType.ALLWXJUNKFILE.fileType,mWxClearBean)
    }

    /**
     * 获取QQ垃圾文件
     */
    fun getQQ(){
        liadWxQQ(LoadFilesListTask.LoadFileType.ALLQQJUNKFILE.fileType,mQQClearBean)
    }

    /**
     * 获取微信、QQ 垃圾文件
     */
    private fun liadWxQQ(type:Int,mClearBean: MutableLiveData<MutableList<ClearBean>>){
        val loadWXQQTask = LoadWXQQTask(type)
        loadWXQQTask.setLoadLintener(object : LoadWXQQTask.LoadLintener {
            override fun onAsyncTaskFinished(clearBeanList: MutableList<ClearBean>) {
                // The loop only logs each item's size, and the list is published unchanged.
                clearBeanList.forEach {
                    LogcatUtil.d(it.size)
                }
                // Assigning value rather than calling postValue means this callback has to run on
                // the main thread.
                mClearBean.value = clearBeanList
            }
        })
        // Every call creates its own cached thread pool, so repeated scans do not share threads.
        loadWXQQTask.executeOnExecutor(Executors.newCachedThreadPool())
    }

    /**
     * 获取短视频垃圾文件
     */
    fun getShortVideo(androidDataPath: String){
        // The same list instance goes to the task and into the result event, so whatever the task
        // puts into it reaches observers along with totalSize.
        var shortVideoTypes = arrayListOf<MultiItemEntity>()
        val loadShortVideoTask = NewLoadShortVideoTask(shortVideoTypes, androidDataPath)
        loadShortVideoTask.setLoadShorVideoLintener(object : NewLoadShortVideoTask.LoadShorVideoLintener {
            override fun onAsyncTaskFinished(totalSize:Long) {
                mShortVideoEntity.value =  ShortVideoResultEvent(totalSize, shortVideoTypes)
            }
        })
        loadShortVideoTask.executeOnExecutor(Executors.newCachedThreadPool())

    }

    /**
     * Loads installed apps for the given title. After the task finishes, the elements collected in
     * lists are appended to result.eles before the result is published.
     */
    fun getRam(context: Context,title:String){
        val lists = arrayListOf<LayoutElementParcelable>()
        val loadInstallAPPTask = LoadInstallAPPTask(context,lists,title)
        loadInstallAPPTask.setOnAsyncTaskFinished(object :OnAsyncTaskFinished<Any>{
            override fun onAsyncTaskFinished(result: Any?) {
                // A result of any other type is dropped, and ramVideoEntity keeps its old value.
                if (result is LoadInstallAPPResult) {
                    result.eles.addAll(lists)
                    mRamEntity.value = result
                }
            }
        })
        loadInstallAPPTask.executeOnExecutor(Executors.newCachedThreadPool())
    }

    val wxClearBean:LiveData<MutableList<ClearBean>> = mWxClearBean
    val qqClearBean:LiveData<MutableList<ClearBean>> = mQQClearBean
    val shortVideoEntity:LiveData<ShortVideoResultEvent> = mShortVideoEntity
    val ramVideoEntity:LiveData<LoadInstallAPPResult> = mRamEntity
}
