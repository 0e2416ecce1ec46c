/*
 * Shows the details of one Wi-Fi network passed in as a parcel, and lets the user connect to it,
 * disconnect from it or forget it. initView unpacks the parcel and hands it to WifiInfoViewModel,
 * and initListener renders that view model's LiveData rows in the RecyclerView. The parcel's
 * isChecked flag decides whether the connect button or the connected controls are shown.
 * Disconnect and forget each go through a confirmation dialog before calling the system
 * WifiManager, while connecting leads to the scanning screen or to a password dialog depending on
 * the cipher type.
 */
package com.obsavex.clear.ui.wifiinfo

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ad.core.AdData
import com.ad.core.LoadNativeExpressAd2
import com.basic.core.util.DimenUtils
import com.basic.core.util.coreutil.Utils
import com.obsavex.clear.R
import com.obsavex.clear.adapter.WifiInfoAdapter
import com.obsavex.clear.base.viewbinding.BaseActivity
import com.obsavex.clear.data.DataManager
import com.obsavex.clear.databinding.WifiInfoActivityBinding
import com.obsavex.clear.entity.LayoutElementParcelable
import com.obsavex.clear.ui.wififlow.WifiScanningActivity
import com.obsavex.clear.util.WifiCapability
import com.obsavex.clear.util.WifiTools
import com.obsavex.clear.util.WifiUtil
import com.obsavex.clear.widget.dialog.ConnectWiFiDialog
import com.obsavex.clear.widget.dialog.WiFiConfirmDialog

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WifiInfoActivity : BaseActivity() {

    /**
     * Inflated on first access, and that access also installs it as the content view, so the first
     * use of binding in initView is what puts the layout on screen.
     */
    private val binding: WifiInfoActivityBinding by lazy { WifiInfoActivityBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    private var wifiInfoViewModel: WifiInfoViewModel? = null
    private val mAdapter = WifiInfoAdapter()
    private var nativeExpressAdDataEvent: AdData? = null
    /**
     * Stays null when the intent carries no parcel; then no rows are built and the connect button
     * does nothing.
     */
    var mEle: LayoutElementParcelable? = null
    var ssid = ""

    companion object{
        /**
         * A null context makes this a no-op; the parcel is keyed by LayoutElementParcelable's
         * class name, the same key initView reads it back with.
         */
        fun action(context: Context?, scanResult: LayoutElementParcelable?){
            context?.let {
                val intent = Intent(context, WifiInfoActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable(LayoutElementParcelable::class.java.name, scanResult)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTopStyle(binding.wifiConnectToolbar.root)
        wifiInfoViewModel = ViewModelProvider(this).get(WifiInfoViewModel::class.java)

        binding.wifiInfoRc.adapter = mAdapter
        binding.wifiInfoRc.layoutManager = LinearLayoutManager(this)

        mEle = intent.extras?.getParcelable(LayoutElementParcelable::class.java.name)
        mEle?.let {
            ssid = it.title
            wifiInfoViewModel?.init(it, it.isChecked)
            // A connected network gets the disconnect and forget controls, any other gets only the
            // connect button; INVISIBLE keeps each hidden control's space reserved in the layout.
            if(it.isChecked){
                binding.wifiConnectBtn.visibility = View.INVISIBLE
                binding.wifiConnectedLl.visibility = View.VISIBLE
            }else{
                binding.wifiConnectBtn.visibility = View.VISIBLE
                binding.wifiConnectedLl.visibility = View.INVISIBLE
            }
        }

        val adCode = DataManager.getInstance().getAdConfigFormKey("is_wifi_level_msg")
        adCode.let {
            val nativeExpressAD2 = LoadNativeExpressAd2(mContext).apply {
                // The ad width is the screen width less 32dp of margin; for example, a 1080px-wide
                // screen at density 3 gives 1080 - 96 = 984px.
                val width: Int = DimenUtils.getScreenWidth(mContext) - DimenUtils.dp2px(mContext, 32f)
                setAdWidth(width)
            }
            nativeExpressAD2.loadAd(adCode, binding.wifiInfoContainer)
        }

        val adView : View = LayoutInflater.from(mContext).inflate(R.layout.ad_layout, null)
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
    }

    override fun initListener() {
        // setNewData replaces the whole adapter list on each emission; because LiveData hands its
        // latest value to an observer once it is active, the rows set by init in initView are
        // shown.
        wifiInfoViewModel?.getEles()?.observe(this, Observer { list ->
            mAdapter.setNewData(list)
        })

        binding.wifiDisconnectBtn.setOnClickListener(object:View.OnClickListener{

            override fun onClick(v: View?) {
                WiFiConfirmDialog.action(supportFragmentManager, "1",
                    getString(R.string.wifi_confirm_dialog_disconnect_title),
                    getString(R.string.wifi_confirm_dialog_disconnect_desc),
                    getString(R.string.wifi_confirm_dialog_disconnect_cancel),
                    getString(R.string.wifi_confirm_dialog_disconnect_confirim), object : WiFiConfirmDialog.WifiConfirmListener{
                        
                        override fun confirm() {
                            disconnect()
                        }
                    })
            }

        })
        binding.wifiForgetBtn.setOnClickListener(object:View.OnClickListener{

            override fun onClick(v: View?) {
                WiFiConfirmDialog.action(supportFragmentManager, "1",
                    getString(R.string.wifi_confirm_dialog_forget_title),
                    getString(R.string.wifi_confirm_dialog_forget_desc),
                    getString(R.string.wifi_confirm_dialog_forget_cancel),
                    getString(R.string.wifi_confirm_dialog_forget_confirim), object : WiFiConfirmDialog.WifiConfirmListener{
                        
                        override fun confirm() {
                            // The SSID is wrapped in double quotes, the form in which Android's
                            // WifiConfiguration holds text SSIDs, before the saved network is
                            // removed.
                            WifiUtil.removeWifiBySsid("\"$ssid\"")
                            disconnect()
                        }
                    })
            }

        })
        binding.wifiConnectBtn.setOnClickListener(object:View.OnClickListener{

            override fun onClick(v: View?) {
                mEle?.let {
                    // Open networks skip the password step and go straight to the scanning screen;
                    // any other cipher type opens the password dialog, whose confirm closes this
                    // screen.
                    if(WifiTools.getInstance().getCipherType(it.capabilities) == WifiCapability.WIFI_CIPHER_NO_PASS){
                        WifiScanningActivity.action(mContext, getString(R.string.wifi_scanning_connect_title), ssid, "")
                    }else{
                        ConnectWiFiDialog.action(supportFragmentManager, "2", ssid, object: ConnectWiFiDialog.ConnectWifiListener{

                            override fun confirm() {
                                finish()
                            }

                        })
                    }
                }
            }

        })
    }

    /**
     * The screen finishes only when WifiManager.disconnect() returns true, so on failure the user
     * stays here.
     */
    fun disconnect(){
        val wifiManager = Utils.getApp().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val disconn = wifiManager.disconnect()
        if(disconn){
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventMainThred(event: Any) {

    }
}
