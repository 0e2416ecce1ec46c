package com.obsavex.clear.util

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.basic.core.util.LogcatUtil
import com.basic.core.util.MMKVUtil
import com.basic.core.util.WeakHandler

class OutSideUtil {

    companion object {


        fun action(paramIntent: Intent, paramContext: Context) {
            paramIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val test = PendingIntent.getActivity(paramContext, 0, paramIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            try {
                test.send()
                paramContext.startActivity(paramIntent)
                LogcatUtil.d("startActivity")
            } catch (car: Exception) {
                LogcatUtil.d(car.message)
                try {

                    paramContext.startActivity(paramIntent)
                    LogcatUtil.d("startActivity")
                } catch (test: Exception) {
                    LogcatUtil.d(test.message)
                }
            }
            val mNotificationManager = NotificationManagerCompat.from(paramContext)
            createNotificationChannel(paramContext)
            val notification: Notification? =
                buildNotification(paramContext, paramIntent)
            if (notification != null) {
                try {
                    val handler = WeakHandler()
                    // Fires the pending intent again through the alarm manager unless the page is already shown
                    handler.postDelayed({
                        val isShow = MMKVUtil.decodeBoolean("IS_SHOW_FLAG")
                        if (!isShow) {
                            val am =
                                paramContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                            am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 10, test)
                            LogcatUtil.d("弹窗")
                        }
                    }, 500)
                    mNotificationManager.cancel(20)
                    mNotificationManager.notify(20, notification)
                    return
                } catch (car: Exception) {
                    return
                }
            }


        }

        private fun createNotificationChannel(paramContext: Context) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return
            }
            val notificationManager =
                paramContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            var notificationChannel: NotificationChannel? = null
            if (notificationManager != null) {
                val id = paramContext.packageName + "active"
                notificationChannel = NotificationChannel(
                    id,
                    paramContext.packageName + "scene",
                    NotificationManager.IMPORTANCE_HIGH
                )

                notificationChannel.enableLights(false)
                notificationChannel.setShowBadge(false)
                notificationChannel.enableVibration(false)


                notificationManager.createNotificationChannel(notificationChannel)
            }
        }


        private fun buildNotification(paramContext: Context?, paramIntent: Intent): Notification? {
            if (paramContext == null) return null
            val paramis = paramContext.packageName + "active"
            val builder = NotificationCompat.Builder(
                paramContext,
                paramis
            )
            PendingIntent.getActivity(
                paramContext,
                0,
                paramIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

            return Utils.getFixedNotification(paramContext)

        }

    }

}
