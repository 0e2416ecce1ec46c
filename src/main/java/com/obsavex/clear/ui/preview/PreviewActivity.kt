/*
 * Full-screen pager that previews a list of images delivered by a sticky ImagePreviewEvent and
 * shows an index title such as 3/5. The activity registers with EventBus in initData and
 * unregisters in onDestroy. The event fills the adapter and stores count and position, which
 * initView and the page listener then read. Because the subscription is sticky, an event posted
 * before this screen opened is still handed over when it registers.
 */
package com.obsavex.clear.ui.preview

import androidx.viewpager.widget.ViewPager
import com.obsavex.clear.R
import com.obsavex.clear.base.BaseActivity
import com.obsavex.clear.eventbus.ImagePreviewEvent
import com.obsavex.clear.util.StatusBarUtil
import com.obsavex.clear.widget.PreviewViewPager
import kotlinx.android.synthetic.main.preview_activity.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PreviewActivity : BaseActivity() {
    private val mContext = this
    private val adapter = PreviewPagerAdapter(supportFragmentManager, null)
    private var count = 0
    private var position = 0

    override fun getLayoutId(): Int {
        return R.layout.preview_activity
    }

    override fun initData() {
        super.initData()
        EventBus.getDefault().register(mContext)
    }

    /**
     * Runs on the main thread. With position 2 and five elements, the pager jumps to the third
     * page without animation and the title reads 3/5.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventMainThred(imagePreviewEvent: ImagePreviewEvent) {
        adapter.addAll(imagePreviewEvent.eles)
        adapter.notifyDataSetChanged()
        count = imagePreviewEvent.eles.size
        position = imagePreviewEvent.position
        preview_view_pager.setCurrentItem(position, false)
        topTitleTV.text = "${position + 1}/${count}"
    }

    override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBarMode(mContext, true, R.color.colorWhite)//设置白色沉浸状态栏
        preview_view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // p is zero-based, so one is added for the title. count stays whatever size the last
            // event carried.
            override fun onPageSelected(p: Int) {
                topTitleTV.text = "${p + 1}/${count}"
            }
        })
        preview_view_pager.adapter = adapter
        preview_view_pager.setCurrentItem(position, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(mContext)
    }

}
