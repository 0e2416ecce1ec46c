/*
 * Shows a dialog-styled screen that asks the user either to turn WiFi on or to speed up an
 * existing WiFi connection, chosen by the "state" extra that action puts into the launching
 * Intent. In state 1 it shows the 4G texts, and its button tries to enable WiFi and posts
 * RefreshWifiEvent on success. Any other state shows a random percentage and a three-second
 * countdown that opens WifiSpeedUpActivity and then finishes. Statistics events are logged only
 * for state 2, and the first access to binding is what sets the content view.
 */
package com.welreto.alive.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.AppUtils
import com.basic.core.util.DimenUtils
import com.basic.core.util.LogcatUtil
import com.basic.core.util.MMKVUtil
import com.basic.core.util.OnNoDoubleClickListener
import com.basic.core.util.coreutil.NetworkUtils
import com.obsavex.clear.R
import com.obsavex.clear.base.viewbinding.BaseActivity
import com.obsavex.clear.databinding.OpenStorageDialogBinding
import com.obsavex.clear.eventbus.RefreshWifiEvent
import com.obsavex.clear.ui.wifi.WifiSpeedUpActivity
import org.greenrobot.eventbus.EventBus
import kotlin.math.roundToInt

class OpenWifiGuiDeDialog : BaseActivity() {


    companion object {

        /**
         * @param state 1 未打开WiFi 2 已打开WiFi
         * */
        fun action(context: Context?, state: Int) {
            // A null context skips both the statistics event and the launch.
            context?.let {
                if (state == 2) {
                    EventStatisticsUtil.onEvent(
                        context,
                        Event.IS_NEW_USER_WIFI_SPEED_DIALOG,
                        "触发"
                    )
                }
                val intent = Intent(context, OpenWifiGuiDeDialog::class.java)
                intent.putExtra("state", state)
                context.startActivity(intent)
            }
        }

    }

    /**
     * Calls the binding class's static inflate(LayoutInflater) through reflection and sets the
     * result as the content view on first access, so the first use of binding in initView is what
     * attaches the layout.
     */
    private val binding: OpenStorageDialogBinding by lazy {
        val inflate: OpenStorageDialogBinding =
            OpenStorageDialogBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java
            ).invoke(null, layoutInflater) as OpenStorageDialogBinding
        setContentView(inflate.root)
        return@lazy inflate
    }
    private var state = 0
    private var countDownTimer: CountDownTimer? = null

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra gives 0, which takes the non-1 branch below.
        state = intent.getIntExtra("state", 0)
        LogcatUtil.d("initView state : $state")
        LogcatUtil.d("New_user_falg2 : " + MMKVUtil.decodeBoolean("new_user_wifi_speed_guide"))
        //适配
        val layoutParams: ViewGroup.LayoutParams = binding.root.layoutParams
        // The width is the screen width minus 90 dp. For example, a 1080 px screen at 3x density
        // gives 1080 - 270 = 810 px. Reading root.layoutParams works here because the lazy binding
        // has already attached the root.
        layoutParams.width = DimenUtils.getScreenWidth(mContext) - DimenUtils.dp2px(mContext, 90F)
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.root.layoutParams = layoutParams
        binding.dialogWifiSpeedTitle.typeface = Typeface.DEFAULT_BOLD

        if (state == 1) {
            LogcatUtil.d("state1 : 4G")
            //未打开WiFi,4G模式，展示4G模式
            binding.dialogWifiSpeedTitle.text = getString(R.string.dialog_open_wifi_speed_title1)
            binding.dialogWifiSpeedTitleDesc.text =
                getString(R.string.dialog_open_wifi_speed_title_desc2)
            binding.dialogWifiSpeedBtn.text = getString(R.string.dialog_open_wifi_speed_btn2)
            binding.dialogWechatIcon.setImageResource(R.drawable.open_dialog_wifi_speed_bg2)
        } else {
            LogcatUtil.d("state1 : WIFI")
            EventStatisticsUtil.onEvent(mContext, Event.IS_NEW_USER_WIFI_SPEED_DIALOG, getString(R.string.event_pop))
            binding.dialogWifiSpeedTitle.text = getString(R.string.dialog_open_wifi_speed_title)
            // The percentage comes from AppUtils.randomLong(10, 30), so a value of 17 becomes
            // "17%", which is passed as the format argument of the description string.
            val msg: String = (AppUtils.randomLong(10, 30)).toString() + "%"
            binding.dialogWifiSpeedTitleDesc.text =
                getString(R.string.dialog_open_wifi_speed_title_desc,msg)
            binding.dialogWechatIcon.setImageResource(R.drawable.open_dialog_wifi_speed_bg)
            binding.dialogWifiSpeedBtn.text = getString(R.string.dialog_open_wifi_speed_btn)
            //countDownTimer 的执行
            countDownTimer = object : CountDownTimer(3 * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Rounds the remaining milliseconds to whole seconds, so 1995 ms shows 2, and
                    // passes that number as the format argument of the button label.
                    val lastTime = (millisUntilFinished / 1000.0f).roundToInt()
                    weakHandler.post {
                        binding.dialogWifiSpeedBtn.text = getString(R.string.dialog_open_wifi_speed_btn, lastTime)
                    }
                }

                override fun onFinish() {
                    countDownTimer?.cancel()
                    weakHandler.post {
                        // Opens the speed-up screen with the wifi_speed_up string and closes this
                        // dialog when the countdown reaches zero without a tap.
                        WifiSpeedUpActivity.action(mContext,getString(R.string.wifi_speed_up))
                        (mContext as Activity).finish()
                    }
                }
            }
            countDownTimer?.start()
        }
    }

    override fun initListener() {

        binding.dialogWifiSpeedBtn.setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                //点击按钮 直接触发射
                if (state == 2) {
                    EventStatisticsUtil.onEvent(
                        mContext,
                        Event.IS_NEW_USER_WIFI_SPEED_DIALOG,
                        "立即加速"
                    )
                    // Cancels the countdown first so that onFinish cannot open WifiSpeedUpActivity
                    // a second time after this manual launch.
                    countDownTimer?.cancel()
                    WifiSpeedUpActivity.action(mContext,getString(R.string.wifi_speed_up))
                    finish()
                }
                if (state == 1) {
                    // finish only schedules the close, so the WiFi request below still runs;
                    // RefreshWifiEvent is posted only if setWifiEnabled reports success.
                    finish() //打开weifi成功刷新数据
                    if (NetworkUtils.setWifiEnabled(true)) {
                        LogcatUtil.d("打开WiFi 刷新数据")
                        EventBus.getDefault().post(RefreshWifiEvent())
                    }
                }
            }
        })

        binding.dialogCloseDbtn.setOnClickListener {
            // Only state 2 cancels the countdown and logs the close event before closing.
            if (state == 2) {
                countDownTimer?.cancel()
                EventStatisticsUtil.onEvent(mContext, Event.IS_NEW_USER_WIFI_SPEED_DIALOG, getString(R.string.event_dialog_close))
            }
            finish()
        }
    }
}
