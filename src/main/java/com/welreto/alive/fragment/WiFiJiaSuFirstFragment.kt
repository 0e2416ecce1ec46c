/*
 * Shows a three-second countdown screen for wifi speed-up, then hands off to the optimization
 * screen. initView inflates a ViewStub whose inflate listener binds the countdown layout, starts a
 * CountDownTimer that rewrites the button label each second, and wires a close button. When the
 * timer finishes, the optimize activity is launched and the host activity is finished. Closing
 * early cancels the timer and finishes the host activity instead. A separate helper gathers the
 * network name, type label and rssi for a callback, after starting a speed monitor on the shared
 * weakHandler.
 */
package com.welreto.alive.fragment

import android.app.Activity
import android.content.Context
import android.net.wifi.WifiManager
import android.os.CountDownTimer
import android.os.Message
import com.basic.core.util.LogcatUtil
import com.basic.core.util.NetworkUtil
import com.basic.core.util.coreutil.ActivityUtils
import com.obsavex.clear.FragmentBindingDelegate
import com.obsavex.clear.R
import com.obsavex.clear.base.viewbinding.BaseFragment
import com.obsavex.clear.databinding.WifiJiasuFirstFragmentBinding
import com.obsavex.clear.databinding.WifiJiasuFragmentBinding
import com.welreto.alive.dwclear.WifiOptimizeActivity
import kotlin.math.roundToInt

class WiFiJiaSuFirstFragment : BaseFragment(R.layout.wifi_jiasu_fragment) {

    private val binding : WifiJiasuFragmentBinding by FragmentBindingDelegate(WifiJiasuFragmentBinding::class.java)
    private var countDownTimer: CountDownTimer? = null
    private var netWorkSpeedUtils: NetWorkSpeedUtils? = null

    companion object{
        fun getInstance() : WiFiJiaSuFirstFragment {
            return WiFiJiaSuFirstFragment()
        }
    }

    override fun initListener() {

    }

    override fun initView() {

        // The listener must be registered before inflate() below, because it runs during that call
        // and is the only place the countdown layout is bound.
        binding.wifiStateJiasu.setOnInflateListener { _, view->
            val jiasuBinding = WifiJiasuFirstFragmentBinding.bind(view)
            countDownTimer = object : CountDownTimer(3000L, 1000){
                override fun onTick(millisUntilFinished: Long) {
                    // Rounds instead of truncating so the label shows whole seconds left: 2996 ms
                    // gives 3, and 1990 ms gives 2.
                    val time = (millisUntilFinished / 1000f).roundToInt()
                    // Ticks that arrive after the host activity is gone are dropped, so no view of
                    // a dead screen is touched.
                    if (!ActivityUtils.isActivityAlive(mContext)) {
                        return
                    }
                    weakHandler.post {
                        jiasuBinding.wifiJiasuBtn.text = getString(R.string.wifi_jiasu_btn, time)
                    }
                }

                override fun onFinish() {
                    countDownTimer?.cancel()
                    if (!ActivityUtils.isActivityAlive(mContext)) {
                        return
                    }
                    // Posting through the handler runs the launch and the finish on the handler's
                    // thread, in that order.
                    weakHandler.post {
                        LogcatUtil.d("wifi弹窗加速按钮")
                        WifiOptimizeActivity.action(mContext)
                        (mContext as Activity).finish()
                    }
                }

            }
            countDownTimer?.start()
            // Cancelling first keeps onFinish from launching the optimize screen after the user
            // has closed this one.
            jiasuBinding.wifiJiasuCloseBtn.setOnClickListener {
                countDownTimer?.cancel()
                (mContext as Activity).finish()
            }
        }
        binding.wifiStateJiasu.inflate()
    }

    override fun initData() {

    }

    // Passes the network name, the network type label and the wifi signal strength (rssi) to block.
    private fun getNetWorkInfo(block : (ssid: String, str: String, int: Int) -> Unit) {

        netWorkSpeedUtils = NetWorkSpeedUtils(mContext, weakHandler)
        netWorkSpeedUtils?.startShowNetSpeed()

        // These defaults stand when nothing below overrides them; rssi stays 0 unless wifi is
        // connected.
        var netType = ""
        var ssid = getString(R.string.unknown_ssid)
        var int = 0
        val connected = NetworkUtil.isConnected(mContext)
        if (connected){
            if (NetworkUtil.isWifi(mContext)){
                netType = getString(R.string.wifi_name)
                val wifiManager = mContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val connectionInfo = wifiManager.connectionInfo
                ssid = connectionInfo.ssid
                int = wifiManager.connectionInfo.rssi
                LogcatUtil.d(ssid)
                // WifiManager reports a placeholder containing "unknown ssid" when the name is
                // unavailable, so it is swapped for the localized label.
                if (ssid.contains("unknown ssid")){
                    ssid = getString(R.string.unknown_ssid)
                }
            }
            // Checked after wifi, so if both report connected, the mobile label and operator name
            // replace the wifi values while rssi keeps the wifi reading.
            if (NetworkUtil.isMobileConnected(mContext)){
                netType = getString(R.string.current_network)
                // Mobile operator code reported by NetworkUtil
                when (NetworkUtil.getOt(mContext)) {
                    // Codes other than 1 to 3 leave ssid as it was set earlier.
                    1 -> {
                        ssid = getString(R.string.china_mobile)
                    }

                    2 -> {
                        ssid = getString(R.string.china_unicom)
                    }

                    3 -> {
                        ssid = getString(R.string.china_telecom)
                    }
                }
            }
        }else{
            ssid = getString(R.string.unknown_ssid)
            netType = getString(R.string.current_network)
        }
        block.invoke(ssid, netType, int)
    }

    override fun handleMessage(msg: Message?): Boolean {
        when(msg?.what){
        }
        return super.handleMessage(msg)
    }
}
