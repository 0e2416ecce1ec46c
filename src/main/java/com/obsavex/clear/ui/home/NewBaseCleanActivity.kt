/*
 * Shows the categories found by a chat-app storage scan and lets the user pick which ones to
 * clean. A sticky ScanWxQQEvent fills the element list, total size and clear beans, and initView
 * binds that list to a FileListAdapter. Tapping an item flips its checked flag and recomputes the
 * selected size shown on the clean button. clear() gathers the paths and sizes of the checked
 * categories into one AllClearBean, posts it as a sticky ClearEvent, then opens ClearActivity and
 * finishes.
 */
package com.obsavex.clear.ui.home

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ad.core.ADConfig
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.LogcatUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obsavex.clear.BaseActivity
import com.obsavex.clear.R
import com.obsavex.clear.adapter.LayoutElementParcelable
import com.obsavex.clear.adapter.newadapter.FileListAdapter
import com.obsavex.clear.asynctasks.LoadWXQQTask
import com.obsavex.clear.entity.AllClearBean
import com.obsavex.clear.entity.ClearBean
import com.obsavex.clear.eventbus.CleanedEvent
import com.obsavex.clear.eventbus.ClearEvent
import com.obsavex.clear.eventbus.ScanWxQQEvent
import com.obsavex.clear.ui.cleanflow.ClearActivity
import com.obsavex.clear.ui.deep.DeepClearActivity
import com.obsavex.clear.util.StatusBarUtil
import com.obsavex.clear.util.UnitConversionUtil
import com.obsavex.clear.util.activitymanager.OutSideActivityManager
import com.obsavex.clear.widget.dialog.GoBackConfirmDialog

import kotlinx.android.synthetic.main.base_clear_layout.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Open base screen for cleaning; the title passed in the intent picks which extra entry point
 * appears at the top right.
 */
open class NewBaseCleanActivity : BaseActivity() {
    /**
     * Backing list shared by reference with the adapter, so filling or changing it here changes
     * what the list shows.
     */
    protected val eles = ArrayList<LayoutElementParcelable>()

    override fun attachLayoutRes(): Int {
        return R.layout.base_clear_layout
    }

    /**
     * Scan results per category; clear() maps them by their clearType onto positions in eles.
     */
    private var clearBeans: List<ClearBean>? = null

    companion object {
        //清理类型
        const val CLEAR_TYPE = "clear_type"
    }

    private var selectSize: Long = 0

