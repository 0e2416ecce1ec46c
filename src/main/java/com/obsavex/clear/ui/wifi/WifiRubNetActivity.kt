/*
 * Runs a simulated per-item check of the current Wi-Fi network on a single background thread and
 * shows its progress in a list. initData fills rubNetItems from a string array and hands the
 * runnable to the executor. The runnable moves each item from SCANING to SCAN_COMPLETE after a
 * random pause, posting adapter updates through weakHandler. If the loop ends uncancelled with
 * riskCount at zero, it opens CleanUpActivity with the result strings and finishes. onDestroy sets
 * isCancel, which the runnable checks before each item.
 */
package com.obsavex.clear.ui.wifi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import com.obsavex.clear.R
import com.obsavex.clear.adapter.wifi.WifiRubNetAdapter
import com.obsavex.clear.base.viewbinding.BaseActivity
import com.obsavex.clear.data.DataManager
import com.obsavex.clear.databinding.WifiRubNetActivityBinding
import com.obsavex.clear.entity.DeviceListItem
import com.obsavex.clear.eventbus.ADEvent
import com.obsavex.clear.service.BackgroundService
import com.obsavex.clear.ui.cleanflow.CleanUpActivity
import com.obsavex.clear.util.Utils
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class WifiRubNetActivity : BaseActivity() {

    private var animation: Animation? = null
    internal var isCancel = false
    internal var percent = 0        //安全百分比
    /**
     * The scan loop reads this by the same index as the item; while it is null, percent stays
     * unchanged.
     */
    internal var percents: List<Int>? = null //每项安全百分比集合
    internal var riskCount = 0        //风险个数

    // Inflates the view binding reflectively and sets it as the content view
    private val binding by lazy {
        // getMethod/invoke calls the generated static inflate(LayoutInflater), and the first
        // access to binding also sets the content view, so the first use in initView is what
        // attaches the layout.
        val inflated = WifiRubNetActivityBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as WifiRubNetActivityBinding
        setContentView(inflated.root)
        inflated
    }

    /**
     * The adapter holds this same list instance, and the executor thread changes its items in
     * place rather than replacing the list.
     */
    private val rubNetItems = ArrayList<DeviceListItem>()       // 数据
    private val rubNetAdapter: WifiRubNetAdapter
    private val singleThreadExecutor: ExecutorService
    internal var mTitle = ""

    private val runnable = Runnable {
        val size = rubNetItems.size
        for (i in 0 until size) {
            val item = rubNetItems[i]
            // Checked before each item, so a destroy during a pause still lets the current item
            // finish, then stops the loop.
            if (isCancel) break
            item.state = DeviceListItem.State.SCANING
            notifyItem(i)
            // The pause is between 500 and 1500 ms per item, so with 4 items the whole scan takes
            // roughly 2 to 6 seconds.
            Thread.sleep(Utils.random(500, 1500).toLong())
            item.state = DeviceListItem.State.SCAN_COMPLETE
            item.isRisk = false
            item.isCheck = true

            // When non-null, percents must have an entry for every index of rubNetItems.
            val integer = percents?.get(i)
            if (integer != null) {
                percent += integer
            }
            notifyItem(i)
            if (item.isRisk) riskCount++
        }
        // Skips the result screen when the activity was destroyed mid-scan.
        if (isCancel) return@Runnable
        weakHandler.post {
            binding.lottieAnimationWifiRubNetView.clearAnimation()
            if (riskCount == 0) {
                CleanUpActivity.action(mContext, mTitle, getString(R.string.wifi_rub_net_title), getString(R.string.wifi_rub_net_num))
                finish()
            }
        }
    }

    init {
        // The adapter is built over the still-empty list, and initData later adds rows to this
        // same instance.
        rubNetAdapter = WifiRubNetAdapter(rubNetItems)
        singleThreadExecutor = Executors.newSingleThreadExecutor()
    }

    override fun initData() {
        val stringArray = resources.getStringArray(R.array.wifi_rub_net_list_array)
        for (s in stringArray) {
            rubNetItems.add(DeviceListItem(s))
        }
        // Submitted after the items are added, so the runnable sees the full list size.
        singleThreadExecutor.execute(runnable)
    }

    override fun initListener() {}

    override fun initView(savedInstanceState: Bundle?) {
        val intent = intent
        if (null != intent) {
            val stringExtra = intent.getStringExtra("flag_title")
            if (null != stringExtra) {
                mTitle = stringExtra
            }
        }
        val wifiRubNetToolbar = binding.wifiRubNetToolbar
        setTopStyle(wifiRubNetToolbar.root, mTitle)
        val wifiRubNetRy = binding.wifiRubNetRy;
        wifiRubNetRy.layoutManager = LinearLayoutManager(this)
        wifiRubNetRy.adapter = rubNetAdapter

        BackgroundService.action(mContext)
        // The sticky post keeps the event with its three ad-config values, so a subscriber that
        // registers later still receives it.
        EventBus.getDefault().postSticky(ADEvent(
                DataManager.getInstance().getAdConfigFormKey("is_wifi_safe_check_back_fisv"),
                DataManager.getInstance().getAdConfigFormKey("is_wifi_safe_check_fs"),
                DataManager.getInstance().getAdConfigFormKey("is_clear_result_msg")
        ))
    }

    /**
     * Called from the executor thread; posting moves notifyItemChanged onto weakHandler's thread.
     */
    internal fun notifyItem(index: Int) {
        weakHandler.post { rubNetAdapter.notifyItemChanged(index) }
    }

    override fun onDestroy() {
        super.onDestroy()
        isCancel = true
    }

    companion object {

        /**
         * Does nothing when context is null; the title goes in the flag_title extra, which
         * initView reads into mTitle.
         */
        fun action(context: Context?, title: String) {
            if (null != context) {
                val intent = Intent(context, WifiRubNetActivity::class.java)
                intent.putExtra("flag_title", title)
                context.startActivity(intent)
            }
        }
    }
}
