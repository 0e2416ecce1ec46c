/*
 * Runs a network check over the rows of a list and then opens a result screen. initView reads the
 * intent extras, attaches the adapter to the RecyclerView and shows the network name. initData
 * fills deviceListItems from a string array and hands the scan runnable to a single background
 * thread. The runnable changes each row's state in place and posts adapter refreshes through
 * weakHandler. onDestroy sets isCancel, which the runnable checks before each row and before it
 * navigates.
 */
package com.obsavex.clear.ui.wifi

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.LogcatUtil
import com.basic.core.util.coreutil.NetworkUtils
import com.obsavex.clear.R
import com.obsavex.clear.adapter.wifi.WifiDeviceListDetailsAdapter
import com.obsavex.clear.base.viewbinding.BaseActivity
import com.obsavex.clear.data.DataManager
import com.obsavex.clear.databinding.WifiDeviceListDetailActivityBinding
import com.obsavex.clear.entity.DeviceListItem
import com.obsavex.clear.eventbus.ADEvent
import com.obsavex.clear.service.BackgroundService
import com.obsavex.clear.ui.cleanflow.CleanUpActivity
import com.obsavex.clear.util.Utils
import com.welreto.alive.AnimiResultActivity
import org.greenrobot.eventbus.EventBus
import java.net.InetAddress
import java.util.concurrent.Executors

class WifiDeviceListDetailActivity : BaseActivity() {
    override fun initListener() {
    }

    override fun initData() {
        //初始化列表数据
        val str = resources.getStringArray(R.array.wifi_device_list_array)
        // Each string becomes one row, so the array length sets how many steps the runnable
        // performs; the row at position 0 is the one that probes the network.
        for (s in str) {
            deviceListItems.add(DeviceListItem(s))
        }
        //开启线程池
        singleThreadExecutor.execute(runnable)
    }

    override fun initView(savedInstanceState: Bundle?) {


        getIntent()?.getStringExtra("flag_title")?.let {
            mTitle = it
        }
        // flag_title and flag_from come from the two companion action overloads, and a missing
        // flag_from falls back to 0.
        from = intent?.getIntExtra("flag_from", 0) ?: 0

        if (from == 1) {
            EventStatisticsUtil.onEvent(mContext, Event.NT_NOTIFICATION, getString(R.string.event_nt_safe_check_fs))
        }

        setTopStyle(binding.wifiDeviceListDetailToolbar.root, mTitle)

        binding.wifiDeviceListDetailRy.layoutManager = LinearLayoutManager(this)
        binding.wifiDeviceListDetailRy.adapter = deviceListAdapter

        ssid = NetworkUtils.getSSID()
        LogcatUtil.d("ssid : $ssid")
        refreshUI()

        BackgroundService.action(mContext)

        EventBus.getDefault().postSticky(ADEvent(
            DataManager.getInstance().getAdConfigFormKey("is_wifi_rub_net_back_fisv"),
            DataManager.getInstance().getAdConfigFormKey("is_wifi_rub_net_fs"),
            DataManager.getInstance().getAdConfigFormKey("is_clear_result_msg")
        ))
    }


