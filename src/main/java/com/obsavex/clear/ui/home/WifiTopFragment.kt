/*
 * Shows the home screen's Wi-Fi status header, turning the connection state into a label, a name
 * line, an icon and a pulsing action button. initView finds the child module fragment, draws the
 * state once and then starts the pulse. The state is drawn again whenever setConnectWifiInfo
 * supplies an SSID or a GPS result event arrives. The action button's own label also acts as the
 * mode switch: when it reads the open-Wi-Fi string, a tap tries to enable Wi-Fi and posts a
 * refresh event; otherwise it opens the speed-up screen. onDestroyView cancels the endless pulse.
 */
package com.obsavex.clear.ui.home

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.view.View
import com.basic.core.app.Config
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.LogcatUtil
import com.basic.core.util.MMKVUtil
import com.basic.core.util.OnNoDoubleClickListener
import com.basic.core.util.coreutil.NetworkUtils
import com.obsavex.clear.FragmentBindingDelegate
import com.obsavex.clear.R
import com.obsavex.clear.base.viewbinding.BaseFragment
import com.obsavex.clear.databinding.WifiTopLayoutBinding
import com.obsavex.clear.eventbus.OpenGpsResultEvent
import com.obsavex.clear.eventbus.RefreshWifiEvent
import com.obsavex.clear.ui.set.SettingListActivity
import com.obsavex.clear.ui.wifi.WifiSpeedUpActivity
import com.obsavex.clear.util.GpsUtil
import com.obsavex.clear.util.Utils
import com.welreto.alive.DwDialog
import com.welreto.alive.fragment.OpenWifiGuiDeDialog
import com.permissionx.guolindev.PermissionX
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WifiTopFragment : BaseFragment(R.layout.wifi_top_layout) {
    /**
     * Last SSID given by setConnectWifiInfo; it is shown as the name line only while Wi-Fi is
     * connected.
     */
    private var ssid: String = ""
    private var wifiFlag = true
    /**
     * Child fragment looked up in initView; it stays null before then or if the container holds
     * none, and in that case the init and clear calls are skipped.
     */
    private var wifiModuleFragment: WifiModuleFragment? = null
    /**
     * Kept so that onDestroyView can stop the infinitely repeating pulse.
     */
    private var pulseSet: AnimatorSet? = null
    private val binding: WifiTopLayoutBinding by FragmentBindingDelegate(WifiTopLayoutBinding::class.java)
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * With sticky delivery, an OpenGpsResultEvent posted before this fragment subscribes is still
     * handed over on subscription, so the location-dependent text gets redrawn; every other event
     * type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventMainThred(event: Any) {
        if (event is OpenGpsResultEvent) {
            refreshUI()
        }
    }

    override fun initView() {
        // This lookup must run before refreshUI, which calls init or clear on this child.
        wifiModuleFragment =
            childFragmentManager.findFragmentById(R.id.main_wifi_jiasu_module) as WifiModuleFragment?

        refreshUI()
        val set = AnimatorSet()
        // Each axis goes from 1 to 1.25 and back over the 800 ms set duration, so the button grows
        // by a quarter and shrinks again once per cycle; both animators repeat forever on their
        // own, so the set is started only once.
        val animator1: ObjectAnimator =
            ObjectAnimator.ofFloat(binding.mainWifiJiasuBtn1, "scaleX", 1f, 1.25f, 1f)
        val animator2: ObjectAnimator =
            ObjectAnimator.ofFloat(binding.mainWifiJiasuBtn1, "scaleY", 1f, 1.25f, 1f)
        animator1.repeatCount = ObjectAnimator.INFINITE
        animator2.repeatCount = ObjectAnimator.INFINITE
        set.duration = 800
        set.play(animator1).with(animator2)

        set.start()
        pulseSet = set
    }


    /**
     * The four checks are separate ifs, not else-ifs, so when more than one holds, the last
     * matching block wins; with no connection at all, for example, only the final block applies
     * and the button reads the open-Wi-Fi string. A connected Wi-Fi sets the speed-up label and
     * calls init(1), while each other branch shows the no-Wi-Fi icon and the open label and clears
     * the module.
     */
    private fun refreshUI() {
        if (NetworkUtils.isWifiConnected()) {
            binding.mainWifiStateTv.text = getString(R.string.wifi_top_is_connect)
            binding.mainWifiNameTv.text = ssid
            binding.mainWifiStateIv.setImageResource(R.drawable.wifi_fragment_top_icon)
            binding.mainWifiJiasuBtn1.text = getString(R.string.wifi_speed_up)
            wifiModuleFragment?.init(1)
        }
        if (NetworkUtils.is5G()) {
            binding.mainWifiStateTv.text = getString(R.string.wifi_top_is_5g)
            // The name line needs both fine location and GPS; without them, the 5G branch shows
            // the same string the button uses, while the 4G and offline branches show a different
            // prompt.
            if (PermissionX.isGranted(mContext, Manifest.permission.ACCESS_FINE_LOCATION) &&
                GpsUtil.isOPen(mContext)
            ) {
                if (NetworkUtils.isWifiConnected()) {
                    binding.mainWifiNameTv.text = getString(R.string.wifi_top_on_net_desc)
                } else {
                    binding.mainWifiNameTv.text = getString(R.string.wifi_top_no_net_desc)
                }

            } else {
                binding.mainWifiNameTv.text = getString(R.string.wifi_top_open)
            }
            binding.mainWifiStateIv.setImageResource(R.drawable.wifi_fragment_top_no_wifi)
            binding.mainWifiJiasuBtn1.text = getString(R.string.wifi_top_open)
            wifiModuleFragment?.clear()
        }
        if (NetworkUtils.is4G()) {
            binding.mainWifiStateTv.text = getString(R.string.wifi_top_is_4g)
            if (PermissionX.isGranted(mContext, Manifest.permission.ACCESS_FINE_LOCATION) &&
                GpsUtil.isOPen(mContext)
            ) {
                if (NetworkUtils.isWifiConnected()) {
                    binding.mainWifiNameTv.text = getString(R.string.wifi_top_on_net_desc)
                } else {
                    binding.mainWifiNameTv.text = getString(R.string.wifi_top_no_net_desc)
                }

            } else {
                binding.mainWifiNameTv.text = getString(R.string.wifi_top_on_ps_desc)
            }
            binding.mainWifiStateIv.setImageResource(R.drawable.wifi_fragment_top_no_wifi)
            binding.mainWifiJiasuBtn1.text = getString(R.string.wifi_top_open)
            wifiModuleFragment?.clear()
        }
        if (!NetworkUtils.isConnected()) {
            binding.mainWifiStateTv.text = getString(R.string.wifi_top_no_net)
            if (PermissionX.isGranted(mContext, Manifest.permission.ACCESS_FINE_LOCATION) &&
                GpsUtil.isOPen(mContext)
            ) {
                if (NetworkUtils.isWifiConnected()) {
                    binding.mainWifiNameTv.text = getString(R.string.wifi_top_on_net_desc)
                } else {
                    binding.mainWifiNameTv.text = getString(R.string.wifi_top_no_net_desc)
                }

            } else {
                binding.mainWifiNameTv.text = getString(R.string.wifi_top_on_ps_desc)
            }
            binding.mainWifiStateIv.setImageResource(R.drawable.wifi_fragment_top_no_wifi)
            binding.mainWifiJiasuBtn1.text = getString(R.string.wifi_top_open)
            wifiModuleFragment?.clear()
        }
    }
    /**
     * The SSID is stored before redrawing because refreshUI reads the field.
     */
    fun setConnectWifiInfo(ssid: String) {

        this.ssid = ssid
        refreshUI()
    }


    private fun wifiGuiDe() {
        // The flag defaults to true when it was never stored and is written false before the
        // dialog opens, so the guide shows at most once for this stored key.
        val newUser: Boolean = MMKVUtil.decodeBoolean("new_user_wifi_speed_guide", true)
        if (newUser) {
            MMKVUtil.encode("new_user_wifi_speed_guide", false)
            OpenWifiGuiDeDialog.action(mContext, 2)
        }
    }

    private fun wifi4GGuiDe() {
        OpenWifiGuiDeDialog.action(mContext, 1)
        wifiFlag = false
    }



    override fun initData() {

    }

    override fun onDestroyView() {
        // The animators repeat forever, so they must be cancelled here or they keep running
        // against the view that is being torn down.
        pulseSet?.cancel()
        pulseSet = null
        super.onDestroyView()
    }

    override fun initListener() {
        binding.wifiAppName.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Debug builds use the title as a test hook, while release builds treat a tap as a
                // manual refresh request.
                if (Config.DEBUG) {
                    DwDialog.bringToFront(
                        mContext,
                        Intent.ACTION_PACKAGE_REMOVED,
                        ""
                    )
                    Utils.getLocalAdConfig()
                } else {
                    EventBus.getDefault().post(RefreshWifiEvent())
                }
            }

        })
        binding.wifiSetting.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                SettingListActivity.action(mContext)
            }

        })
        binding.mainWifiJiasuBtn1.setOnClickListener(object :
            OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                LogcatUtil.d("立即加速")
                LogcatUtil.d("text :" + binding.mainWifiJiasuBtn1.text)
                // The label set by refreshUI is the only state that picks the branch, so changing
                // either string resource or the label logic changes what a tap does.
                if (binding.mainWifiJiasuBtn1.text
                    == getString(R.string.wifi_top_open)
                ) {
                    LogcatUtil.d(NetworkUtils.setWifiEnabled(true))
                    // A refresh is posted only when enabling reports success; on failure the label
                    // stays as it is until the next refreshUI.
                    if (NetworkUtils.setWifiEnabled(true)) {
                        LogcatUtil.d("打开WiFi 刷新数据")
                        EventBus.getDefault().post(RefreshWifiEvent())
                    }
                } else {
                    WifiSpeedUpActivity.action(
                        mContext,
                        getString(R.string.wifi_speed_up)
                    )
                    EventStatisticsUtil.onEvent(mContext, Event.HOME_WIFI_SPEED_UP)
                }

            }
        })
    }
}
