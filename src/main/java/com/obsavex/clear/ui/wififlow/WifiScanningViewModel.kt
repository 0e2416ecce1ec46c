/*
 * Holds the step list for the Wi-Fi connection progress screen and publishes it to observers
 * through LiveData.
 */
package com.obsavex.clear.ui.wififlow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.basic.core.base.BaseViewModel
import com.obsavex.clear.R
import com.obsavex.clear.entity.DeviceListItem

import java.util.ArrayList

class WifiScanningViewModel : BaseViewModel(){

    private val mEles = MutableLiveData<List<DeviceListItem>>()

    fun getEles(): LiveData<List<DeviceListItem>> {
        return mEles
    }

    /**
     * Publishes two steps in order: password verification marked SCANING, then the connect step
     * built without a state argument; assigning value requires the main thread.
     */
    fun connectWifi(){
        val list = ArrayList<DeviceListItem>()
        list.add(DeviceListItem(R.string.wifi_scanning_verify_password, DeviceListItem.State.SCANING))
        list.add(DeviceListItem(R.string.wifi_scanning_connect))
        mEles.value = list
    }

}
