/*
 * Shows the home Wi-Fi screen: a RecyclerView filled from WifiViewModel's scanResults, with a top
 * child fragment showing the connected network name. refreshUI picks the state. With Wi-Fi on,
 * fine location granted and GPS on, it asks the view model for scan results. Otherwise it clears
 * them and sets a no-permission or Wi-Fi-off empty view. When results arrive, refreshData marks
 * the entry whose title equals the stored ssid. EventBus events, network status callbacks and
 * onResume all lead back into this path.
 */
package com.obsavex.clear.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context.WIFI_SERVICE
import android.net.wifi.WifiManager
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.LogcatUtil
import com.basic.core.util.coreutil.NetworkUtils
import com.basic.core.util.coreutil.Utils
import com.obsavex.clear.FragmentBindingDelegate
import com.obsavex.clear.R
import com.obsavex.clear.adapter.MainWifiAdapter
import com.obsavex.clear.base.viewbinding.BaseFragment
import com.obsavex.clear.data.DataManager
import com.obsavex.clear.databinding.MainWifiFragmentBinding
import com.obsavex.clear.databinding.MainWifiTopTitleFragmentBinding
import com.obsavex.clear.entity.LayoutElementParcelable
import com.obsavex.clear.eventbus.NoGpsPermissionResultEvent
import com.obsavex.clear.eventbus.OpenGpsResultEvent
import com.obsavex.clear.eventbus.RefreshWifiEvent
import com.obsavex.clear.ui.wifiinfo.WifiInfoActivity
import com.obsavex.clear.util.GpsUtil
import com.obsavex.clear.widget.WifiNoPermissionView
import com.permissionx.guolindev.PermissionX

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * wifi首页
 */
class WifiFragment : BaseFragment(R.layout.main_wifi_fragment), View.OnClickListener {
    private val binding: MainWifiFragmentBinding by FragmentBindingDelegate(MainWifiFragmentBinding::class.java)

    private var topBinding: MainWifiTopTitleFragmentBinding? = null

    private var wifiTopFragment: WifiTopFragment? = null

    private var wifiViewModel: WifiViewModel? = null

    private val mAdapter = MainWifiAdapter()

    /**
     * Name of the connected network, written by refreshUI and refreshData; refreshData compares
     * every result title against it, so it must be current before results are matched.
     */
    private var ssid = ""

