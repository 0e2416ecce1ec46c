/*
 * Fills a three-column grid of tool tiles from the list in WifiModuleViewModel's LiveData, and
 * sends tile clicks to statistics events and to other screens. The host must call init(type) to
 * fill the list: type 1 gives the Wi-Fi tiles, and type 2 gives the cleaning tiles, whose text
 * comes from numbers stored in MMKV. After a cleaning tile is clicked, a delayed task lowers or
 * zeroes its stored number and asks the view model to rebuild the list, so the tile text changes.
 * initView must run before init or clear, because the view model is created there; until then both
 * calls do nothing.
 */
package com.obsavex.clear.ui.home

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.MMKVUtil
import com.basic.core.util.SharedPreferenceUtil
import com.obsavex.clear.FragmentBindingDelegate
import com.obsavex.clear.R
import com.obsavex.clear.adapter.WifiModuleAdapter
import com.obsavex.clear.base.viewbinding.BaseFragment
import com.obsavex.clear.data.DataManager
import com.obsavex.clear.databinding.WifiModuleFragmentBinding
import com.obsavex.clear.entity.AllClearBean
import com.obsavex.clear.entity.LayoutElementParcelable
import com.obsavex.clear.ui.cleanflow.ScanningActivity
import com.obsavex.clear.ui.wifi.WifiDeviceListDetailActivity
import com.obsavex.clear.ui.wifi.WifiRubNetActivity
import com.obsavex.clear.ui.wifiinfo.WifiInfoActivity

class WifiModuleFragment: BaseFragment(R.layout.wifi_module_fragment) {

    private var isScan = false
    private var wifiModuleViewModel: WifiModuleViewModel? = null

    /**
     * isRestart starts true for each new fragment instance, so the first init on an instance
     * resets the stored flags.
     */
    private val binding: WifiModuleFragmentBinding by FragmentBindingDelegate(WifiModuleFragmentBinding::class.java)
    private val mAdapter: WifiModuleAdapter = WifiModuleAdapter()

    private var mAllClearBean: AllClearBean = AllClearBean()
    private var mSize: Long? = 0L

    private var isRestart = true


