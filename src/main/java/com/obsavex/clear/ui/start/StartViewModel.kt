/*
 * Holds start-screen state: a first-launch flag read once at creation from MMKV key "is_first"
 * (default false), and the ad config that ConfigSubscriber publishes after getConfig.
 */
package com.obsavex.clear.ui.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ad.core.ADConfig
import com.basic.core.util.MMKVUtil
import com.obsavex.clear.http.Api

class StartViewModel : ViewModel() {

    private val mIsFirst = MutableLiveData<Boolean>()
    val isFirst: LiveData<Boolean> = mIsFirst

    /**
     * 初始化 adConfig
     */
    internal val mInitAdConfig = MutableLiveData<ADConfig?>()
    val initAdConfig: LiveData<ADConfig?> = mInitAdConfig

    init {
        mIsFirst.value = MMKVUtil.decodeBoolean("is_first", false)
    }

    fun getConfig(versionName: String, channel: String, deviceId: String, versionCode: Int) {
        Api.getConfig(versionName, channel, deviceId, versionCode).subscribe(ConfigSubscriber(this))
    }
}