    /**
     * Sticky subscriber on the main thread, so the last posted event of a type is delivered again
     * when the fragment registers. A denied location request does nothing further.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThred(event: Any) {
        if (event is OpenGpsResultEvent) {
            refreshUI()
        } else if (event is RefreshWifiEvent) {
            LogcatUtil.d("刷新数据")
            val wifiManager = Utils.getApp().applicationContext.getSystemService(
                WIFI_SERVICE
            ) as WifiManager
            wifiManager.startScan()
            // The 2000 ms delay gives the scan started above time to run before refreshUI reads
            // results.
            weakHandler.postDelayed({ refreshUI() }, 2000)
        } else if (event is NoGpsPermissionResultEvent) {
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .request { allGranted: Boolean, grantedList: List<String>, deniedList: List<String> ->
                    if (allGranted) {
                        refreshUI()
                    }
                }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView() {

        // initListener observes through this field with safe calls, so the scan-results observer
        // is only attached if this assignment has already happened.
        wifiViewModel = ViewModelProvider(this)[WifiViewModel::class.java]
        //顶部UI
        wifiTopFragment =
            childFragmentManager.findFragmentById(R.id.wifi_module1_layout) as WifiTopFragment?
        //中部刷新
        binding.mainWifiRy.layoutManager = LinearLayoutManager(mContext)
        binding.mainWifiRy.adapter = mAdapter
        val wifiManager = Utils.getApp().applicationContext.getSystemService(
            WIFI_SERVICE
        ) as WifiManager
        wifiManager.startScan()
        // A scan is started first so refreshUI's request has fresh results to read.
        refreshUI()
        //监听wifi状态
        NetworkUtils.registerNetworkStatusChangedListener(onNetworkStatusChangedListener)
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        // Each return to the foreground asks again for scan results, paired with clearHandler in
        // onPause.
        wifiViewModel?.getWifiScanResult()

    }
    override fun onPause() {
        super.onPause()
        wifiViewModel?.clearHandler()

    }

    override fun initListener() {
        // refreshData changes isChecked on the same list objects before setNewData shows them.
        wifiViewModel?.scanResults?.observe(this) { eles ->
            refreshData(eles)
            mAdapter.setNewData(eles)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item: LayoutElementParcelable = mAdapter.getItem(position) as LayoutElementParcelable
            // Opens the detail screen for the tapped network's element and records a statistics
            // event.
            WifiInfoActivity.action(mContext, item)
            EventStatisticsUtil.onEvent(mContext, Event.HOME_WIFI_LIEVEL_OTHER)
        }
    }

    override fun onClick(view: View) {

    }

    //更新UI
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshUI() {
        // Three outcomes: Wi-Fi off shows wifiOff(); Wi-Fi on but permission or GPS missing shows
        // noPermission(); otherwise results are requested.
        if (NetworkUtils.getWifiEnabled()) {
            //有权限并且定位服务开启
            if (PermissionX.isGranted(
                    mContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) && GpsUtil.isOPen(mContext)
            ) {
                LogcatUtil.d("有权限")
                LogcatUtil.d("gps是否开启：" + GpsUtil.isOPen(mContext))
                // Logs the GPS state again one second later; it does not affect the result request
                // below.
                weakHandler.postDelayed(
                    { LogcatUtil.d(GpsUtil.isOPen(mContext)) },
                    1000
                )
                wifiViewModel?.getWifiScanResult()
            } else {
                LogcatUtil.d("没有权限")
                // Clearing the view model empties the list so the empty view set next becomes
                // visible.
                wifiViewModel?.clear()
                //请求授权
                mAdapter.setEmptyView(
                    WifiNoPermissionView(
                        mContext
                    ).noPermission()
                )
            }
        } else {
            LogcatUtil.d("...")
            wifiViewModel?.clear()
            mAdapter.setEmptyView(
                WifiNoPermissionView(mContext).wifiOff()
            )
        }
        //连接wifi
        NetworkUtils.isConnected()
        // Runs in every branch, so the top fragment's network name is updated even when Wi-Fi is
        // off.
        val ssid = NetworkUtils.getSSID()
        this.ssid = ssid
        LogcatUtil.d(ssid)
        wifiTopFragment?.setConnectWifiInfo(this.ssid)
    }

    //刷新数据
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshData(results: List<LayoutElementParcelable>?) {
        if (!results.isNullOrEmpty()) {
            val dataManager = DataManager.getInstance()
            // Reset first so a stale entry is not kept when no result matches. Example: titles "A"
            // and "B" with ssid "B" leave B checked and stored, and A unchecked.
            dataManager.connectWifiInfo = null
            for (i in results.indices) {
                // A null title never equals ssid, so such an entry is always unchecked.
                if (results[i].title?.equals(ssid) == true) {
                    dataManager.connectWifiInfo = results[i]
                    results[i].isChecked = true
                } else {
                    results[i].isChecked = false
                }
            }

            results.sortedByDescending { it.isChecked }

            // isChecked was changed in place, so the adapter is told to redraw all rows.
            mAdapter.notifyDataSetChanged()

            // 更新连接Wi-Fi
            ssid = NetworkUtils.getSSID()
            wifiTopFragment?.setConnectWifiInfo(ssid)
        } else {
            // With no results, the no-permission view replaces the empty view only when location
            // permission or GPS is missing.
            if (!PermissionX.isGranted(
                    mContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) || !GpsUtil.isOPen(mContext)
            ) {

                mAdapter.setEmptyView(
                    WifiNoPermissionView(
                        mContext
                    ).noPermission()
                )
            }
        }
    }

    private val onNetworkStatusChangedListener: NetworkUtils.OnNetworkStatusChangedListener =
        object : NetworkUtils.OnNetworkStatusChangedListener {
            override fun onConnected(networkType: NetworkUtils.NetworkType?) {
                LogcatUtil.d(networkType?.name)
                refreshUI()
            }

            override fun onDisconnected() {
                LogcatUtil.d("onDisconnected")
                refreshUI()
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in initView.
        NetworkUtils.unregisterNetworkStatusChangedListener(onNetworkStatusChangedListener)
    }

    companion object {
        /**
         * Each call builds a new fragment with no arguments.
         */
        fun getInstance(): WifiFragment {
            val fragment = WifiFragment()
            return fragment
        }
    }
}
