/*
 * Hosts a WifiModuleFragment child declared in its layout and calls init(2) on it when the view is
 * set up. Its data and listener setup steps are empty.
 */
package com.obsavex.clear.ui.home

import com.obsavex.clear.FragmentBindingDelegate
import com.obsavex.clear.R
import com.obsavex.clear.base.viewbinding.BaseFragment
import com.obsavex.clear.databinding.WifiClearFragmentBinding

class WifiClearFragment : BaseFragment(R.layout.wifi_clear_fragment) {

    private val binding: WifiClearFragmentBinding by FragmentBindingDelegate(WifiClearFragmentBinding::class.java)
    private var wifiModuleFragment: WifiModuleFragment? = null

    override fun initView() {
        // The nullable cast gives null when no fragment with that id exists, and init is then
        // skipped.
        wifiModuleFragment = childFragmentManager.findFragmentById(R.id.main_wifi_jiasu_module2) as WifiModuleFragment?
        wifiModuleFragment?.init(2)
    }

    override fun initData() {
    }

    override fun initListener() {

    }
}
