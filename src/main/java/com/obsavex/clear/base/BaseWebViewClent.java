/*
 * WebView client that first hands every link navigation to ADIntentUtils and loads the URL in the
 * same WebView only when that helper does not open it. Both error callbacks log a no-network
 * message for host lookup, connect and timeout errors.
 */
package com.obsavex.clear.base;

import android.content.Context;

import com.basic.core.util.LogcatUtil;
import com.obsavex.clear.util.ADIntentUtils;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class BaseWebViewClent extends WebViewClient {

    @Override
    public void onReceivedError(WebView webView, int i, String s, String s2) {
        super.onReceivedError(webView, i, s, s2);
        // Any other error code falls through the switch and is not logged.
        switch (i) {
            //断网
            case WebViewClient.ERROR_HOST_LOOKUP:
            case WebViewClient.ERROR_CONNECT:
            case WebViewClient.ERROR_TIMEOUT:
                LogcatUtil.d("断网");
                break;
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        switch (webResourceError.getErrorCode()) {
            //断网
            case WebViewClient.ERROR_HOST_LOOKUP:
            case WebViewClient.ERROR_CONNECT:
            case WebViewClient.ERROR_TIMEOUT:
                LogcatUtil.d("断网");
                break;
        }
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Context context = webView.getContext();
        // A new helper is built for each navigation from the WebView's own context.
        ADIntentUtils adIntentUtils = new ADIntentUtils(context);
        // A true result means the helper handled the URL itself, so nothing is loaded here.
        boolean loadByApp = adIntentUtils.shouldOverrideUrlLoadingByApp(webView, url);
        if (loadByApp) {
            //打开成功
        } else {
            webView.loadUrl(url);
        }
        // Returning true tells the WebView the navigation is handled here, so it does not load the
        // URL itself; the explicit loadUrl above is the only load.
        return true;
    }
}
