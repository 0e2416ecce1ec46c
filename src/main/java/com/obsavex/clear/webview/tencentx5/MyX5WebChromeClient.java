package com.obsavex.clear.webview.tencentx5;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Passes load progress and title to the screen, and shows a page's video full screen.
 */
public class MyX5WebChromeClient extends WebChromeClient {

    private final IX5WebPageView pageView;
    /**
     * Kept from onShowCustomView until onHideCustomView tells the engine that the view is gone.
     */
    private IX5WebChromeClient.CustomViewCallback customViewCallback;

    public MyX5WebChromeClient(IX5WebPageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        pageView.startProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        pageView.onReceivedTitle(view, title);
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // The page is hidden before the video view is added and shown.
        customViewCallback = callback;
        pageView.hindWebView();
        pageView.fullViewAddView(view);
        pageView.showVideoFullView();
    }

    @Override
    public void onHideCustomView() {
        FrameLayout fullView = pageView.getVideoFullView();
        // Without a container nothing is undone, and the callback is kept.
        if (fullView == null) {
            return;
        }
        // Detaches the video view, then the container, so the next full-screen view can be added
        // again.
        fullView.removeAllViews();
        if (fullView.getParent() instanceof ViewGroup) {
            ((ViewGroup) fullView.getParent()).removeView(fullView);
        }
        pageView.hindVideoFullView();
        pageView.showWebView();
        if (customViewCallback != null) {
            // Cleared after one call, so the engine is told only once.
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        return pageView.getVideoLoadingProgressView();
    }
}
