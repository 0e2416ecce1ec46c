/*
 * A charger-disconnected screen with no visible content of its own: as soon as initData runs it
 * opens InsertActivity with the "os_charge_out_fs" ad config and finishes the host activity.
 */
package com.welreto.alive.fragment

import android.app.Activity

import com.obsavex.clear.FragmentBindingDelegate
import com.obsavex.clear.R
import com.obsavex.clear.base.viewbinding.BaseFragment
import com.obsavex.clear.data.DataManager
import com.obsavex.clear.databinding.APowerDisconnectFragmentBinding
import com.welreto.alive.InsertActivity

class PowerDisConnectFragment : BaseFragment(R.layout.power_disconnect_fragment) {

    private val binding: APowerDisconnectFragmentBinding by FragmentBindingDelegate(APowerDisconnectFragmentBinding::class.java)

    companion object {
        fun getInstance(action: String?): PowerDisConnectFragment {
            val instance = PowerDisConnectFragment()
            return instance
        }
    }



    override fun initData() {
        // InsertActivity is started before the host finishes, so mContext is still a live activity
        // when the launch happens.
        InsertActivity.action(mContext,DataManager.getInstance().getAdConfigFormKey("os_charge_out_fs"))
        (mContext as Activity).finish()
    }

    override fun initListener() {

    }

    override fun initView() {
    }
}
