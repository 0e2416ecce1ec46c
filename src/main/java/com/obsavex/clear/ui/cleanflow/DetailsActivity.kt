/*
 * Shows a details screen whose header title comes from the last sticky BaseClearEvent or, failing
 * that, from the "flag_title" intent extra. The companion launcher opens this screen and finishes
 * the caller. The event handler can set mTitle before initView runs. initView then falls back to
 * the extra, puts the top bar below the status bar and shows the title. initData branches on that
 * same title.
 */
package com.obsavex.clear.ui.cleanflow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.obsavex.clear.BaseActivity
import com.obsavex.clear.R
import com.obsavex.clear.eventbus.BaseClearEvent
import com.obsavex.clear.util.StatusBarUtil

import kotlinx.android.synthetic.main.detail_activity.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DetailsActivity : BaseActivity() {

    private var mTitle: String = ""


    companion object {

        /**
         * 启动详情界面并关闭当前界面
         * @param context Context
         * @param title String
         */
        fun startActivity(context: Context, title: String) {
            // The context must be an Activity, because the cast after startActivity throws
            // ClassCastException for any other Context, such as an application context.
            val intent = Intent(context, DetailsActivity::class.java)
            // This key is what initView reads back when no event title has been set.
            intent.putExtra("flag_title", title)
            context.startActivity(intent)
            (context as Activity).finish()
        }

    }


    override fun attachLayoutRes(): Int = R.layout.detail_activity


    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThred(event: BaseClearEvent) {
        // Sticky, so the last BaseClearEvent is delivered even if it was posted before this screen
        // registered. Unless the event arrives before initView and initData read mTitle, they use
        // the title extra.
        mTitle = event.title
    }


    override fun initView(savedInstanceState: Bundle?) {
        // An empty mTitle means no event title has arrived yet. A missing extra leaves the title
        // empty rather than null.
        if (mTitle.isEmpty()) mTitle = intent.getStringExtra("flag_title") ?: ""
        //设置边距解决状态栏遮挡问题
        val statusParams = top.layoutParams
        // Copies the current width and height into LinearLayout params, so the parent of top is
        // expected to be a LinearLayout. The top margin equals the status bar height.
        val rlStatusParams = LinearLayout.LayoutParams(statusParams)
        rlStatusParams.setMargins(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
        top.layoutParams = rlStatusParams
        topTitleTV.text = mTitle
        topTitleTV.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite))
    }


    override fun initData() {
        // Compares against the localized WeChat and QQ item names, so every other title goes to
        // else.
        when (mTitle) {
            getString(R.string.clear_wx) -> {

            }
            getString(R.string.clear_qq) -> {

            }
            else -> {

            }

        }
    }


    override fun initListener() {

    }
}
