/*
 * Shows complaint reasons as a single-choice list and, on submit, logs the chosen reason as a
 * statistics event before opening the result screen. The view model's list reaches the adapter
 * through LiveData. A tap rewrites every row's checked flag and the msg field, and the submit
 * button reads msg. The listener setup needs initView to have run first, because viewModel stays
 * null until then and the safe call would skip the observer.
 */
package com.obsavex.clear.ui.set

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.basic.core.event.Event
import com.basic.core.event.EventStatisticsUtil
import com.basic.core.util.StatusBarUtil
import com.obsavex.clear.R
import com.obsavex.clear.adapter.ComplaintAdapter
import com.obsavex.clear.base.viewbinding.BaseActivity
import com.obsavex.clear.databinding.ComplaintActivityBinding
import com.obsavex.clear.entity.LayoutElementParcelable

/**
 *desc   :举报
 */
class ComplaintActivity : BaseActivity() {
    private val binding by inflate<ComplaintActivityBinding>()

    private var viewModel: ComplaintViewModel? = null
    private var mAdapter: ComplaintAdapter = ComplaintAdapter()
    /**
     * Reason text reported on submit; it holds this fixed default until a row is tapped, then that
     * row's title string.
     */
    var msg = "存在不适当内容，造成骚扰"

    override fun initView(savedInstance: Bundle?) {
        setTopStyle(binding.complaintToolbar.root, false, getString(R.string.complaint_title))
        StatusBarUtil.setLightMode(this)
        viewModel = ViewModelProvider(this).get(ComplaintViewModel::class.java)
        binding.complaintRecyclerview.layoutManager = LinearLayoutManager(mContext)
        binding.complaintRecyclerview.adapter = mAdapter

        // The header is inflated with no parent and sits above the reason rows.
        val header = LayoutInflater.from(mContext).inflate(R.layout.complaint_header, null)
        mAdapter.addHeaderView(header)
    }

    override fun initListener() {
        viewModel?.getEles()?.observe(this, Observer {
            mAdapter.setNewData(it)
        })

        // Single choice: every row's flag is reset so only the row at the tapped position stays
        // checked. For example, tapping position 2 clears 0, 1 and 3, msg takes row 2's title, and
        // the full refresh redraws all rows.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until adapter.data.size) {
                val element = adapter.data[i] as LayoutElementParcelable
                element.isChecked = i == position

                if (element.isChecked) {
                    msg = getString(element.titleId)
                }
            }

            mAdapter.notifyDataSetChanged()
        }

        binding.complaintBtn.setOnClickListener {
            EventStatisticsUtil.onEvent(mContext, Event.COMPLAINT_SUCCESS, msg)

            // Opens the result screen 300 ms after the event is logged, then finishes this one so
            // back does not return to the complaint list.
            weakHandler.postDelayed({
                startActivity(Intent(this, ComplaintResultActivity::class.java))
                finish()
            }, 300)
        }
    }

    /******************** 隐藏虚拟按键 */
    private fun hideBottomUIMenu() {
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            val v = window.decorView
            v.systemUiVisibility = View.GONE
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            val decorView = window.decorView
            val uiOptions = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            decorView.systemUiVisibility = uiOptions
        }
    }

    override fun initData() {
    }

    companion object {
        /**
         * A null context makes the safe call skip, so nothing starts.
         */
        fun action(context: Context?) {
            context?.startActivity(Intent(context, ComplaintActivity::class.java))
        }
    }
}
