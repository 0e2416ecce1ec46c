/*
 * Lists the radios that are switched on and drain power, namely location (GPS or network provider)
 * and Bluetooth, as tips; tapping a tip opens the matching system settings page. refreshData()
 * empties eles and rebuilds it from the current radio states. When nothing is on, it hides the
 * title and the list; otherwise it notifies the adapter. The click listener finds out which tip
 * was tapped by comparing its title with the same string resources used to build the entries.
 */
package com.obsavex.clear.ui.clean

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.basic.core.base.BaseFragment
import com.basic.core.util.LogcatUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obsavex.clear.R
import com.obsavex.clear.adapter.LayoutElementParcelable
import com.obsavex.clear.adapter.PowerSavingTipsAdapter

class PowerSavingFragment : BaseFragment() {
    override fun attachLayoutRes() = R.layout.power_saving_fragment

    override fun initView() {
        LogcatUtil.d("initView")
        requireView().findViewById<RecyclerView>(R.id.recyclerview).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = adapter
    }

    override fun initData() {
        refreshData()
    }

    /**
     * Created with the fragment, so the adapter already exists when initView attaches it to the
     * list.
     */
    private val eles = ArrayList<LayoutElementParcelable>()
    private val adapter = PowerSavingTipsAdapter(eles)
    fun refreshData() {
        // Does nothing while the fragment has no context; inside the block, this@run is that
        // context and is used for the icons.
        context?.run {
            eles.clear()
            if (isOPen()) eles.add(
                LayoutElementParcelable(
                    getString(R.string.title_gps), "", getString(R.string.close_gps)
                ).apply {
                    icon = ContextCompat.getDrawable(this@run, R.drawable.icon_gps)
                }
            )
            if (bluetoothIsOpen()) eles.add(
                LayoutElementParcelable(
                    getString(R.string.title_bluetooth), "", getString(R.string.close_bluetooth)
                ).apply {
                    icon = ContextCompat.getDrawable(this@run, R.drawable.icon_bluetooth)
                }
            )
            LogcatUtil.d("size" + eles.size)
            // With no tips, the heading and the list are hidden.
            if (eles.size == 0) {
                requireView().findViewById<TextView>(R.id.title).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.recyclerview).visibility = View.GONE
            } else {
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Location counts as on if either the GPS provider or the network provider is enabled.
     */
    private fun isOPen(): Boolean {
        val locationManager =
            context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (gps || network) {
            return true
        }
        return false
    }

    private fun bluetoothIsOpen(): Boolean {
        // null on devices without Bluetooth
        val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        // A missing adapter gives false, so devices without Bluetooth never show the Bluetooth
        // tip.
        return bluetoothAdapter?.isEnabled == true
    }

    override fun initListener() {
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int
            ) {
                // Matches by title text rather than by position, because the entry at a given
                // index depends on which radios were on at the last refresh.
                if (eles[position].title == getString(R.string.title_gps)) {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    // Starts the settings page in a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else if (eles[position].title == getString(R.string.title_bluetooth)) {
                    val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            }
        })
    }
}
