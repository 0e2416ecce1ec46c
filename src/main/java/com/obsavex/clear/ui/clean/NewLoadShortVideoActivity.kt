/*
 * Shows short-video scan results as a grid of selectable groups and hands the checked files on to
 * the cleaning screen. The scan results arrive as a sticky ShortVideoResultEvent, and
 * onEventMainThred stores them in shortVideoTypes and longSize, which initView then reads to build
 * the adapter and the size header. Taps on a group's select control flip that group's isChecked
 * and keep selectSize in step. clear() gathers the file paths and sizes of the checked groups,
 * posts them as a sticky ClearEvent, opens ClearActivity and finishes this screen.
 */
package com.obsavex.clear.ui.clean

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.basic.core.util.LogcatUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.obsavex.clear.BaseActivity
import com.obsavex.clear.R
import com.obsavex.clear.adapter.ShortVideoExpandableAdapter
import com.obsavex.clear.entity.AllClearBean
import com.obsavex.clear.entity.ShortVideoResultEvent
import com.obsavex.clear.entity.ShortVideoType
import com.obsavex.clear.eventbus.CleanedEvent
import com.obsavex.clear.eventbus.ClearEvent
import com.obsavex.clear.util.StatusBarUtil
import com.obsavex.clear.util.UnitConversionUtil
import com.obsavex.clear.util.activitymanager.OutSideActivityManager
import com.obsavex.clear.widget.NewClearBtnView
import com.obsavex.clear.widget.NewClearTopView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewLoadShortVideoActivity : BaseActivity() {
    private var adapter: ShortVideoExpandableAdapter? = null
    private var newLoadShortVideoTask: NewLoadShortVideoTask? = null
    /**
     * Running total of the sizes of the checked groups; it starts at longSize, and the clear
     * button is hidden whenever it reaches zero.
     */
    private var selectSize: Long = 0

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Total size from the last ShortVideoResultEvent; stays 0 until that event is handled.
     */
    private var longSize: Long = 0

    override fun attachLayoutRes(): Int {
        return R.layout.short_video_activity_new
    }

    /**
     * Filled only by onEventMainThred; the adapter is built from it in initView.
     */
    private val shortVideoTypes: ArrayList<MultiItemEntity> = arrayListOf()
    override fun initView(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra("flag_title")
        if (title != null) {
            topTitleTV.text = title
        }
        // Paired with removeActivity in onDestroy.
        OutSideActivityManager.getInstance().addActivity(this)
        // 适配statusbar
        val constraintSet = ConstraintSet()
        constraintSet.clone(findViewById<ConstraintLayout>(R.id.short_video_layout))
        // Pushes the view with id top down by the status bar height, so the header does not sit
        // under the bar.
        constraintSet.setMargin(R.id.top, 3, StatusBarUtil.getStatusBarHeight(mContext))
        constraintSet.applyTo(findViewById(R.id.short_video_layout))
        adapter = ShortVideoExpandableAdapter(shortVideoTypes)
        val context = this
        val gridLayoutManager = GridLayoutManager(context, 4)
        //设置帧 1 复数 4列
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Rows of view type 1 take one of the 4 columns, so four such items share a row; every
            // other type spans all 4 columns and sits on a row of its own.
            override fun getSpanSize(p: Int): Int {
                return if (adapter?.getItemViewType(p) == 1) {
                    1
                } else {
                    gridLayoutManager.spanCount
                }
            }
        }

        findViewById<RecyclerView>(R.id.short_video_clear_recyclerview)
            ?.layoutManager = gridLayoutManager
        //Item间的分割线
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val drawable: Drawable = ContextCompat.getDrawable(
            context, R.drawable.divider_background
        )!!
        decoration.setDrawable(drawable)
        findViewById<RecyclerView>(R.id.short_video_clear_recyclerview)?.addItemDecoration(
            decoration
        )
        findViewById<RecyclerView>(R.id.short_video_clear_recyclerview)?.adapter = adapter
        findViewById<NewClearBtnView>(R.id.short_video_clear_btn).setOnClickListener {
            clear()
        }

        // The formatted size is split at its first space into a number and a unit for the header,
        // so the string must contain a space or sl[1] throws.
        val sizeStr = UnitConversionUtil.autoConversion2(longSize)
        val sl = sizeStr.split(" ")
        findViewById<NewClearTopView>(R.id.clear_top_view).isClean(
            true, sl[0], sl[1], getString(R.string.tips_isclean)
        )
        // Starts with everything counted as selected, matching the groups that arrive already
        // checked.
        selectSize = longSize
        findViewById<RecyclerView>(R.id.short_video_clear_recyclerview).visibility =
            View.VISIBLE
        findViewById<NewClearBtnView>(R.id.short_video_clear_btn).visibility = View.VISIBLE


        intent?.apply {
            if (getBooleanExtra("auto_clear_flag", false)) {
                // Clears automatically after 1.5 s when the caller asks for it; clear() drops this
                // pending runnable, so a manual tap before the delay does not run a second clear.
                weakHandler.postDelayed(Runnable { clear() }, 1500)
            }
        }
    }

    private fun clear() {
        weakHandler.removeCallbacksAndMessages(null)
        //本页面只会出现选中的进行删除，直接添加就行
        val clearBean = AllClearBean()
        // The walk runs from the data size down to index 0, and only items that are ShortVideoType
        // and checked contribute; an absent adapter throws here instead of producing an empty
        // bean.
        var i = adapter?.data?.size ?: throw NullPointerException()
        while (i >= 0) {
            val multiItemEntity =
                adapter?.getItem(i)
            if (multiItemEntity is ShortVideoType) {
                if (multiItemEntity.isChecked) {
                    for (parent in multiItemEntity.subItems) {
                        // Each child's ele.desc is added as the file path to delete, and its
                        // longSize is added to the bean's total.
                        clearBean.filePath.add(parent.ele.desc)
                        clearBean.size += parent.longSize
                    }
                }
            }
            i--
        }
        // Posted sticky because ClearActivity is started afterwards and still has to receive the
        // bean once it registers.
        EventBus.getDefault().postSticky(ClearEvent(clearBean))
        EventBus.getDefault().post(CleanedEvent(topTitleTV?.text?.toString()))
        val intent = Intent(mContext, com.obsavex.clear.ui.cleanflow.ClearActivity::class.java)
        intent.putExtra("flag_title", topTitleTV.text.toString().trim())
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the task only while its status is RUNNING; a task that is pending or finished is
        // left untouched.
        newLoadShortVideoTask?.apply {
            if (status === AsyncTask.Status.RUNNING) {
                cancel(true)
            }
        }
        OutSideActivityManager.getInstance().removeActivity(this)

    }

    override fun initListener() {
        adapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any?, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                if (view.id == R.id.layout_file_item_title_select_ll) {
                    adapter as BaseMultiItemQuickAdapter<*, *>
                    // When the lookup gives -1, the tapped position is used as it is; otherwise
                    // the returned index is used, so the toggle acts on that row.
                    val parentPositionInAll = adapter.getParentPositionInAll(position)
                    val i = if (parentPositionInAll == -1) {
                        position
                    } else {
                        parentPositionInAll
                    }
                    val multiItemEntity = adapter.data[i] as MultiItemEntity
                    if (multiItemEntity is ShortVideoType) {
                        multiItemEntity.isChecked = !multiItemEntity.isChecked
                        adapter.notifyDataSetChanged()
                        // For example, with selectSize at 0, checking a 300-byte group raises it
                        // to 300 and shows the button, and unchecking it brings it back to 0 and
                        // hides the button.
                        if (multiItemEntity.isChecked) {
                            selectSize += multiItemEntity.size
                        } else {
                            selectSize -= multiItemEntity.size
                        }
                        findViewById<NewClearBtnView>(R.id.short_video_clear_btn).visibility =
                            if (selectSize == 0L) View.GONE else View.VISIBLE

                    }
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventMainThred(event: Any) {
        LogcatUtil.d(event.javaClass.name)
        if (event is ShortVideoResultEvent) {
            shortVideoTypes.addAll(event.multiItemEntities)
            longSize = event.size
            LogcatUtil.d("${shortVideoTypes.size} $longSize")
        }
    }

    override fun initData() {
    }

    internal var isSelect: Boolean = false
}
