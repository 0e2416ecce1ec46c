/*
 * Shows a web page in a Tencent X5 WebView that is built in code, with its URL and title read from
 * intent extras. initData stores the extras and initView then colours and shows the progress bar,
 * sets the title, builds the WebView and loads the URL. The activity implements IX5WebPageView and
 * passes itself to the chrome and view clients made in initWebView; through that interface they
 * report progress, page finish, title, full-screen video and third-party app links. The back key
 * and the home button step back through the WebView history before doing their default action.
 */
package com.obsavex.clear.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.obsavex.clear.R
import com.obsavex.clear.base.BaseActivity
import com.obsavex.clear.webview.config.FullscreenHolder
import com.obsavex.clear.webview.config.MyJavascriptInterface
import com.obsavex.clear.webview.config.WebProgress
import com.obsavex.clear.webview.tencentx5.IX5WebPageView
import com.obsavex.clear.webview.tencentx5.MyX5WebChromeClient
import com.obsavex.clear.webview.tencentx5.MyX5WebViewClient
import com.obsavex.clear.webview.utils.CheckNetwork
import com.obsavex.clear.webview.utils.WebTools
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

class HotActivity : BaseActivity(), IX5WebPageView {

    private var ll: LinearLayout? = null
    private var url: String? = null
    private var mWebView: WebView? = null
    /**
     * Created by fullViewAddView and attached over the window's decor view; getVideoFullView
     * returns null until then.
     */
    private var videoFullView //视频全屏播放控件
            : FrameLayout? = null
    private var myX5WebChromeClient: MyX5WebChromeClient? = null
    private var mProgressBar: WebProgress? = null

    private var type : String? = null
    private var title : String? = null

    override fun getLayoutId(): Int {
        return R.layout.hot_activity
    }

    override fun initData() {
        super.initData()
        // initView loads the page only when this is non-null, so a missing "hot_url" extra leaves
        // the WebView blank.
        url = intent?.getStringExtra("hot_url")

        type = intent?.getStringExtra("web_view_type")

        title = intent?.getStringExtra("web_view_title")
    }

    override fun initView() {
        super.initView()
        setTheme(R.color.colorWhite, false, false)
        initTitle()
        initWebView()
        // Loading comes after initWebView so the clients and JavaScript interface are attached
        // before the first page starts.
        if (url != null && mWebView != null) {
            mWebView!!.loadUrl(url!!)
        }
    }

    /**
     * Wraps the given view in a FullscreenHolder and adds it to the decor view, so it covers the
     * whole window, title bar included.
     */
    override fun fullViewAddView(view: View?) {
        val decorView = window.decorView as FrameLayout
        videoFullView = FullscreenHolder(this)
        videoFullView!!.addView(view)
        decorView.addView(videoFullView)
    }

    override fun hindVideoFullView() {
    }

    override fun hindWebView() {
    }

    override fun showWebView() {
    }

    override fun getVideoFullView(): FrameLayout? {
        return videoFullView
    }

    /**
     * Both progress colours are colorPrimary. The bar is shown at once and then advanced by
     * startProgress. The title text changes only when the "web_view_title" extra is non-empty;
     * otherwise the layout's default stays.
     */
    private fun initTitle() {
        mProgressBar = findViewById(R.id.pb_progress)
        if (mProgressBar != null) {
            mProgressBar!!.setColor(
                    ContextCompat.getColor(this, R.color.colorPrimary),
                    ContextCompat.getColor(this, R.color.colorPrimary)
            )
        }
        mProgressBar?.show()
        if (!TextUtils.isEmpty(title)) {
            topTitleTV.text = title
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // The WebView is made in code and added to R.id.web_webview with -1 sizes, which are
        // MATCH_PARENT in both directions.
        mWebView = WebView(this)
        mWebView!!.settings.allowFileAccess = true
        mWebView!!.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        mWebView!!.settings.setSupportZoom(true)
        mWebView!!.settings.builtInZoomControls = true
        mWebView!!.settings.useWideViewPort = true
        mWebView!!.settings.setSupportMultipleWindows(false)
        mWebView!!.settings.setAppCacheEnabled(true)
        mWebView!!.settings.domStorageEnabled = true
        mWebView!!.settings.javaScriptEnabled = true
        mWebView!!.settings.setGeolocationEnabled(true)
        // Long.MAX_VALUE is the largest size the setter can be given.
        mWebView!!.settings.setAppCacheMaxSize(Long.MAX_VALUE)
        // The cache, database and geolocation stores each go to their own private app directory,
        // which getDir creates if it is absent.
        val appCachePath = this.getDir("appcache", Context.MODE_PRIVATE).path
        mWebView!!.settings.setAppCachePath(appCachePath)
        val databasePath = this.getDir("databases", Context.MODE_PRIVATE).path
        mWebView!!.settings.databasePath = databasePath
        mWebView!!.settings.setGeolocationDatabasePath(
                this.getDir("geolocation", Context.MODE_PRIVATE).path
        )
        mWebView!!.settings.pluginState = WebSettings.PluginState.ON_DEMAND
        myX5WebChromeClient = MyX5WebChromeClient(this)
        if (mWebView != null) {
            mWebView!!.webChromeClient = myX5WebChromeClient
        }
        // Page JavaScript reaches MyJavascriptInterface through the global name "injectedObject".
        mWebView!!.addJavascriptInterface(MyJavascriptInterface(this), "injectedObject")
        mWebView!!.webViewClient = MyX5WebViewClient(this)
        findViewById<FrameLayout>(R.id.web_webview)
                .addView(mWebView, FrameLayout.LayoutParams(-1, -1))

    }

    override fun onDestroy() {
        super.onDestroy()
        if (mWebView != null) {
            mWebView!!.destroy()
        }
    }

    /**
     * When the page history allows it, Back goes one page back and consumes the key; otherwise
     * default handling applies.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView?.canGoBack()!!) {
                mWebView?.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The home or up button goes back in history or, failing that, finishes; either way it returns
     * true to mark the item handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            if (mWebView?.canGoBack()!!) {
                mWebView?.goBack()
            } else {
                finish()
            }
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * The bar is hidden here only when no network is connected; otherwise it is left to the
     * progress updates.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        if (!CheckNetwork.isNetworkConnected(this)) { //判断网络是否开启
            mProgressBar!!.hide()
        }
    }

    /**
     * The result of WebTools.handleThirdApp is returned as the answer to whether the URL opens
     * another app.
     */
    override fun isOpenThirdApp(url: String?): Boolean {
        return WebTools.handleThirdApp(this, url)
    }

    override fun getVideoLoadingProgressView(): View {
        return LayoutInflater.from(this).inflate(R.layout.layout_loading, null)
    }

    override fun showVideoFullView() {

    }

    override fun startFileChooserForResult(intent: Intent?, requestCode: Int) {

    }

    override fun startProgress(newProgress: Int) {
        mProgressBar?.setWebProgress(newProgress)
    }


    /**
     * Checks the WebView's own title, not the title argument, and shows a fixed fallback text when
     * that is empty.
     */
    override fun onReceivedTitle(view: WebView?, title: String?) {
        if (TextUtils.isEmpty(view?.title)) {
            topTitleTV.text = "返回"
        }
    }


    companion object {
        const val WEB_TYPE_TRANSPARENT = "1"
        const val WEB_TYPE_2 = 2
    }

}
