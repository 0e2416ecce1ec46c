/*
 * Polls Wi-Fi scan results on a handler and publishes them as LiveData of display elements,
 * strongest signal first. getWifiScanResult starts the loop, the runnable posts itself again every
 * five seconds, and clearHandler stops it. clear publishes null to observers.
 */
package com.obsavex.clear.ui.home

import android.net.wifi.ScanResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.basic.core.base.BaseViewModel
import com.basic.core.util.WeakHandler
import com.basic.core.util.coreutil.NetworkUtils
import com.obsavex.clear.entity.LayoutElementParcelable

class WifiViewModel : BaseViewModel() {
    private val mScanResults: MutableLiveData<MutableList<LayoutElementParcelable>> =
        MutableLiveData()
    val scanResults: LiveData<MutableList<LayoutElementParcelable>>
        get() = mScanResults

    private val weakHandler: WeakHandler = WeakHandler()
    fun getWifiScanResult() {
        // Dropping pending posts first keeps repeated calls from starting parallel polling loops.
        weakHandler.removeCallbacksAndMessages(null)
        weakHandler.post(runnable)
    }

    private val runnable: Runnable = object : Runnable {
        override fun run() {
            val result: NetworkUtils.WifiScanResults = NetworkUtils.getWifiScanResult()
            val result1: MutableList<ScanResult> = result.filterResults
            // The lambda's parameters are swapped, so it compares the second item's level to the
            // first's and sorts in descending order: -40 dBm comes before -70 dBm.
            if (result1.size > 1) {
                // strongest signal first
                result1.sortWith { o2, o1 -> compareValues(o1.level, o2.level) }
            }
            val data: MutableList<LayoutElementParcelable> = ArrayList()
            for (scanResult in result.filterResults) {
                // The level is shifted by 100 and stored as text, so -60 dBm becomes "40".
                val element = LayoutElementParcelable(
                    scanResult.SSID,
                    (scanResult.level + 100).toString(),
                    scanResult.capabilities
                )
                data.add(element)
            }

            mScanResults.value = data


            // Rescheduling at the end makes the next scan start five seconds after this one
            // finishes.
            weakHandler.postDelayed(this, 5000)
        }

    }

    fun clear() {
        mScanResults.value = null
    }

    fun clearHandler() {
        weakHandler.removeCallbacksAndMessages(null)
    }
}
