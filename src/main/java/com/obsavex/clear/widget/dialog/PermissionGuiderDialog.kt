/*
 * Shows a permission guide animation in an activity styled as a centered floating window. initView
 * sizes the window, chooses its window type by API level and ROM, and loads the GIF. A tap on the
 * GIF or outside the window closes it with no exit animation.
 */
package com.obsavex.clear.widget.dialog

import android.os.Build
import android.view.Gravity
import android.view.WindowManager
import com.basic.core.util.ActivityManager
import com.obsavex.clear.R
import com.obsavex.clear.base.BaseActivity
import com.obsavex.clear.ui.start.RomManager
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class PermissionGuiderDialog : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_permission_guider

    override fun initView() {
        super.initView()
        setFinishOnTouchOutside(true)
        // Registers this activity with the ActivityManager singleton.
        ActivityManager.getInstance().addActivity(this)

        val params = window.attributes
        // Leaves 140 pixels of screen width unused, split evenly because gravity is centered; a
        // 1080-pixel screen gives a 940-pixel window.
        params.width = resources.displayMetrics.widthPixels - 140
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The activity window keeps its application window type.
        } else if (RomManager.isMIUIRom()) {
            // Below Android 8, MIUI gets TYPE_TOAST here and every other ROM gets
            // TYPE_SYSTEM_ALERT in the next branch.
            params.type = WindowManager.LayoutParams.TYPE_TOAST;  //弹窗类型，居于Activity之上

        }else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;  //弹窗类型，居于Activity之上

        }

        // Reassigning the attributes applies the size, gravity and type changes to the window.
        window.attributes = params

        //指引说明 gif
        val drawable = GifDrawable(resources, R.drawable.permission_guide)
        findViewById<GifImageView>(R.id.permission_guider_gif).setImageDrawable(drawable)
        findViewById<GifImageView>(R.id.permission_guider_gif).setOnClickListener { finish() }
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations makes the window close without a transition.
        overridePendingTransition(0, 0)
    }

}
