/*
 * Debug screen that shows this device's id and MAC from DeviceConfig as a small JSON string.
 * Tapping the text copies it to the clipboard and shows a toast.
 */
package com.obsavex.clear.ui.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import com.basic.core.util.LogcatUtil
import com.basic.core.util.ToastUtil
import com.obsavex.clear.R
import com.obsavex.clear.base.BaseActivity
import com.umeng.commonsdk.statistics.common.DeviceConfig

class TestActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.test_activity2
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.device_info).let {
            it.text = getTestDeviceInfo(this)
            it.setOnClickListener {
                val clipboardManager: ClipboardManager? = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // trim() drops surrounding whitespace before the text goes to the clipboard.
                val clipData = ClipData.newPlainText("DeviceInfo", (it as TextView).text.toString().trim())
                clipboardManager?.setPrimaryClip(clipData)
                ToastUtil.getInstance().toastShowS("设备已复制到粘贴板")
            }
        }
    }

    /**
     * Builds {"device_id":"…","mac":"…"} by string concatenation; a null context or any exception
     * (its message is logged) leaves the empty string as the result.
     */
    fun getTestDeviceInfo(context: Context?): String {
        var device_id = ""
        if (context != null) {
            try {
                device_id = "{\"device_id\":\"" + DeviceConfig.getDeviceIdForGeneral(context) + "\",\"mac\":\"" + DeviceConfig.getMac(context) + "\"}"
            } catch (e: Exception) {
                LogcatUtil.d(e.message)
            }
        }
        return device_id
    }
}
