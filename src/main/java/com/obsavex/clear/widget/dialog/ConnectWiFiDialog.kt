/*
 * A centered dialog fragment that asks for the password of the Wi-Fi network named in its title
 * argument and, on confirm, passes that name and password to WifiScanningActivity. The companion's
 * action creates the fragment, stores the listener, puts the title in the arguments and shows the
 * dialog. initView then copies the title into the title view, which is where the network name is
 * read back from. onStart sizes the window, onResume toggles the soft keyboard after a delay, and
 * the eye icon switches between masked and plain text.
 */
package com.obsavex.clear.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentManager
import com.basic.core.util.DimenUtils
import com.basic.core.util.ToastUtil
import com.obsavex.clear.FragmentBindingDelegate
import com.obsavex.clear.R
import com.obsavex.clear.base.viewbinding.BaseDialogFragment
import com.obsavex.clear.databinding.ConnectWifiDialogBinding
import com.obsavex.clear.getDp
import com.obsavex.clear.ui.wififlow.WifiScanningActivity

class ConnectWiFiDialog : BaseDialogFragment(R.layout.connect_wifi_dialog) {

    private val binding: ConnectWifiDialogBinding by FragmentBindingDelegate(ConnectWifiDialogBinding::class.java)
    var connectWifiListener: ConnectWifiListener? = null
    /**
     * True while the password is masked, so the first tap on the eye icon reveals it.
     */
    private var showPassword = true

    override fun attachDialog(): Dialog? {
        return null
    }

    override fun initView() {
        arguments?.getString(CONNECT_WIFI_DIALOG_TITLE)?.let {
            binding.wifiConfirmDialogTitle.text = it
        }
    }

    override fun initData() {

    }

    override fun onStart() {
        super.onStart()
        val params: WindowManager.LayoutParams =
            dialog?.window?.attributes as WindowManager.LayoutParams
        // With centered gravity, the dialog leaves a gap of half of getDp(60) on each side of the
        // screen.
        params.width = DimenUtils.getScreenWidth(context) - getDp(60)
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        dialog?.window?.attributes = params
        dialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_trans_bg)
    }

    override fun initListener() {
        binding.wifiConfirmDialogCancelTv.setOnClickListener {
            dismiss()
        }
        binding.wifiConfirmDialogConfirm.setOnClickListener {
            // Anything under 8 characters is rejected with a toast and nothing else happens;
            // exactly 8 characters passes.
            if (binding.connectWifiPasswordEt.text.toString().length < 8) {
                ToastUtil.getInstance().toastShowS("请输入8位以上密码")
                return@setOnClickListener
            }
            connectWifiListener?.confirm()
            // Clearing the listener means a second confirm on the same instance does not call it
            // again.
            connectWifiListener = null
            val title = getString(R.string.wifi_scanning_connect_title)
            // The network name is whatever title text was passed to action, not a separate value.
            val wifiName = binding.wifiConfirmDialogTitle.text.toString()
            val password = binding.connectWifiPasswordEt.text.toString()
            WifiScanningActivity.action(mContext,title,wifiName,password)
            dismiss()
        }
        binding.isShowPasswordIv.setOnClickListener {
            if (showPassword) {
                showPassword = false
                binding.connectWifiPasswordEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.isShowPasswordIv.setImageResource(R.drawable.wifi_show_passrowd_img)
            } else {
                showPassword = true
                binding.connectWifiPasswordEt.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.isShowPasswordIv.setImageResource(R.drawable.wifi_hide_password_img)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs 500 ms after every resume and toggles the keyboard, so it shows the keyboard
        // if it is hidden and hides it if it is already visible.
        weakHandler.postDelayed({
            val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(0, 2)// InputMethodManager.HIDE_NOT_ALWAYS
        }, 500)
    }

    interface ConnectWifiListener {
        fun confirm()
    }

    companion object {
        const val CONNECT_WIFI_DIALOG_TITLE = "connect_wifi_dialog_title"
        fun action(
            fragmentManager: FragmentManager,
            tag: String,
            title: String,
            wifiConfirmListener: ConnectWifiListener?
        ): ConnectWiFiDialog {
            val dialog = ConnectWiFiDialog();
            dialog.connectWifiListener = wifiConfirmListener
            val bundle = Bundle()
            bundle.putString(CONNECT_WIFI_DIALOG_TITLE, title)
            dialog.arguments = bundle
            dialog.show(fragmentManager, tag)
            return dialog
        }

        /**
         * Same as the four-argument action, but with no listener, so confirm only launches the
         * scanning activity.
         */
        fun action(fragmentManager: FragmentManager, tag: String, title: String): ConnectWiFiDialog {
            return action(fragmentManager, tag, title, null)
        }
    }
}
