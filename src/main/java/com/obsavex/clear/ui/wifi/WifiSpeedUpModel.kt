package com.obsavex.clear.ui.wifi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.basic.core.mvp.BaseModel
import com.obsavex.clear.entity.DeviceListItem

class WifiSpeedUpModel : BaseModel() {
    private val listData = MutableLiveData<List<DeviceListItem>>()
    /**
     * Read-only view of listData. Nothing here ever sets its value.
     */
    val clistData: LiveData<List<DeviceListItem>>
        get() = listData

    fun initData() {
    }
}
