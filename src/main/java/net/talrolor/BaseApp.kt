/*
 * Application base class that publishes itself as a process-wide singleton and holds the shared
 * event logger, event bus and task pool. The instance is set in attachBaseContext, before
 * onCreate, so get() works from then on. Calling get() earlier throws, because the lateinit field
 * is still unset. onCreate then runs onInit, which subclasses can override.
 */
package net.talrolor

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.main.ScreenMonitor

import net.talmetec.DummyEventLogger
import net.talmetec.EventLogger
import net.talmetec.realtime.RtEventQueue
import net.brisarex.TaskPool
import net.brisarex.bus.EventBusWrapper
import net.brisarex.utils.CommonUtils

abstract class BaseApp : Application() {
    /**
     * A replaceable var, but AbsFragment copies it once when the fragment is built.
     */
    var eventLogger: EventLogger = DummyEventLogger()
    val bus = EventBusWrapper()
    val taskPool = TaskPool()
    protected open fun onInit() {
        // Only the main process starts the realtime queue and registers a screen listener whose
        // callbacks do nothing.
        if (CommonUtils.isMainProcess(this)) {
            RtEventQueue.init()
            ScreenMonitor.getInstance().register(object : ScreenMonitor.Listener { override fun onScreenOn() {}; override fun onScreenOff() {}; override fun onUserPresent() {} }, null)
        }
    }

    override fun attachBaseContext(base: Context?) {
        instance = this
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        onInit()
    }

    override fun startActivity(intent: Intent?) {
        super.startActivity(intent)
    }

    override fun startActivity(intent: Intent?, options: Bundle?) {
        super.startActivity(intent, options)
    }

    companion object {
        var OnSplashStartHome: ((activity: Activity) -> Boolean)? = null

        //主进程启动回调
        var OnMainProcessLaunch: ((Context) -> Unit)? = null

        lateinit var instance: BaseApp
        fun get(): BaseApp {
            return instance
        }
        @JvmName("getApp") fun getInstance() = instance
    }
}
