/*
 * Shows a dialog-styled screen that sends the user to ScanningActivity with the R.string.clear_wx
 * title, either by itself two seconds after opening or, once storage permissions are held, when
 * the main button is tapped. initView sizes the root and schedules the delayed launch. A tap on
 * the main button clears isAutoClear so the delayed task does nothing, then checkPermission stores
 * the title and either launches at once or asks EasyPermissions for storage access.
 * onRequestPermissionsResult launches on grant and finishes in both outcomes, while the close
 * button only logs an event and finishes.
 */
package com.welreto.alive.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.DimenUtils
import com.basic.core.util.LogcatUtil
import com.obsavex.clear.R
import com.obsavex.clear.base.viewbinding.BaseActivity
import com.obsavex.clear.databinding.ChangeBackgroundDialogBinding
import com.obsavex.clear.ui.cleanflow.ScanningActivity

import pub.devrel.easypermissions.EasyPermissions

class OpenWifiGuideSpeedDialog : BaseActivity() {
    /**
     * Inflating also calls setContentView, so the first read of binding is what puts the layout on
     * screen; in initView that first read is binding.root.
     */
    private val binding: ChangeBackgroundDialogBinding by lazy {
        ChangeBackgroundDialogBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    private var mTitle: String? = null
    /**
     * When non-null, startActivity() also opens this class with an empty bundle; checkPermission
     * resets it to null before each check.
     */
    private var javaClass: Class<*>? = null


    /**
     * Read by the delayed runnable when it fires, not when it is posted, so a main-button tap
     * within the 2000 ms stops the automatic launch.
     */
    private var isAutoClear = true

    /**
     * Request code that onRequestPermissionsResult matches to tell the storage request apart from
     * any other.
     */
    private var PERMISSION_STORAGE_CODE = 10001

    /**
     * EasyPermissions.hasPermissions is true only when every entry here is granted, so both
     * storage permissions must be held.
     */
    private val perms =
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    companion object {
        // Starts the screen itself instead of returning an Intent.
        public fun getIntent(context: Context?, state: Int) {
            LogcatUtil.d("getIntent : getIntent")
            val intent = Intent(context, OpenWifiGuideSpeedDialog::class.java)
            context?.startActivity(intent)
        }
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        EventStatisticsUtil.onEvent(this.mContext, Event.IS_WECHAT_DIALOG, getString(R.string.event_pop))

        LogcatUtil.d("initView")


        val params = binding.root.layoutParams

        // Width is the screen width less 90 dp; on a 1080 px screen where dp2px turns 90 dp into
        // 270 px, the root becomes 810 px wide.
        params.width = DimenUtils.getScreenWidth(mContext) - DimenUtils.dp2px(mContext, 90f)
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT
        binding.root.layoutParams = params

        val wechatTitleStr: String = getString(R.string.dialog_wechat_title)
        val wechatTitleSpannableString = SpannableString(wechatTitleStr)
        // Colors the characters at indexes 4 and 5 (the end index is exclusive) red. The title
        // string must be at least 6 characters long or setSpan throws. Because updateDrawState
        // does not call super, no underline is drawn, and onClick is empty, so the span only
        // styles text.
        wechatTitleSpannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@OpenWifiGuideSpeedDialog, R.color.color_red)
            }

            override fun onClick(widget: View) {}
        }, 4, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.dialogWechatTitle.text = wechatTitleSpannableString
        binding.dialogWechatTitle.typeface = Typeface.DEFAULT_BOLD
        // Start the WeChat clean automatically after 2 seconds unless the user has already chosen
        weakHandler.postDelayed(Runnable {
            if (isAutoClear) {
                val intent = Intent()
                val bundle = Bundle()
                intent.setClass(mContext, ScanningActivity::class.java)
                intent.putExtra("flag_title", getString(R.string.clear_wx))
                intent.putExtras(bundle)
                startActivity(intent)
                (mContext as Activity).finish()
                EventStatisticsUtil.onEvent(mContext, Event.IS_WECHAT_DIALOG, getString(R.string.event_is_wechat_dialog_next))
            }
        }, 2000)
    }



    override fun initListener() {
        binding.dialogWechatBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                EventStatisticsUtil.onEvent(mContext, Event.IS_WECHAT_DIALOG, getString(R.string.event_is_wechat_dialog_next))
                // Set before checkPermission so the pending automatic launch cannot start a second
                // ScanningActivity.
                isAutoClear = false
                checkPermission(getString(R.string.clear_wx))
                // If permissions were already held, checkPermission has just opened
                // ScanningActivity, so the dialog closes; otherwise it stays open behind the
                // request and onRequestPermissionsResult closes it.
                if (EasyPermissions.hasPermissions(this@OpenWifiGuideSpeedDialog, *perms)) {
                    finish()
                }
            }
        })

        binding.dialogCloseDbtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                EventStatisticsUtil.onEvent(mContext, Event.IS_WECHAT_DIALOG, getString(R.string.event_is_wechat_dialog_close))

                finish()
            }
        })
    }

    private fun checkPermission(title: String?) {
        // Clears both targets so values left from an earlier call cannot trigger a launch; if
        // mContext is null they stay null and nothing happens.
        mTitle = null
        javaClass = null
        mContext?.let {
            LogcatUtil.d(EasyPermissions.hasPermissions(it, *perms))
            mTitle = title
            // Have permissions, do the thing!
            if (EasyPermissions.hasPermissions(it, *perms)) {
                startActivity()
            } else {
                // Do not have permissions, request them now
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.storage_permission_desc),
                    PERMISSION_STORAGE_CODE,
                    *perms
                )
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_STORAGE_CODE) {
            if (EasyPermissions.hasPermissions(this, *perms)) {
                startActivity()
            }
            // Runs whether or not the permissions were granted, so a denial just closes the dialog
            // without scanning.
            finish()
        }
    }

    /**
     * A private no-argument overload, separate from Activity.startActivity(Intent). It launches
     * ScanningActivity when mTitle is set and javaClass when that is set, so both can start in one
     * call.
     */
    private fun startActivity() {
        if (mTitle != null) {
            val intent = Intent()
            val bundle = Bundle()
            intent.setClass(mContext, ScanningActivity::class.java)
            intent.putExtra("flag_title", mTitle)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        if (javaClass != null) {
            val intent = Intent()
            val bundle = Bundle()
            intent.setClass(mContext, javaClass!!)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }
}