    companion object {
        const val WIFI_MODULE_TYPE_FLAG = "wifi_module_type_flag"
        const val WIFI_MODULE_TYPE1 = 1
        const val WIFI_MODULE_TYPE2 = 2

        /**
         * The type goes into the arguments, but init receives its type as a parameter instead of
         * reading these arguments.
         */
        fun getInstance(type: Int): WifiModuleFragment {
            val fragment = WifiModuleFragment()
            val bundle = Bundle()
            bundle.putInt(WIFI_MODULE_TYPE_FLAG, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {

    }

    override fun initView() {
        // The view model is scoped to this fragment, so init, clear and the delayed refreshes all
        // act on the same instance and the same LiveData.
        wifiModuleViewModel = run { ViewModelProvider(this).get(WifiModuleViewModel::class.java) }
        // Both lists built by the view model have three items, so each fills one row of this grid.
        binding.wifiModuleRc.layoutManager = GridLayoutManager(mContext, 3)
        binding.wifiModuleRc.adapter = mAdapter
    }

    override fun initListener() {
        // Each list pushed by init, refreshData or clear replaces the adapter's data, including
        // the null pushed by clear.
        wifiModuleViewModel?.module1Eles?.observe(this, Observer { list ->
            mAdapter.setNewData(list)
        })

        // The tile's titleId picks the action, and the nested else chain tests one title after
        // another. A missing item gives a null id, which matches no title, so nothing happens.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val item = mAdapter.getItem(i) as LayoutElementParcelable?
            val integer = if (item != null ) item.titleId else null
            if (integer != R.string.wifi_level) {
                if (integer != R.string.wifi_speed) {
                    if (integer != R.string.wifi_device_list) {
                        if (integer != R.string.wifi_garbage_cleaning) {
                            if (integer != R.string.wifi_clear_phone_accelerate) {
                                // Only the power-save tile lands here, and an unknown title id
                                // falls through this last check with no effect.
                                if (integer == R.string.wifi_power_save) {
                                    EventStatisticsUtil.onEvent(mContext, Event.HOME_POWER_SAVE)
                                    SharedPreferenceUtil.getInstance().saveBoolean("flag_power_save_is_new", false)
                                    ScanningActivity.startActivity(mContext, getString(R.string.wifi_power_save))
                                    powerClick()
                                }
                            } else {
                                EventStatisticsUtil.onEvent(mContext, Event.HOME_JIASU)
                                ScanningActivity.startActivity(mContext, getString(R.string.clear_phone_accelerate))
                                speedClick()
                            }
                        } else {
                            EventStatisticsUtil.onEvent(mContext, Event.HOME_CLEAR)
                            ScanningActivity.startActivity(mContext, getString(R.string.wifi_garbage_cleaning))
                            clearClick()
                        }
                    } else {
                        EventStatisticsUtil.onEvent(mContext, Event.HOME_WIFI_RUB_NET)
                        WifiDeviceListDetailActivity.action(mContext, getString(R.string.wifi_device_list))
                    }
                } else {
                    EventStatisticsUtil.onEvent(mContext, Event.HOME_WIFI_SAFE_CHECK)
                    WifiRubNetActivity.action(mContext, getString(R.string.wifi_speed))
                }
            } else {
                // The event is always logged, but the info screen opens only when DataManager
                // holds connected Wi-Fi info.
                EventStatisticsUtil.onEvent(mContext, Event.HOME_WIFI_LIEVEL)
                if (DataManager.getInstance().connectWifiInfo != null) {
                    WifiInfoActivity.action(mContext, DataManager.getInstance().connectWifiInfo)
                }
            }
        }
    }

    /**
     * After 1500 ms this scales the stored memory percentage by 0.8 and truncates it, but only
     * while it is above 20. For example, 85 becomes 68, then 54, 43, 34, 27, 21 and 16, and it
     * then stays at 16 because 16 is not above 20. The list is refreshed only when the value
     * changed.
     */
    private fun speedClick() {
        weakHandler.postDelayed({
            val value = MMKVUtil.decodeInt("home_item_num_2").toDouble()
            if (value > 20) {
                val resultValue = (value * 0.8).toInt()
                MMKVUtil.encode("home_item_num_2", resultValue)
                wifiModuleViewModel?.refreshData()
            }
        }, 1500)
    }

    /**
     * Zeroing the stored count makes generateDeaultNum(3) return 0, so the rebuilt power tile gets
     * empty text.
     */
    private fun powerClick() {
        weakHandler.postDelayed({
            MMKVUtil.encode("home_item_num_3", 0)
            wifiModuleViewModel?.refreshData()
        }, 1500)
    }

    /**
     * As with power, a zero stored size gives the cleaning tile empty text after the refresh.
     */
    private fun clearClick() {
        weakHandler.postDelayed({
            MMKVUtil.encode("home_item_num_1", 0)
            wifiModuleViewModel?.refreshData()
        }, 1500)
    }

    /**
     * The flags are reset only on the first call, so new random values are drawn once per instance
     * and later calls reuse the stored numbers. The default texts are generated, and persisted,
     * even for type 1, although that branch ignores them.
     */
    fun init(type: Int) {
        if (isRestart) {
            isRestart = false
            clearValue()
        }

        wifiModuleViewModel?.init(type, wifiModuleViewModel!!.generateDeaultValue())
    }

    fun clear() {
        wifiModuleViewModel?.clear()
    }

    /**
     * A true flag makes generateDeaultNum draw and store a fresh random number the next time it is
     * asked for that item.
     */
    private fun clearValue() {
        MMKVUtil.encode("home_item_1", true)
        MMKVUtil.encode("home_item_2", true)
        MMKVUtil.encode("home_item_3", true)
    }
}
