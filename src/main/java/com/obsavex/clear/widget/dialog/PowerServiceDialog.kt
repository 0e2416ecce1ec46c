/*
 * Asks the user to exempt the app from battery optimization. onCreate fills the description with
 * two red ranges and wires both buttons. Confirm dismisses the dialog and opens the system request
 * screen for this package. show sets the width once the window exists.
 */
package com.obsavex.clear.widget.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.basic.core.util.LogcatUtil
import com.obsavex.clear.R
import com.obsavex.clear.app.App

class PowerServiceDialog(context: Context) : Dialog(context, R.style.CustomDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.power_service_dialog)
        val ssb = SpannableString(context.getString(R.string.power_service_dialog_desc))
        // Offsets 13–17 and 18–22 are fixed positions in the localized string. Each end index is
        // exclusive, so each span colors four characters. The string must be at least 22
        // characters long, or setSpan throws.
        ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_red)),13, 17, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_red)),18, 22, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        findViewById<TextView>(R.id.power_service_dialog_desc).text = ssb
        findViewById<TextView>(R.id.power_service_dialog_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.power_service_dialog_sure).setOnClickListener {
            dismiss()
            // The dialog is dismissed before the settings screen is requested.
            ignoreBatteryOptimization()
        }
    }

    /**
     * 跳转到忽略电池优化的系统设置
     */
    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("BatteryLife")
    private fun ignoreBatteryOptimization() {
        try {
            // The request names this app through a package: URI. If no activity handles it,
            // startActivity throws, and the catch logs the error instead of crashing.
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.data = Uri.parse("package:" + context?.packageName)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            LogcatUtil.d("跳转失败")
        }
    }

    override fun show() {
        super.show()
        // The layout is set after super.show() so it applies to the created window. Screen width
        // minus 140 means a 1080-pixel screen gives a 940-pixel dialog.
        window?.let { it.setLayout(App.getInstance().screenWidth - 140, WindowManager.LayoutParams.WRAP_CONTENT) }
    }

}
