/*
 * Asks the user, from an activity styled as a full-width bottom panel, whether to add a home
 * screen shortcut. initView places the window, adjusts its type on devices below Android 8, and
 * wires the cancel and add buttons, both of which finish the activity. The companion holds the
 * launcher install-shortcut action and a helper that opens this screen.
 */
package com.obsavex.clear.widget.dialog

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.obsavex.clear.R
import com.obsavex.clear.base.BaseActivity
import com.obsavex.clear.ui.start.RomManager
import com.obsavex.clear.util.ShortcutUtils

class ShortcutDialog : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.short_cut_dialog

    override fun initView() {
        super.initView()
        setFinishOnTouchOutside(true)
        val params = window.attributes
        // The window takes the full display width, with no side margin.
        params.width = resources.displayMetrics.widthPixels
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        // Before Android 8, window type depends on the ROM: TYPE_TOAST on MIUI, TYPE_SYSTEM_ALERT elsewhere; later versions keep the activity's own type.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && RomManager.isMIUIRom()) {
            params.type = WindowManager.LayoutParams.TYPE_TOAST;  //弹窗类型，居于Activity之上

        }else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;  //弹窗类型，居于Activity之上

        }
        window.attributes = params

        findViewById<TextView>(R.id.short_cut_cancel).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.short_cut_add).setOnClickListener {
            // The shortcut is requested first, and the screen closes whatever the result.
            ShortcutUtils.addShortcut(this)
            finish()
        }
    }

    companion object {
        /**
         * The setter is private, so code outside the companion can only read this action string.
         */
        var ACTION_ADD_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT"
            private set

        /**
         * 跳转
         */
        fun startDialog(context: Context) {
            // An explicit intent with no extras; initView reads nothing from it.
            context.startActivity(Intent(context, ShortcutDialog::class.java))
        }
    }

}
