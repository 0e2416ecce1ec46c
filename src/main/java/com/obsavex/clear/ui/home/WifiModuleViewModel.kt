/*
 * Builds the tile lists that WifiModuleFragment shows, and publishes them through one LiveData.
 * The type-2 tiles carry HTML-formatted text built from three numbers. Each number is drawn at
 * random once, stored in MMKV with a "home_item_N" flag cleared, and then read back from storage
 * until the flag is set true again. refreshData rebuilds the type-2 list from whatever values are
 * stored at that moment.
 */
package com.obsavex.clear.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.basic.core.base.BaseViewModel
import com.basic.core.util.MMKVUtil
import com.obsavex.clear.R
import com.obsavex.clear.entity.LayoutElementParcelable
import com.obsavex.clear.util.Utils

class WifiModuleViewModel: BaseViewModel() {

    /**
     * The value is null until init runs with a known type, and after clear.
     */
    private val mModule1Eles = MutableLiveData<List<LayoutElementParcelable>?>()
    /**
     * The same list instance is cleared and refilled on every generateDeaultValue call, so a list
     * returned earlier changes with each later call.
     */
    private val dvalue = arrayListOf<String>()
    private var powerValue = ""
    private var clearValue = ""

    private var refresDvalue = listOf<String>()

    val module1Eles: LiveData<List<LayoutElementParcelable>?>
        get() = mModule1Eles

    /**
     * Type 2 reads defaultValue at indexes 0 to 2, so the list needs at least three entries. Any
     * type other than 1 or 2 leaves the published value unchanged.
     */
    fun init(type: Int, defaultValue: List<String>) {
        if (type == WifiModuleFragment.WIFI_MODULE_TYPE1) {
            val list: MutableList<LayoutElementParcelable> = ArrayList()
            list.add(LayoutElementParcelable(R.string.wifi_level, R.drawable.wifi_level_icon, true))
            list.add(LayoutElementParcelable(R.string.wifi_speed, R.drawable.wifi_speed_icon, true))
            list.add(LayoutElementParcelable(R.string.wifi_device_list, R.drawable.wifi_device_list_icon, true))

            mModule1Eles.value = list
        } else if (type == WifiModuleFragment.WIFI_MODULE_TYPE2) {
            val list = ArrayList<LayoutElementParcelable>()
            list.add(LayoutElementParcelable(R.string.wifi_garbage_cleaning, R.drawable.garbage_cleaning_icon, defaultValue[0]))
            list.add(LayoutElementParcelable(R.string.wifi_clear_phone_accelerate, R.drawable.phone_accelerate_icon, defaultValue[1]))
            list.add(LayoutElementParcelable(R.string.wifi_power_save, R.drawable.super_power_saving_icon, defaultValue[2]))

            mModule1Eles.value = list
        }
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        // The type-2 layout is always rebuilt here, whichever type init was called with.
        refresDvalue = generateDeaultValue()
        val list = ArrayList<LayoutElementParcelable>()
        list.add(LayoutElementParcelable(R.string.wifi_garbage_cleaning, R.drawable.garbage_cleaning_icon, refresDvalue[0]))
        list.add(LayoutElementParcelable(R.string.wifi_clear_phone_accelerate, R.drawable.phone_accelerate_icon, refresDvalue[1]))
        list.add(LayoutElementParcelable(R.string.wifi_power_save, R.drawable.super_power_saving_icon, refresDvalue[2]))

        mModule1Eles.value = list

    }
    /**
     * The texts are returned in the order cleaning, memory, power, which is the index order that
     * init and refreshData read. generateDeaultNum(1) is called twice, but only the first call can
     * draw a new number, so both calls see the same stored value. For example, 850 gives "<font
     * color='#E34444'>850MB</font>待清理", and 0 gives "".
     */
    fun generateDeaultValue(): List<String> {
        dvalue.clear()
        if (generateDeaultNum(1)  == 0) {
            clearValue = ""
        } else {
            val text: String = generateDeaultNum(1).toString() + "MB"
            val color: String = "#E34444"
            val str: String = "<font color='" + color + "'>" + text + "</font>" + "待清理"
            clearValue = str
        }
        var speedValue = ""

        val text: String = generateDeaultNum(2).toString() + "%"
        val color: String = "#E34444"
        // speedValue is still empty here, so the memory text always starts with "内存占用" and is
        // never empty. For example, 85 gives "内存占用<font color='#E34444'>85%</font>".
        var str: String = "${speedValue}内存占用<font color='" + color + "'>" + text + "</font>"

        speedValue = str
        if (generateDeaultNum(3) == 0) {
            powerValue = ""
        } else {
            val text: String = generateDeaultNum(3).toString()
            val color: String = "#E34444"
            str =
                "<font color='" + color + "'>" + text + "</font>" + "个应用耗电"
            powerValue = str
        }


        dvalue.add(clearValue)
        dvalue.add(speedValue)
        dvalue.add(powerValue)
        return dvalue

    }

    /**
     * While a type's "home_item_N" flag is true or unset, this draws a number between the given
     * bounds, stores it under "home_item_num_N" and clears the flag. Otherwise it reads the stored
     * number. The bounds are 800 and 900 for type 1, 80 and 90 for type 2, and 10 and 15 for type
     * 3. Any other type returns 0.
     */
    fun generateDeaultNum(type: Int): Int {

        var result = 0

        if (type == 1) {
            val is_null = MMKVUtil.decodeBoolean("home_item_1", true)
            if (is_null) {
                result = Utils.generateRoundNum(800, 900)
                MMKVUtil.encode("home_item_1", false)
                MMKVUtil.encode("home_item_num_1", result)
            } else {
                result = MMKVUtil.decodeInt("home_item_num_1")
            }
        }

        if (type == 2) {
            val is_null = MMKVUtil.decodeBoolean("home_item_2", true)
            if (is_null) {
                result = Utils.generateRoundNum(80, 90)
                MMKVUtil.encode("home_item_2", false)
                MMKVUtil.encode("home_item_num_2", result)
            } else {
                result = MMKVUtil.decodeInt("home_item_num_2")
            }
        }

        if (type == 3) {
            val is_null = MMKVUtil.decodeBoolean("home_item_3", true)
            if (is_null) {
                result = Utils.generateRoundNum(10, 15)
                MMKVUtil.encode("home_item_3", false)
                MMKVUtil.encode("home_item_num_3", result)
            } else {
                result = MMKVUtil.decodeInt("home_item_num_3")
            }
        }

        return result
    }

    /**
     * Observers receive null, and the fragment passes that null on to its adapter.
     */
    fun clear() {
        mModule1Eles.value = null
    }
}
