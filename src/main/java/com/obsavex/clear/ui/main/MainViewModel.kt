/*
 * Supplies MainActivity's lists through read-only LiveData backed by private MutableLiveData. The
 * navigation list is built once in init, so an observer that attaches later still receives it as
 * the current value; it holds a single home entry paired with a WifiFragment. The feature-tile
 * list has no value until initMain is called.
 */
package com.obsavex.clear.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.basic.core.base.BaseViewModel
import com.basic.core.util.LogcatUtil
import com.obsavex.clear.R
import com.obsavex.clear.entity.MainBottomNavigationItem
import com.obsavex.clear.entity.MainItem
import com.obsavex.clear.ui.home.WifiFragment

class MainViewModel : BaseViewModel() {
    private val mMainBottomNavigationItems = MutableLiveData<List<MainBottomNavigationItem>>()
    private val mMainItems = MutableLiveData<List<MainItem>>()

    val mainBottomNavigationItems: LiveData<List<MainBottomNavigationItem>>
        get() = mMainBottomNavigationItems

    val mainItems: LiveData<List<MainItem>>
        get() = mMainItems

    /**
     * setFragments sets the value directly, so the view model must be created on the main thread,
     * as ViewModelProvider in MainActivity does.
     */
    init {
        setFragments()

    }

    private fun setFragments() {
        val navigationItems: ArrayList<MainBottomNavigationItem> = arrayListOf()
        navigationItems.add(
            MainBottomNavigationItem(
                R.id.navigation_home,
                WifiFragment.getInstance(),
                R.string.title_home,
                R.drawable.icon_home
            )
        )

        mMainBottomNavigationItems.value = navigationItems

    }

    fun initMain() {
        LogcatUtil.d("初始化首页")
        val mainItems : ArrayList<MainItem> = arrayListOf()
        // Each tile pairs a drawable with its display title, and initMain replaces the whole list
        // on every call.
        mainItems.add(MainItem(R.drawable.main_item4,"手机加速"))
        mainItems.add(MainItem(R.drawable.main_item2,"微信专清"))
        mainItems.add(MainItem(R.drawable.main_item1,"手机降温"))
        mainItems.add(MainItem(R.drawable.main_item3,"超强省电"))
        mMainItems.value = mainItems
    }



    private fun refreshAd() {

    }

    fun getAllTask(channel: String) {

    }



    fun doAction(taskType: String, channel: String) {

    }


}
