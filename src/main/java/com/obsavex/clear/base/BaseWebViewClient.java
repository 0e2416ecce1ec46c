/*
 * Tracks the outcome of each page load and reports it through an optional WebViewLoadListener.
 * Either error callback marks the load as failed and calls loadFail, and onPageFinished calls
 * loadSuccess only when no error was seen since the last finish. The listener can be passed to the
 * constructor or set later.
 */
package com.obsavex.clear.base;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class BaseWebViewClient extends WebViewClient {
    private boolean isSuccess = false;
    private boolean isError = false;

    //自定义WebView加载监听   (开发可做出加载页)
    public interface WebViewLoadListener {
        public void loadSuccess();

        public void loadFail();
    }

    private WebViewLoadListener webViewLoadListener;

    public BaseWebViewClient() {
    }


    public BaseWebViewClient(WebViewLoadListener webViewLoadListener) {
        this.webViewLoadListener = webViewLoadListener;

    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        // isError is reset after every finish, so an error only blocks the success report for its
        // own load. For example, an error and then a finish gives loadFail only, and the next
        // clean finish gives loadSuccess.
        if (!isError) {
            isSuccess = true;
            if (webViewLoadListener != null)
                webViewLoadListener.loadSuccess();
        }
        isError = false;
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        isError = true;
        isSuccess = false;
        if (webViewLoadListener != null)
            webViewLoadListener.loadFail();
    }

    @Override
    public void onReceivedError(WebView webView, int i, String s, String s2) {
        isError = true;
        isSuccess = false;
        if (webViewLoadListener != null)
            webViewLoadListener.loadFail();

    }

    public void setWebViewLoadListener(WebViewLoadListener webViewLoadListener) {
        this.webViewLoadListener = webViewLoadListener;
    }

}
