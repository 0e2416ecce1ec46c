package com.obsavex.clear.webview.tencentx5;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class MyX5WebViewClient extends WebViewClient {

    private final IX5WebPageView pageView;

    public MyX5WebViewClient(IX5WebPageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // True stops the WebView loading the url; false lets it load as usual.
        return pageView.isOpenThirdApp(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The engine's handling runs first, then the screen is told.
        super.onPageFinished(view, url);
        pageView.onPageFinished(view, url);
    }
}
