/*
 * Builds the label and value rows for the Wi-Fi details screen and publishes them through
 * LiveData.
 */
package com.obsavex.clear.ui.wifiinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.basic.core.base.BaseViewModel
import com.basic.core.util.coreutil.NetworkUtils
import com.obsavex.clear.R
import com.obsavex.clear.entity.LayoutElementParcelable

import java.util.ArrayList

class WifiInfoViewModel : BaseViewModel(){

    private val mEles = MutableLiveData<List<LayoutElementParcelable>>()

    fun getEles(): LiveData<List<LayoutElementParcelable>> {
        return mEles
    }
    
    /**
     * Always adds three rows from the scan result: SSID, level with a percent sign (75 becomes
     * "75%") and capabilities. When isCheck is true, it also adds link speed in Mbps, IP address
     * and MAC address, taken from NetworkUtils rather than from scanResult.
     */
    fun init(scanResult: LayoutElementParcelable, isCheck: Boolean){
        val list = ArrayList<LayoutElementParcelable>()
        list.add(LayoutElementParcelable(R.string.wifi_connect_ssid, scanResult.title))
        list.add(LayoutElementParcelable(R.string.wifi_connect_level, "${scanResult.level}%"))
        list.add(LayoutElementParcelable(R.string.wifi_connect_wep, scanResult.capabilities))
        if(isCheck){
            list.add(LayoutElementParcelable(R.string.wifi_link_speed, "${NetworkUtils.getLinkSpeed()}Mbps"))
            list.add(LayoutElementParcelable(R.string.wifi_ip_adress, NetworkUtils.getIpAddressByWifi()))
            list.add(LayoutElementParcelable(R.string.wifi_mac_adress, NetworkUtils.getMacAddress()))
        }
        mEles.value = list
    }
    
}
