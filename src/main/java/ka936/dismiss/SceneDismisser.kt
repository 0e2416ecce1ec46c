package ka936.dismiss

import android.content.Context
import app.job.DialogListener
import app.job.JobDelegateHolder
import app.job.KeepAliveJobScheduler

/**
 * 设置监听并调度任务
 */
object SceneDismisser {
    /**
     * 设置监听并调度任务
     * @param context { @link Context } 实例
     * @param owner 非空时设为 { @link JobDelegateHolder } 的委托
     */
    private fun schedule(
        context: Context,
        owner: DialogListener?
    ) {
        // The delegate is replaced only for a non-null owner, so a null owner leaves any earlier
        // delegate in place.
        if (owner != null) JobDelegateHolder.instance.setDelegate(owner)
        // The network job is scheduled whether or not a delegate was set.
        KeepAliveJobScheduler.instance.scheduleNetworkJob(context)
    }


    /**
     * 调度任务
     * @param context { @link Context } 实例
     */
    fun schedule(
        context: Context
    ) {
        // Passing null keeps the delegate that is already registered.
        schedule(
            context,
            null
        )
    }

}
