/*
 * Shows the connection details of the current network in a stub layout, together with a native
 * express ad and a close button. The ad object either comes from a sticky LoadNativeExpressEvent
 * received before initView runs, or is created and loaded on inflation. getNetWorkInfo reads the
 * connection type, name and signal strength and hands them to a callback, which writes labels and
 * a speed value into the inflated views.
 */
package com.welreto.alive.fragment

import android.app.Activity
import android.content.Context
import android.net.wifi.WifiManager
import android.os.CountDownTimer
import android.os.Message

import com.ad.core.LoadNativeExpressAd
import com.basic.core.util.AppUtils
import com.basic.core.util.DimenUtils
import com.basic.core.util.LogcatUtil
import com.basic.core.util.NetworkUtil
import com.obsavex.clear.FragmentBindingDelegate
import com.obsavex.clear.R
import com.obsavex.clear.base.viewbinding.BaseFragment
import com.obsavex.clear.data.DataManager
import com.obsavex.clear.databinding.AWifiStateOpenLayoutBinding
import com.obsavex.clear.databinding.WifiJiasuFragmentBinding
import com.obsavex.clear.eventbus.LoadNativeExpressEvent
import com.obsavex.clear.util.UnitConversionUtil
import com.welreto.alive.InsertActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WiFiJiaSuFragment : BaseFragment(R.layout.wifi_jiasu_fragment) {

    companion object {
        /**
         * The getter builds a new fragment on every access, so two reads give two separate
         * instances.
         */
        val instance: WiFiJiaSuFragment
            get() = WiFiJiaSuFragment()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Set either by the sticky event handler or in the inflate listener; being non-null decides
     * whether the listener only shows the ad or also loads it.
     */
    private var loadNativeExpressAd: LoadNativeExpressAd? = null
    private var netWorkSpeedUtils: NetWorkSpeedUtils? = null
    private val binding by FragmentBindingDelegate(WifiJiasuFragmentBinding::class.java)
    private var countDownTimer: CountDownTimer? = null

    /**
     * 广告预加载
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThred(event: Any) {
        // Since the subscription is sticky, an event posted before this fragment registered is
        // delivered on registration; any event type other than LoadNativeExpressEvent is ignored.
        when (event) {
            is LoadNativeExpressEvent -> {
                LogcatUtil.d("显示广告${event.loadNativeExpressAd}")
                this.loadNativeExpressAd = event.loadNativeExpressAd
                // 移除事件，避免重复接收
                EventBus.getDefault().removeStickyEvent(event)
            }
        }
    }

    override fun initListener() {

    }

    override fun initData() {

    }

    override fun initView() {
        // The listener is attached before inflate() is called below, so it runs when the stub is
        // replaced and the inflated views can be bound.
        binding.wifiStateOpen.setOnInflateListener { _, inflated ->
            val inflatedBinding = AWifiStateOpenLayoutBinding.bind(inflated)
            if (this.loadNativeExpressAd == null) {
                this.loadNativeExpressAd = LoadNativeExpressAd(mContext)
                //广告容器
                val adWidth = DimenUtils.getScreenWidth(mContext) - DimenUtils.dp2px(
                    mContext,
                    60f
                ) - DimenUtils.dp2px(mContext, 16)
                // 设置广告宽度
                this.loadNativeExpressAd?.setAdWidth(adWidth)

                this.loadNativeExpressAd?.loadAd(
                    DataManager.getInstance().getAdConfigFormKey("os_wifi_msg"),
                    inflatedBinding.wifiStateConnectContainer
                )
            } else {
                this.loadNativeExpressAd?.showAd(inflatedBinding.wifiStateConnectContainer)
            }
            inflatedBinding.wifiStateConnectClose.setOnClickListener {
                LogcatUtil.d("关闭按钮")
                // The cast assumes the fragment's context is an Activity; any other context throws
                // ClassCastException on click.
                InsertActivity.action(
                    mContext,
                    DataManager.getInstance().getAdConfigFormKey("os_wifi_close_fisv")
                )
                (mContext as Activity).finish()
            }
            getNetWorkInfo { name, _, i ->
                inflatedBinding.wifiStateOpenNameValueTv.text = name
                // Thresholds on the RSSI in dBm: -45 gives "强", -60 gives "中", -70 and below give
                // "弱". When not on Wi-Fi the rssi stays 0, which takes the first branch.
                when {
                    i > -50 -> {
                        inflatedBinding.wifiStateRssiValueTv?.text = "强"
                    }
                    i > -70 -> {
                        inflatedBinding.wifiStateRssiValueTv?.text = "中"
                    }
                    else -> {
                        inflatedBinding.wifiStateRssiValueTv?.text = "弱"
                    }
                }
                // The displayed speed is a random value from 1048576 to 10485760 passed to
                // autoConversion2, not a measured figure.
                val randomLong = AppUtils.randomLong(1024L * 1024, 1024L * 1024 * 10)
                inflatedBinding.wifiStateConnectSpeedValueTv.text =
                    UnitConversionUtil.autoConversion2(
                        randomLong
                    )
            }
        }
        binding.wifiStateOpen.inflate()
    }

    /**
     * Also starts NetWorkSpeedUtils with weakHandler, creating a new instance on each call; the
     * callback runs synchronously before this method returns.
     */
    private fun getNetWorkInfo(block: (String, String, Int) -> Unit) {
        //网络速度监听
        netWorkSpeedUtils = NetWorkSpeedUtils(mContext, weakHandler)
        netWorkSpeedUtils?.startShowNetSpeed()
        var networkName = getString(R.string.unknown_ssid)
        var networkType = ""
        var rssi = 0
        if (NetworkUtil.isConnected(mContext)) {
            if (NetworkUtil.isWifi(mContext)) {
                networkType = getString(R.string.wifi_name)
                val systemService = mContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                networkName = systemService.connectionInfo.ssid
                rssi = systemService.connectionInfo.rssi
                LogcatUtil.d(networkName)
                // Replaces the SSID string reported when the name is not available with the app's
                // own unknown-network text.
                if (networkName.contains("unknown ssid")) {
                    networkName = getString(R.string.unknown_ssid)
                }
            }
            // Checked after the Wi-Fi branch, so if both checks are true the mobile values
            // overwrite the network type.
            if (NetworkUtil.isMobileConnected(mContext)) {
                networkType = getString(R.string.current_network)
                // Only the codes 1, 2 and 3 select a carrier string; any other value leaves the
                // name as set earlier.
                when (NetworkUtil.getOt(mContext)) {
                    1 -> {
                        networkName = getString(R.string.china_mobile)
                    }
                    2 -> {
                        networkName = getString(R.string.china_unicom)
                    }
                    3 -> {
                        networkName = getString(R.string.china_telecom)
                    }
                }
            }
        } else {
            networkName = getString(R.string.unknown_ssid)
            networkType = getString(R.string.current_network)
        }
        block(
            networkName, networkType, rssi
        )
    }

    override fun handleMessage(msg: Message?): Boolean {
        if (msg != null) {
            when (msg.what) {
            }
        }
        // No message codes are handled here, so every message goes to the base implementation.
        return super.handleMessage(msg)
    }
}
