package com.welreto.alive

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.basic.core.util.LogcatUtil
import com.obsavex.clear.base.viewbinding.BaseActivity
import com.obsavex.clear.databinding.DwDialogBinding
import com.obsavex.clear.util.Utils
import com.welreto.alive.fragment.AppChangeFragment
import com.welreto.alive.fragment.DwJiaSuFragment
import com.welreto.alive.fragment.PowerConnectFragment
import com.welreto.alive.fragment.PowerDisConnectFragment
import com.welreto.alive.fragment.WallpaperFragment
import com.welreto.alive.fragment.WiFiJiaSuFirstFragment
import com.welreto.alive.fragment.WiFiJiaSuFragment
import com.welreto.alive.fragment.WifiFragment

/**
 * 应用外弹窗: 按 action 显示 fragment 目录下对应的页面
 */
class DwDialog : BaseActivity() {
    private val binding by lazy { DwDialogBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    companion object {
        /**
         * pkg only matters for the package added, removed and replaced actions.
         */
        fun bringToFront(context: Context?, action: String, pkg: String = "") {
            context ?: return
            // 1触发 4开始 3无法弹出
            Utils.eventSendByType(context, action, 1)
            val intent = Intent(context, DwDialog::class.java)
                .putExtra("action", action)
                .putExtra("pkg", pkg)
            // Starting an activity from a non-activity context needs a new task, or startActivity
            // throws.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // A failed launch is logged and reported as 3 instead of being thrown.
            try {
                context.startActivity(intent)
                Utils.eventSendByType(context, action, 4)
            } catch (e: Exception) {
                LogcatUtil.d(e)
                Utils.eventSendByType(context, action, 3)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing action becomes empty and falls into the null branch below.
        val action = intent.getStringExtra("action") ?: ""
        val fragment: Fragment? = when (action) {
            Intent.ACTION_PACKAGE_ADDED, Intent.ACTION_PACKAGE_REMOVED, Intent.ACTION_PACKAGE_REPLACED ->
                AppChangeFragment.getInstance(action, intent.getStringExtra("pkg") ?: "")
            Intent.ACTION_POWER_CONNECTED -> PowerConnectFragment.getInstance(action)
            Intent.ACTION_POWER_DISCONNECTED -> PowerDisConnectFragment.getInstance(action)
            "action_wallpaper" -> WallpaperFragment.getInstance(action)
            "dw_jiasu" -> DwJiaSuFragment.getInstance()
            "wifi_dw_jiasu" -> WiFiJiaSuFragment.instance
            "wifi_dw_jiasu_first" -> WiFiJiaSuFirstFragment.getInstance()
            WifiManager.NETWORK_STATE_CHANGED_ACTION -> WifiFragment.getInstance()
            else -> null
        }
        // Unknown actions report 3 and close without showing anything.
        if (fragment == null) {
            Utils.eventSendByType(mContext, action, 3)
            finish()
            return
        }
        val container = binding.dwFramelayout.id
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(container, fragment).commit()
        }
        // 2 is sent only after the fragment is in place.
        Utils.eventSendByType(mContext, action, 2)
    }

    override fun initData() {}
    override fun initListener() {}
}
