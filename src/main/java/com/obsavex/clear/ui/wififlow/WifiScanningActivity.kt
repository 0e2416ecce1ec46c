/*
 * Connects to a Wi-Fi network named by SSID and password extras, shows the steps in a list, then
 * opens CleanUpActivity with a success or failure result. initView starts the connection through
 * WifiTools, registers a network status listener and sets an 8-second timeout that reports
 * failure. When the listener still sees Wi-Fi one second after a connection, it clears all pending
 * handler callbacks, including that timeout. It then advances the first two list items and reports
 * success a second later. initListener observes the view model's list only when initView has
 * already created viewModel.
 */
package com.obsavex.clear.ui.wififlow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.basic.core.util.LogcatUtil
import com.basic.core.util.coreutil.NetworkUtils
import com.obsavex.clear.adapter.WifiScanningAdapter
import com.obsavex.clear.base.viewbinding.BaseActivity
import com.obsavex.clear.data.DataManager
import com.obsavex.clear.databinding.WifiScanningActivityBinding
import com.obsavex.clear.entity.DeviceListItem
import com.obsavex.clear.eventbus.ADEvent
import com.obsavex.clear.eventbus.WifiConnectSuccessEvent
import com.obsavex.clear.service.BackgroundService
import com.obsavex.clear.ui.cleanflow.CleanUpActivity
import com.obsavex.clear.util.WifiTools
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WifiScanningActivity : BaseActivity() {

    private var viewModel: WifiScanningViewModel? = null

    // Inflates the view binding reflectively and sets it as the content view
    private val binding by lazy {
        val inflated = WifiScanningActivityBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as WifiScanningActivityBinding
        setContentView(inflated.root)
        inflated
    }

    internal val mAdapter = WifiScanningAdapter()//adapter
    internal var mTitle = ""//标题
    internal var ssid = ""
    private var password = ""

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Receives every posted event type, logging each one's class name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThred(event: Any) {
        LogcatUtil.d(event.javaClass.name)
        if (event is WifiConnectSuccessEvent) {
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        BackgroundService.action(mContext)
        viewModel = ViewModelProvider(this).get(WifiScanningViewModel::class.java)
        val wifiScanningRy = binding.wifiScanningRy
        wifiScanningRy.layoutManager = LinearLayoutManager(this)
        wifiScanningRy.adapter = mAdapter

        // If the extra is missing, toString() on the null gives the text "null" rather than an
        // empty title.
        mTitle = (getIntent().getStringExtra("title")).toString()
        viewModel?.connectWifi()
        val stringExtra = getIntent().getStringExtra(WIFI_SSID)
        if (stringExtra != null) {
            ssid = stringExtra
        }
        val passwordExtra = getIntent().getStringExtra(WIFI_PASS)
        if (passwordExtra != null) {
            password = passwordExtra
        }
        // With no extras, this is called with empty strings, since ssid and password keep their
        // defaults.
        WifiTools.getInstance().connectWifi(ssid, password)
        // onDestroy removes this registration.
        NetworkUtils.registerNetworkStatusChangedListener(networkStatusChangedListener)
        //8秒后连接不成功输入密码不正确
        weakHandler.postDelayed(Runnable {
            CleanUpActivity.action(mContext, mTitle, "连接失败", "密码输入错误")
            if (NetworkUtils.isConnected()) {
                EventBus.getDefault().postSticky(
                    ADEvent(
                        null, null, DataManager.getInstance()
                            .getAdConfigFormKey(
                                "is_wifi_level_msg"
                            )
                    )
                )
            }
            finish()
        }, 8000)
    }

    private val networkStatusChangedListener: NetworkUtils.OnNetworkStatusChangedListener =
        object : NetworkUtils.OnNetworkStatusChangedListener {
            override fun onDisconnected() {
                LogcatUtil.d("onDisconnected")
            }

            override fun onConnected(networkType: NetworkUtils.NetworkType?) {
                LogcatUtil.d(networkType?.name)
                LogcatUtil.d(NetworkUtils.isWifiConnected())
                // Waits 1000 ms and checks again, so a connection that is not Wi-Fi, or drops
                // within that second, does not count as success.
                weakHandler.postDelayed(Runnable {
                    LogcatUtil.d(NetworkUtils.isWifiConnected())
                    if (NetworkUtils.isWifiConnected()) {
                        // A null token removes every pending callback on this handler, including
                        // the 8-second failure timeout and any earlier delayed checks.
                        weakHandler.removeCallbacksAndMessages(null)
                        LogcatUtil.d("network wifi  onConnected")
                        (mAdapter.getItem(0) as DeviceListItem?)?.state =
                            DeviceListItem.State.SCAN_COMPLETE
                        (mAdapter.getItem(1) as DeviceListItem?)?.state =
                            DeviceListItem.State.SCANING
                        mAdapter.notifyDataSetChanged()
                        // The success result appears about 2 seconds after onConnected: one second
                        // for the recheck and one for this delay.
                        weakHandler.postDelayed(Runnable {
                            CleanUpActivity.action(mContext, mTitle, "连接成功", "已连接$ssid")
                            EventBus.getDefault().postSticky(
                                ADEvent(
                                    null, null, DataManager.getInstance()
                                        .getAdConfigFormKey(
                                            "is_wifi_level_msg"
                                        )
                                )
                            )
                            finish()
                        }, 1000)
                    }
                }, 1000)
            }
        }

    override fun initListener() {
        // eles is null when viewModel was never created, and then nothing is observed.
        val eles = viewModel?.getEles()
        if (eles != null) {
            // With this activity as lifecycle owner, updates stop once it is destroyed.
            eles.observe(this, Observer { list -> mAdapter.setNewData(list) })
        }
    }

    override fun initData() {}
    override fun onDestroy() {
        super.onDestroy()
        NetworkUtils.unregisterNetworkStatusChangedListener(networkStatusChangedListener)
    }

    companion object {
        const val WIFI_SSID = "wifi_ssid"
        const val WIFI_PASS = "wifi_pass"
        /**
         * password may be null, which makes getStringExtra return null in initView, so password
         * stays empty there.
         */
        fun action(context: Context?, title: String, account: String, password: String?) {
            if (null != context) {
                val starter = Intent(context, WifiScanningActivity::class.java)
                starter.putExtra("title", title)
                starter.putExtra(WIFI_SSID, account)
                starter.putExtra(WIFI_PASS, password)
                context.startActivity(starter)
            }
        }
    }
}
