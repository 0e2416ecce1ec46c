package com.external

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.WindowManager
import com.brinonix.base.PopupBaseActivity
import com.obsavex.clear.databinding.ALockerActivityBinding
import net.talrolor.ApplicationDataIsland
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 锁屏页: 显示在系统锁屏之上, 每分钟刷新时间和日期, 点击解锁提示关闭
 */
class LockerActivity : PopupBaseActivity() {
    private lateinit var binding: ALockerActivityBinding
    private val timeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            showTime()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        binding = ALockerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lockerDeblockMsgLl.setOnClickListener { finish() }
        registerReceiver(timeReceiver, IntentFilter(Intent.ACTION_TIME_TICK))
        showTime()
    }

    private fun showTime() {
        val now = Date()
        binding.lockerTime.text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(now)
        binding.lockerDate.text = SimpleDateFormat("M月d日 EEEE", Locale.CHINA).format(now)
    }

    override fun onResume() {
        super.onResume()
        ApplicationDataIsland.isShowingOwnLockerActivity = true
    }

    override fun onPause() {
        super.onPause()
        ApplicationDataIsland.isShowingOwnLockerActivity = false
    }

    override fun onBackPressed() {
        // 锁屏页不响应返回
    }

    override fun onDestroy() {
        unregisterReceiver(timeReceiver)
        super.onDestroy()
    }
}
