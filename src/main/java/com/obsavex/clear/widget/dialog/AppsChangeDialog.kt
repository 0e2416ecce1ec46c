package com.obsavex.clear.widget.dialog

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Handler
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.ActivityManager
import com.basic.core.util.AppUtils
import com.basic.core.util.LogcatUtil
import com.basic.core.util.WeakHandler
import com.obsavex.clear.GlideImageLoader
import com.obsavex.clear.R
import com.obsavex.clear.base.BaseActivity
import com.obsavex.clear.entity.AllClearBean
import com.obsavex.clear.eventbus.AutoClearAppEvent
import com.obsavex.clear.eventbus.ClearEvent
import com.obsavex.clear.ui.start.RomManager
import com.obsavex.clear.util.Utils

import kotlin.concurrent.thread

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AppsChangeDialog : BaseActivity() {
    companion object {
        const val APP_ACTION = "action"
        const val APP_PACKAGE_NAME = "packageName"

        fun startActivity(context: Context, action: String, packageName: String) {
            val intent = Intent(context, AppsChangeDialog::class.java)
            intent.putExtra(APP_ACTION, action)
            intent.putExtra(APP_PACKAGE_NAME, packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            LogcatUtil.d("跳转")
        }

        fun startDialog(paramContext: Context, action: String, pkgname: String) {
            val handler = WeakHandler()
            handler.postDelayed({
                AppsChangeDialog.action(paramContext, action, pkgname) }, 2000)
        }


        fun action(paramContext: Context, action: String, pkgname: String) {
            val intent = Intent(paramContext, AppsChangeDialog::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(APP_ACTION, action)
            intent.putExtra(APP_PACKAGE_NAME, pkgname)
            val mainActivitPendingIntent = PendingIntent.getActivity(paramContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT)
            try {
                mainActivitPendingIntent.send()
                paramContext.startActivity(intent)
            } catch (e : Exception) {
                LogcatUtil.d(e.message)
                try {
                    paramContext.startActivity(intent)
                } catch (e : Exception) {
                    LogcatUtil.d(e.message)
                }
            }
            val compat = NotificationManagerCompat.from(paramContext)
            createActiveChannel(paramContext)
            val notification = buildNotification(paramContext, intent)
            if (notification != null) {
                try {
                    Handler().postDelayed({
                        val alarmManager = paramContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 10000L
                                , mainActivitPendingIntent)
                    }, 1000)
                    compat.cancel(99)
                    compat.notify(99, notification)
                } catch (excetpion : Exception) {
                }
            }
        }

        fun buildNotification(paramContext: Context, paramIntent: Intent): Notification? {
            val builder = NotificationCompat.Builder(paramContext, paramContext.packageName + "active")
            val pintent = PendingIntent.getActivity(paramContext, 0, paramIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            return builder.setContentText("正在保护您的手机").setSmallIcon(R.drawable.icon_logo).setLargeIcon(BitmapFactory.decodeResource(paramContext.resources, R.drawable.icon_logo)).setAutoCancel(true).setDefaults(4).setPriority(NotificationCompat.PRIORITY_MAX).setFullScreenIntent(pintent,true).build()
        }

        fun createActiveChannel(paramContext: Context) {
            if (Build.VERSION.SDK_INT >= 26) {
                val manager = paramContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val channel = NotificationChannel(paramContext.packageName + "active", paramContext.packageName + "scene", NotificationManager.IMPORTANCE_HIGH)
                channel.enableLights(false)
                channel.setShowBadge(false)
                channel.enableVibration(false)
                manager.createNotificationChannel(channel)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.apps_change_dialog
    }

    val mContext: AppsChangeDialog = this
    private var action = ""//FIXME 安装时无法判断是否是自动升级
    var mPackageName = ""

    override fun initView() {
        LogcatUtil.d("1")
        super.initView()
        LogcatUtil.d("2")
        EventBus.getDefault().register(this)
        val lp = window.attributes
        val metrics = resources.displayMetrics
        val width = metrics.widthPixels

        lp.width = width - 140
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        if (RomManager.isMIUIRom()) {
            lp.type = WindowManager.LayoutParams.TYPE_TOAST
        }else {
            lp.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }
        window.attributes = lp
        action = "${intent.getStringExtra(APP_ACTION)}"
        mPackageName = "${intent.getStringExtra(APP_PACKAGE_NAME)}"
        LogcatUtil.d("AppsChangeDialog")
        when(action) {
            Intent.ACTION_PACKAGE_ADDED -> {
                installApp()
            }
            Intent.ACTION_PACKAGE_REMOVED -> {
                unInstallApp()

            }
            else -> {
                installApp()
            }
        }

        findViewById<Button>(R.id.dialog_use).setOnClickListener {
            AppUtils.outSide(mContext, getString(R.string.clear_clean_up))
            ActivityManager.getInstance().removeActivity(mContext)
            finish()
        }

    }

    private fun installApp() {
        EventStatisticsUtil.onEvent(this, Event.APP_CHANGES, "安装")
        val pm = packageManager
        thread {
            try {
                val packageInfo = pm.getPackageInfo(mPackageName, 0)
                val appName = packageInfo.applicationInfo.loadLabel(pm).toString()
                val info = pm.getApplicationInfo(mPackageName, 0)
                val icon = pm.getApplicationIcon(info) //图标
                runOnUiThread {
                    GlideImageLoader.loadLocalImage(mContext, icon, findViewById<ImageView>(R.id.dialog_icon))
                    val titleView = findViewById<TextView>(R.id.dialog_title)
                    titleView.text = appName
                    val size = Utils.random(200, 1000).toFloat() / 10
                    val clearEvent = AllClearBean()
                    clearEvent.size = (size * 1024 * 1024).toLong()
                    EventBus.getDefault().postSticky(ClearEvent(clearEvent))
                    val text = "发现新应用安装，产生${size}MB安装垃圾"
                    val ss = SpannableString(text)
                    ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_red))
                            ,10, 10 + size.toString().length + 2, SpannableString.SPAN_INCLUSIVE_INCLUSIVE)
                    findViewById<TextView>(R.id.dialog_desc).text = ss
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

        }
    }

    private fun unInstallApp() {
        EventStatisticsUtil.onEvent(this, Event.APP_CHANGES, "卸载")
        thread {
            LogcatUtil.d("mPackageName $mPackageName")
            runOnUiThread {
                val titleView = findViewById<TextView>(R.id.dialog_title)
                titleView.text = "卸载残留"
                val size = Utils.random(200, 1000).toFloat() / 10
                val clearEvent = AllClearBean()
                clearEvent.size = (size * 1024 * 1024).toLong()
                EventBus.getDefault().postSticky(ClearEvent(clearEvent))
                val text = "应用已卸载，产生${size}MB残留垃圾"
                val ss = SpannableString(text)
                ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_red))
                        , 8,
                        8 + size.toString().length + 2,
                        SpannableString.SPAN_INCLUSIVE_INCLUSIVE)
                findViewById<TextView>(R.id.dialog_desc).text = ss
                if (!mContext.isDestroyed) {
                    GlideImageLoader.loadLocalImage(mContext, R.drawable.icon_uninstall_remain,
                            findViewById<ImageView>(R.id.dialog_icon))
                }
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: Any) {
        if (event is AutoClearAppEvent) {
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    override fun onStart() {
        super.onStart()
        LogcatUtil.d("'onstart")
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0,0)
    }

    override fun isAdd(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityManager.getInstance().removeActivity(this)
        EventBus.getDefault().unregister(this)
    }
}
