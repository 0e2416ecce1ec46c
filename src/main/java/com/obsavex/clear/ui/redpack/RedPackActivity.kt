/*
 * Opens the web page whose address arrives in the "redpack" intent extra, inside a web view built
 * in code. initData reads the address, and initView creates the view, fills the layout container
 * with it and loads the page. onDestroy destroys the view. The back key and the toolbar home item
 * step back through the page history first, and only leave when there is none.
 */
package com.obsavex.clear.ui.redpack

import android.view.KeyEvent
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.obsavex.clear.R
import com.obsavex.clear.base.BaseActivity
import com.obsavex.clear.util.X5WebView
import kotlinx.android.synthetic.main.red_pack_activity.*

class RedPackActivity : BaseActivity() {

    private var ll: LinearLayout? = null
    private var mWebView: X5WebView? = null
    private var url: String? = null
    override fun getLayoutId(): Int {
        return R.layout.red_pack_activity
    }

    override fun initData() {
        super.initData()
        url = intent.getStringExtra("redpack")
    }

    override fun initView() {
        super.initView()
        mWebView = X5WebView(this, null)
        web_webview.addView(mWebView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))
        // If the extra was absent, nothing is loaded and the view stays blank.
        url?.let { mWebView?.loadUrl(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        mWebView?.destroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView?.canGoBack()!!) {  //表示按返回键 时的操作
            mWebView?.goBack()   //后退
            return true    //已处理
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both branches return true, so the home item is consumed whether it navigates back or
            // finishes.
            android.R.id.home -> return if (mWebView?.canGoBack()!!) {
                mWebView?.goBack()
                true
            } else {
                finish()
                true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