    // 填充布局并设置为内容视图
    internal val binding by lazy {
        // The first access inflates the layout and sets it as the content view, so later reads of
        // binding reuse these same views.
        WifiDeviceListDetailActivityBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    internal val deviceListItems = arrayListOf<DeviceListItem>()
    /**
     * The adapter shares deviceListItems, so the runnable can change items in place and then only
     * needs to notify the changed positions.
     */
    private val deviceListAdapter: WifiDeviceListDetailsAdapter = WifiDeviceListDetailsAdapter(deviceListItems)
    private val singleThreadExecutor = Executors.newSingleThreadExecutor()
    private var ssid = ""
    private var animation: Animation? = null
    private var percent: Int = 0
    internal var riskCount = 0
    /**
     * When percents is null, percent is never increased; when it is set, it needs an entry for
     * every row index.
     */
    internal var percents: List<Int>? = null
    internal var isCancel = false
    internal var mTitle = ""
    internal var from = 0

    private val runnable = Runnable {
        //扫描
        var count = 0
        deviceListItems.size.also {
            repeat(it) { position ->


                val item = deviceListItems[position]
                // The return only leaves the current repeat step, so after a cancel every
                // remaining position hits this check and is skipped without being scanned.
                if (isCancel) return@repeat
                item.state = DeviceListItem.State.SCANING
                notifyItem(position)
                when (position) {
                    0 -> {
                        val gatewayByWifi = NetworkUtils.getGatewayByWifi()
                        val index = gatewayByWifi.lastIndexOf(".") + 1
                        val info = gatewayByWifi.substring(0, index)

                        for (num in 1..255) {
                            // Each probe waits up to 10 ms, and count ends as the number of
                            // addresses that answered.
                            if (InetAddress.getByName(info + num).isReachable(10)) {
                                count++
                            }
                        }
                        LogcatUtil.d(count)

                    }
                    else -> {

                        // The other rows do no probing and only pause for the value
                        // Utils.random(500, 1500) returns, in milliseconds.
                        var time = Utils.random(500, 1500).toLong()
                        Thread.sleep(time)

                    }
                }
                item.state = DeviceListItem.State.SCAN_COMPLETE
                item.isRisk = false
                item.isCheck = true
                percents?.get(position)?.let { percent += it }
                notifyItem(position)
                if (item.isRisk) riskCount++
            }


        }
        // If the activity was destroyed during the scan, no result screen is opened.
        if (isCancel) return@Runnable

        weakHandler.post {
            binding.lottieAnimationWifiDevicelistView.clearAnimation()
            // The from flag picks which result screen is opened, and both branches show count in
            // the message and then close this activity.
            if (riskCount == 0) {
                if (from == 1) {
                    //from 1 is 安全检测启动的
                    AnimiResultActivity.action(mContext, DataManager.getInstance().getAdConfigFormKey("is_wifi_rub_net_fs"),
                        mTitle, getString(R.string.wifi_device_list_check_title), getString(R.string.wifi_device_list_check_num, count))
                    finish()
                } else {
                    CleanUpActivity.action(mContext, mTitle, getString(R.string.wifi_device_list_check_title),
                        getString(R.string.wifi_device_list_check_num, count))
                    finish()
                }
            }
        }
    }

    internal fun notifyItem(index: Int) {
        // The runnable runs on the executor thread, so the adapter update is handed to weakHandler
        // instead of being made here directly.
        weakHandler.post { deviceListAdapter.notifyItemChanged(index) }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshUI() {
        // Both a Wi-Fi connection and a 4G connection show ssid, and any other state shows the
        // default name.
        if (NetworkUtils.isWifiConnected()) {
            binding.wifiSpeedUpWifiName.text = ssid
        } else {
            if (NetworkUtils.is4G()) {
                binding.wifiSpeedUpWifiName.text = ssid
            } else {
                binding.wifiSpeedUpWifiName.text = getString(R.string.wifi_speed_up_default_name)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag lets the running scan stop at its next isCancel check.
        isCancel = true
    }


    companion object {
        /**
         * Starts the screen right away with a title, and from stays 0.
         */
        fun action(context: Context?, title: String) {
            context?.apply {
                var intent = Intent(this, WifiDeviceListDetailActivity::class.java)
                intent.putExtra("flag_title", title)
                startActivity(intent)
            }

        }

        /**
         * Returns the Intent without starting it, and sets no title, so mTitle stays empty.
         */
        fun action(context: Context?, from: Int): Intent {
            var intent = Intent(context, WifiDeviceListDetailActivity::class.java)
            intent.putExtra("flag_from", from)
            return intent

        }
    }


}