    /**
     * Sticky, so a scan result posted before this screen registered is still delivered, on the
     * main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThred(event: Any) {
        if (event is ScanWxQQEvent) {
            totalSize = event.totalSize
            selectSize = event.selectSize
            clearBeans = event.clearBeans
            // Appends rather than replaces, so a second delivery would add a second copy of each
            // element.
            eles.addAll(event.eles)
            // Removes the sticky event once it is used, so later subscribers do not receive the
            // same scan again.
            EventBus.getDefault().removeStickyEvent(event)
            eles.forEach { ele -> LogcatUtil.d("${ele.title} ${ele.desc}") }
        }
    }

    protected var type: Int = 0
    protected  var mTitle: String =""
    private var isNotice = false
    var adapter: FileListAdapter? = null
    override fun initView(savedInstanceState: Bundle?) {
        OutSideActivityManager.getInstance().addActivity(this)
        // Pushes the top bar down by the status bar height so it sits below the system bar.
        val linearLayoutPara =
            LinearLayout.LayoutParams(top.layoutParams)
        linearLayoutPara.setMargins(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
        top.layoutParams = linearLayoutPara
        //获取对应清理类型
        type = intent.getIntExtra(CLEAR_TYPE, 0)
        //获取对应title
        mTitle = intent.getStringExtra("flag_title") ?: mTitle
        //初始化适配器
        adapter = FileListAdapter(eles, type)

        topTitleTV?.text = mTitle
        // Compares the trimmed title with the WeChat and QQ strings to choose the top-right entry,
        // type 4 or 5 for DeepClearActivity.
        if (topTitleTV?.text.toString()
                .trim() == getString(R.string.clear_wx)) {
            LogcatUtil.d(topTitleTV?.text == getString(R.string.clear_wx))
            top_right_title_tv.text = "微信文件"
            top_right_title_tv
                .setOnClickListener {
                    mStartAtvitiy(4)
                }
            top_right_title_tv.visibility = View.VISIBLE
        } else if (topTitleTV?.text.toString()
                .trim() == getString(R.string.clear_qq)) {
            LogcatUtil.d(topTitleTV?.text == getString(R.string.clear_qq))
            top_right_title_tv.text = "QQ文件"
            top_right_title_tv
                .setOnClickListener {
                    mStartAtvitiy(5)
                }
        }
        LogcatUtil.d(
            "是否为空：${config == null} ${topTitleTV?.text == getString(R.string.clear_wx)} ${topTitleTV?.text == getString(
                R.string.clear_qq
            )}"
        )

        clear_recyclerview.layoutManager = LinearLayoutManager(this) as RecyclerView.LayoutManager?
        // 设置间隔样式
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val horizontalDivider = ContextCompat.getDrawable(this, R.drawable.divider1_background)
        dividerItemDecoration.setDrawable(horizontalDivider!!)

        // With a zero change duration, notifyDataSetChanged after a toggle redraws rows without
        // the change crossfade.
        clear_recyclerview.itemAnimator?.changeDuration = 0
        clear_recyclerview.adapter = adapter
        clear_btn.visibility = View.VISIBLE
        clear_btn.setOnClickListener { clear() }
        // 显示清理大小
        val pair = UnitConversionUtil.autoConversion2(totalSize).split(" ")
        clear_top_view.isClean(pair[0], pair[1], getString(R.string.tips_isclean))

    }

    private var totalSize = 0L
    private var config: ADConfig? = null
    override fun initListener() {
        // Recomputes the selected total from scratch on every tap, so it always matches the
        // checked flags; for example, checked items of 300 and 200 bytes give 500.
        adapter?.setOnItemChildClickListener {adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int ->
            eles[i].isChecked = !eles[i].isChecked
            adapter.notifyDataSetChanged()
            var size=0L
            eles.forEach {ele->
                if (ele.isChecked){
                    size = size + ele.longSize
                }
            }

            // With nothing checked, the button shows only its label and is disabled, so clear()
            // cannot run from it.
            if (size == 0L){
                clear_btn.setText(R.string.clear_one_click_clean_up)
                clear_btn.setEnable(false)
            }else{
                clear_btn.text = "${getString(R.string.clear_one_click_clean_up)} ${UnitConversionUtil.autoConversion(size)}"
                clear_btn.setEnable(true)
            }

        }
    }

    override fun initData() {
        // When opened from a notification, closes the other tracked activities and records the
        // notification statistic.
        isNotice = intent.getBooleanExtra("is_notice", false)
        if (isNotice) {
            OutSideActivityManager.getInstance().closeAllActivity()
            EventStatisticsUtil.onEvent(mContext, Event.NOTICE_WX)
        }
    }

    private var closeConfig: ADConfig? = null

    private fun clear() {
        // Drops pending handler work before this screen leaves.
        weakHandler.removeCallbacksAndMessages(null)
        val bean = AllClearBean()
        var ele: LayoutElementParcelable? = null
        // Types type1 to type5 select eles[0] to eles[4], so eles needs at least as many entries
        // as the highest type used. A bean of any other type keeps the element chosen for the
        // previous bean.
        clearBeans?.forEach {
            it.clearType?.let {
                when (it) {
                    ClearBean.CleanType.type1 -> {
                        ele = eles[0]
                    }
                    ClearBean.CleanType.type2 -> {
                        ele = eles[1]
                    }
                    ClearBean.CleanType.type3 -> {
                        ele = eles[2]
                    }

                    ClearBean.CleanType.type4 -> {
                        ele = eles[3]
                    }
                    ClearBean.CleanType.type5 -> {
                        ele = eles[4]
                    }
                    else -> {}
                }
            }

            // If no bean before this one had a matching type, ele is still null and this throws.
            if ((ele?.isChecked ?: throw NullPointerException())) {
                // Paths are merged only if the bean's filePath list is not null, but the size is
                // added either way.
                bean.filePath?.addAll(it.filePath)
                bean.size += it.size
            }
        }
        // Sticky, so ClearActivity, which starts right after this, can still read the bean after
        // it subscribes.
        EventBus.getDefault().postSticky(ClearEvent(bean))
        EventBus.getDefault().post(CleanedEvent(topTitleTV?.text?.toString()))
        // Passes the title on so the next screen can keep the same label.
        val intent = Intent(mContext, ClearActivity::class.java).apply {
            putExtra("flag_title",mTitle)
        }
        startActivity(intent)
        finish()
    }

    /**
     * 打开深度清理页面
     */
    private fun mStartAtvitiy(type: Int) {
        // Starts the deep clean screen with the given type and leaves this one open.
        Intent(this@NewBaseCleanActivity, DeepClearActivity::class.java).apply {
            putExtra("type", type)
            startActivity(this)
        }
    }

    protected var showMsg: TextView? = null
    private var loadWXQQTask: LoadWXQQTask? = null

    override fun onDestroy() {
        super.onDestroy()
        OutSideActivityManager.getInstance().removeActivity(this)
        // Cancels the task only while it is running, interrupting it if needed.
        loadWXQQTask?.run {
            if (status == AsyncTask.Status.RUNNING) {
                cancel(true)
            }

        }

    }

    override fun useEventBus(): Boolean {
        return true
    }
    protected var selfRenderADConfig : ADConfig? = null

    /**
     * With no items listed, back acts normally. Otherwise a confirm dialog appears: cancel closes
     * the screen, and confirm runs the same clear flow as the button.
     */
    override fun onBackPressed() {
        LogcatUtil.d("数量：${adapter?.data?.size}")
        if (adapter?.data?.size == 0) {
            super.onBackPressed()
            return
        }

        GoBackConfirmDialog(this).run{
            setOnGoBackConfirmListener(object : GoBackConfirmDialog.OnGoBackConfirmListener{
                override fun onCancel() {
                    finish()
                }

                override fun onSure() {
                    clear()
                }
            })
            show()
        }

    }
}
