package com.obsavex.clear.ui.wifi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.coreutil.NetworkUtils
import com.obsavex.clear.R
import com.obsavex.clear.adapter.wifi.WifiSpeedUpAdapter
import com.obsavex.clear.base.viewbinding.BaseActivity
import com.obsavex.clear.data.DataManager
import com.obsavex.clear.databinding.WifiSpeedUpActivityBinding
import com.obsavex.clear.entity.DeviceListItem
import com.obsavex.clear.eventbus.ADEvent
import com.obsavex.clear.service.BackgroundService
import com.obsavex.clear.ui.cleanflow.CleanUpActivity
import com.obsavex.clear.util.Utils
import com.welreto.alive.AnimiResultActivity
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.Executors

/**
 * WiFi加速：逐项执行 WifiSpeedUpModel 给出的加速步骤，全部完成后打开结果页
 */
class WifiSpeedUpActivity : BaseActivity() {

    private val binding by inflate<WifiSpeedUpActivityBinding>()
    private val speedUpItems = ArrayList<DeviceListItem>()
    private val speedUpAdapter = WifiSpeedUpAdapter(speedUpItems)
    private val singleThreadExecutor = Executors.newSingleThreadExecutor()
    private val model = WifiSpeedUpModel()
    /**
     * Written on the main thread in onDestroy and read on the executor thread. volatile makes the
     * write visible there.
     */
    @Volatile
    private var isCancel = false
    private var mTitle = ""
    private var from = 0
    private var networkName = ""

    /**
     * Runs on the single executor thread. Adapter updates and the result page go through
     * weakHandler onto the main thread.
     */
    private val runnable = Runnable {
        for (i in speedUpItems.indices) {
            // Checked before each item. An item already sleeping still finishes its wait first.
            if (isCancel) return@Runnable
            val item = speedUpItems[i]
            item.state = DeviceListItem.State.SCANING
            notifyItem(i)
            // Each step waits a random time from Utils.random(500, 1500), in milliseconds.
            Thread.sleep(Utils.random(500, 1500).toLong())
            item.state = DeviceListItem.State.SCAN_COMPLETE
            item.isCheck = true
            notifyItem(i)
        }
        // Checked again, so a destroyed screen opens no result page.
        if (isCancel) return@Runnable
        weakHandler.post {
            binding.lottieAnimationWifiSpeedUpView.clearAnimation()
            val resultDesc = "当前网络：$networkName"
            // from 1 marks the notification entry, built by action(context, from).
            if (from == 1) {
                AnimiResultActivity.action(mContext, DataManager.getInstance().getAdConfigFormKey("is_wifi_speed_fs"),
                    mTitle, "加速完成", resultDesc)
            } else {
                CleanUpActivity.action(mContext, mTitle, "加速完成", resultDesc)
            }
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mTitle = intent.getStringExtra("flag_title") ?: getString(R.string.wifi_speed_up)
        from = intent.getIntExtra("flag_from", 0)
        if (from == 1) {
            EventStatisticsUtil.onEvent(mContext, Event.NT_NOTIFICATION, getString(R.string.event_nt_speed_fs))
        }
        setTopStyle(binding.wifiSpeedUpDetailToolbar.root, mTitle)
        binding.wifiDeviceListDetailRy.layoutManager = LinearLayoutManager(this)
        binding.wifiDeviceListDetailRy.adapter = speedUpAdapter

        networkName = if (NetworkUtils.isWifiConnected() || NetworkUtils.is4G()) NetworkUtils.getSSID()
        else getString(R.string.wifi_speed_up_default_name)
        binding.wifiSpeedUpWifiName.text = networkName

        BackgroundService.action(mContext)
        // Sticky, so a subscriber that registers later still receives these ad keys.
        EventBus.getDefault().postSticky(ADEvent(
            DataManager.getInstance().getAdConfigFormKey("is_wifi_speed_back_fisv"),
            DataManager.getInstance().getAdConfigFormKey("is_wifi_speed_fs"),
            DataManager.getInstance().getAdConfigFormKey("is_clear_result_msg")
        ))
    }

    override fun initData() {
        model.clistData.observe(this, Observer { list ->
            speedUpItems.clear()
            speedUpItems.addAll(list)
            speedUpAdapter.notifyDataSetChanged()
            // Every emission of clistData queues one more run. The single thread runs them one
            // after another.
            singleThreadExecutor.execute(runnable)
        })
        model.initData()
    }

    override fun initListener() {}

    private fun notifyItem(index: Int) {
        weakHandler.post { speedUpAdapter.notifyItemChanged(index) }
    }

    override fun onDestroy() {
        super.onDestroy()
        isCancel = true
        // shutdown does not interrupt the running loop. isCancel ends it at its next check.
        singleThreadExecutor.shutdown()
    }

    companion object {
        fun action(context: Context?, title: String) {
            context?.startActivity(Intent(context, WifiSpeedUpActivity::class.java).putExtra("flag_title", title))
        }

        /**
         * 只构建 Intent（通知栏入口），由调用方启动
         */
        fun action(context: Context?, from: Int): Intent {
            return Intent(context, WifiSpeedUpActivity::class.java).putExtra("flag_from", from)
        }
    }
}
