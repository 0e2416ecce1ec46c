/*
 * Listens for ACTION_CLOSE_SYSTEM_DIALOGS broadcasts and reads their reason extra to tell a Home
 * press apart from recent-apps, lock and assist cases. Only the Home-key reason acts, finishing
 * the received Context as an Activity; the other reasons are only logged. The receiver therefore
 * has to be registered with an Activity context, or the cast throws.
 */
package com.obsavex.clear.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.basic.core.util.LogcatUtil

class HomeWatcherReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        // action!! throws when the intent carries no action.
        Log.i(LOG_TAG, "onReceive: action: " + action!!)
        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS == action) {
            // android.intent.action.CLOSE_SYSTEM_DIALOGS
            val reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY)
            Log.i(LOG_TAG, "reason: " + reason)


            // A missing reason extra matches no branch, so nothing happens.
            if (SYSTEM_DIALOG_REASON_HOME_KEY == reason) {
                // 短按Home键
                LogcatUtil.d(LOG_TAG + SYSTEM_DIALOG_REASON_HOME_KEY)
                (context as Activity).finish()

            } else if (SYSTEM_DIALOG_REASON_RECENT_APPS == reason) {
                // 长按Home键 或者 activity切换键
                Log.i(LOG_TAG, "long press home key or activity switch")

            } else if (SYSTEM_DIALOG_REASON_LOCK == reason) {
                // 锁屏
                Log.i(LOG_TAG, "lock")

            } else if (SYSTEM_DIALOG_REASON_ASSIST == reason) {
                Log.i(LOG_TAG, "assist")

            }
        }
    }

    companion object {

        /**
         * The reason values below are compared against the broadcast's reason extra to pick the
         * case.
         */
        private val LOG_TAG = "HomeReceiver"
        private val SYSTEM_DIALOG_REASON_KEY = "reason"
        private val SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps"
        private val SYSTEM_DIALOG_REASON_HOME_KEY = "homekey"
        private val SYSTEM_DIALOG_REASON_LOCK = "lock"
        private val SYSTEM_DIALOG_REASON_ASSIST = "assist"
    }
}
