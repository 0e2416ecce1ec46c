/*
 * Shows a web page inside a WebView whose address comes from a JSON config, either handed in
 * through setClearUrl or fetched on a worker thread by send(). The fetch result goes through
 * handler, which parses an InformationBean and picks the clearurl or url field depending on
 * isClear, then loads the page through refreshWeb and init. A failure view stands in for the
 * WebView whenever the address is empty or loading fails, and tapping it retries the fetch. The
 * count field tracks in-page navigation depth so the toolbar shows only while the user has moved
 * past the first page, and isback steps that depth back down.
 */
package com.obsavex.clear.ui.notifications;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.basic.core.util.LogcatUtil;
import com.basic.core.util.WeakHandler;
import com.obsavex.clear.R;
import com.obsavex.clear.entity.http.InformationBean;
import com.obsavex.clear.ui.document.TabNavHostFragment;
import com.obsavex.clear.util.HttpUtils;
import com.obsavex.clear.util.JsonUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class NotificationsFragment extends TabNavHostFragment {

    private Activity mContext;

    private NotificationsViewModel notificationsViewModel;
    private WebView mWebView;
    private ProgressBar progressBar;
    private LinearLayout linearLayout;
    private View loadResultTV;
    private Toolbar toolbar;
    private AppBarLayout appBarLayout;

    /**
     * Stays empty until setClearUrl or a status-200 response fills it, and every load path treats
     * an empty value as failure and shows loadResultTV instead of the WebView.
     */
    private String url="";

    /**
     * True only when the fragment was created with a non-empty "url" argument; it selects
     * data.clearurl over data.url.
     */
    private boolean isClear = false;
    /**
     * Navigation depth: raised on each overridden URL load, lowered in isback, reset to 0 on a
     * main-frame error; the toolbar is visible while it is above zero.
     */
    private int count=0;

    /**
     * 从平台获取到地址
     */
    private WeakHandler handler=new WeakHandler(new Handler.Callback() {
        // Returning true only for an empty body; every other path returns false, including a
        // parsed response.
        @Override
        public boolean handleMessage(Message msg) {
            // A null obj fails instanceof, so a fetch that produced null changes nothing on
            // screen.
            if(msg.obj instanceof String){
                String json= (String) msg.obj;
                if(TextUtils.isEmpty(json)){
                    loadResultTV.setVisibility(View.VISIBLE);
                    return true ;
                }

                InformationBean informationBean= JsonUtil.getInstance().fromJson(json, InformationBean.class);

                if(informationBean==null){
                    loadResultTV.setVisibility(View.VISIBLE);

                }else {
                    // Any status other than 200, or a bean that failed to parse, leaves the page
                    // unloaded and the retry view visible.
                    if(informationBean.status==200){
                        if(isClear){
                            NotificationsFragment.this.url=informationBean.data.clearurl;
                        }else {
                            NotificationsFragment.this.url=informationBean.data.url;
                        }

                        LogcatUtil.d(informationBean.toString());
                        refreshWeb();
                        loadResultTV.setVisibility(View.GONE);
                    }else {
                        loadResultTV.setVisibility(View.VISIBLE);
                    }
                }
            }
            return false;
        }
    });

    public static NotificationsFragment newInstance() {
        NotificationsFragment fragment = new NotificationsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only whether url is empty matters: onCreate turns it into isClear, and the string itself is
     * never loaded.
     */
    public static NotificationsFragment newInstance(String url) {
        NotificationsFragment fragment = new NotificationsFragment();
        Bundle args = new Bundle();
        args.putString("url",url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // With no arguments bundle isClear keeps its default false, so data.url is used.
            isClear=!TextUtils.isEmpty(getArguments().getString("url"));
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        notificationsViewModel =
                ViewModelProviders.of(this).get(NotificationsViewModel.class);
        View root = inflater.inflate(R.layout.fragment_notifications, container, false);


        // The failure view doubles as a retry button that refetches the config.
        loadResultTV=root.findViewById(R.id.load_fail);
        loadResultTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        appBarLayout=root.findViewById(R.id.appbar);
        toolbar=root.findViewById(R.id.notification_tool);
        toolbar.setTitle("");
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        linearLayout=root.findViewById(R.id.linearlayout);

        progressBar=root.findViewById(R.id.progress);
        mWebView=root.findViewById(R.id.webView);

        //设置Web视图
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(webChromeClient);

        WebSettings settings=mWebView.getSettings();
        settings.setAllowFileAccess(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        settings.setLoadWithOverviewMode(true);
        //允许把内容保存到磁盘
        settings.setAppCacheEnabled(true);
        //开启本地dom存储的功能
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        // mContext is set in onAttach, which runs before onCreateView, so getDir can use it here;
        // mode 0 keeps these directories private to the app.
        settings.setAppCachePath(mContext.getDir("appcache", 0).getPath());
        settings.setDatabasePath(mContext.getDir("databases", 0).getPath());
        settings.setGeolocationDatabasePath(mContext.getDir("geolocation", 0)
                .getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // 延时加载网页
        handler.postDelayed(runnable, 50);

        return root;
    }

    public void stopWeb(){
    }

    /**
     * Runs the blocking HTTP call off the main thread and hands the raw body to handler, whose
     * callback applies it to the views.
     */
    private void send() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                LogcatUtil.d("获取信息");
                String url = "https://api.app.example/api/v3/clear?act=getConfig";
                String html = HttpUtils.getHttp(url);
                // what is 0 and obj is the body; the callback checks only obj.
                Message msg=Message.obtain(null,0,html);
                handler.sendMessage(msg);
            }
        }).start();
    }
    /**
     * Posted 50 ms after the view is built; if setClearUrl filled url before then, the page loads,
     * otherwise the retry view shows.
     */
    private Runnable runnable=new Runnable() {
        @Override
        public void run() {
            LogcatUtil.d("设置的url"+url);
            if(TextUtils.isEmpty(url)){
                if(loadResultTV!=null){
                    loadResultTV.setVisibility(View.VISIBLE);
                }

                if(mWebView!=null){
                    mWebView.setVisibility(View.GONE);
                }

                if(progressBar!=null){
                    progressBar.setVisibility(View.GONE);
                }

                return;
            }
            init();
        }
    };
    /**
     * Callers have already checked that url is non-empty; the null checks guard against the view
     * not having been built yet.
     */
    private void init() {
        if(loadResultTV!=null){
            loadResultTV.setVisibility(View.GONE);
        }

        if(mWebView!=null){
            mWebView.setVisibility(View.VISIBLE);
        }

        if(progressBar!=null){
            progressBar.setVisibility(View.VISIBLE);
        }
        if(mWebView!=null){
            mWebView.loadUrl(url);
        }

        LogcatUtil.d("加载网页");
        // Cookies are synced after loadUrl has been called; CookieSyncManager needs createInstance
        // before getInstance can be used.
        CookieSyncManager.createInstance(mContext);
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity or this cast throws ClassCastException.
        mContext= (Activity) context;
    }

    /**
     * Stores the address without loading it; loading happens later in runnable or through
     * refreshWeb.
     */
    public void setClearUrl(InformationBean informationBean){
        // data.clearurl must be non-empty even when isClear is false and data.url would be chosen,
        // so a bean with only url set counts as a failure.
        if(informationBean==null||informationBean.data==null|| TextUtils.isEmpty(informationBean.data.clearurl)){
            if(loadResultTV!=null){
                loadResultTV.setVisibility(View.VISIBLE);
            }

            if(mWebView!=null){
                mWebView.setVisibility(View.GONE);
            }

            if(progressBar!=null){
                progressBar.setVisibility(View.GONE);
            }

        }else {
            if(informationBean.status==200){
                if(isClear){
                    this.url=informationBean.data.clearurl;
                }else {
                    this.url=informationBean.data.url;
                }
                LogcatUtil.d("设置的url"+url);
                if(loadResultTV!=null){
                    loadResultTV.setVisibility(View.GONE);
                }
            }else {
                if(loadResultTV!=null){
                    loadResultTV.setVisibility(View.VISIBLE);
                }

                if(mWebView!=null){
                    mWebView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Public entry that reloads the current url, showing the failure view when it is empty and
     * doing nothing before the fragment is attached.
     */
    public void refreshWeb(){
        if(TextUtils.isEmpty(url)){
            if(loadResultTV!=null){
                loadResultTV.setVisibility(View.VISIBLE);
            }

            if(mWebView!=null){
                mWebView.setVisibility(View.GONE);
            }

            if(progressBar!=null){
                progressBar.setVisibility(View.GONE);
            }
            return;
        }
        // init needs mContext for CookieSyncManager, so nothing loads before onAttach.
        if(mContext==null){
            return;
        }
        init();
    }

    //设置监听
    private  WebViewClient webViewClient = new WebViewClient() {
        // Legacy error callback; it handles failures only below API 23, where the request-based
        // callback is not used.
        @Override
        public void onReceivedError(WebView webView, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            // On API 23 and above the WebResourceRequest overload handles the error instead, so
            // returning here avoids handling it twice.
            if(Build.VERSION.SDK_INT>=23){
                return;

            }

            loadResultTV.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            mWebView.setVisibility(View.GONE);
            count=0;
            isShowTitle(false);
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(webView, request, error);
            // Failed sub-resources such as images or scripts are ignored; only a main-frame
            // failure replaces the page with the retry view.
            if(request==null||!request.isForMainFrame()){
                return;
            }
            loadResultTV.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            mWebView.setVisibility(View.GONE);
            // Resetting depth to 0 hides the toolbar, since there is no page to go back to.
            count=0;
            isShowTitle(false);
        }

        // Each overridden load counts as one step deeper, so after the first link count is 1 and
        // the toolbar appears.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            count++;
            LogcatUtil.d("正在加载的页面"+url);
            if(count>0){
                isShowTitle(true);
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            // Both overloads raise count, so if the WebView calls both for one navigation the
            // depth grows by two while isback lowers it by one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                count++;

                LogcatUtil.d("正在加载的页面0" + request.getUrl().toString());
                if(count>0){
                    isShowTitle(true);
                }
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Hides the bar even when onProgressChanged never reports 100.
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

    };

    /**
     * The visibility change is queued through handler rather than applied inline.
     */
    private void isShowTitle(final boolean isShow){
        if(handler!=null){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(toolbar!=null){
                        toolbar.setVisibility(isShow?View.VISIBLE:View.GONE);
                    }

                }
            });
        }

    }

    /**
     * Returns true when it consumed a back step in web history; false lets the host handle back
     * itself. Example: depth 1, back goes to the first page, count becomes 0 and the toolbar
     * hides.
     */
    public boolean isback(){
        if(mWebView!=null&&mWebView.canGoBack()){
            count--;
            if(count==0){
                isShowTitle(false);
            }
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // The WebView is released here, when the fragment is destroyed, not when its view is torn
        // down.
        super.onDestroy();
        if(mWebView!=null){
            mWebView.destroy();
        }
    }
    //设置监听
    private  WebChromeClient webChromeClient = new WebChromeClient() {

        // newProgress runs 0 to 100; at 100 the bar is hidden, and after that the visibility check
        // stops further progress updates.
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);// 加载完成隐藏进度条
            }
            if (progressBar.getVisibility() == View.VISIBLE) {
                progressBar.setProgress(newProgress);
            }
        }
    };

}
