/*
 * Holds the Wi-Fi speed-up item list as LiveData: initData builds one DeviceListItem per
 * string-array entry and sets it, and because it assigns value it must run on the main thread.
 */
package com.obsavex.clear.ui.wifi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.basic.core.mvp.BaseModel
import com.basic.core.util.coreutil.Utils
import com.obsavex.clear.R
import com.obsavex.clear.entity.DeviceListItem

class WifiSpeedUpModel : BaseModel() {
    private val listData = MutableLiveData<List<DeviceListItem>>()
    /**
     * Read-only view of listData, which initData fills.
     */
    val clistData: LiveData<List<DeviceListItem>>
        get() = listData

    fun initData() {
        listData.value = Utils.getApp().resources.getStringArray(R.array.wifi_speed_up_list_array).map { DeviceListItem(it) }
    }
}
