package com.obsavex.clear.webview.tencentx5;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.WebView;

/**
 * The screen that shows an X5 web page, as its web clients talk to it.
 */
public interface IX5WebPageView {

    /**
     * The chrome client calls hindWebView, fullViewAddView, then showVideoFullView on entering
     * full screen, and the reverse on leaving.
     */
    void hindWebView();

    void showWebView();

    void showVideoFullView();

    void hindVideoFullView();

    /**
     * Receives the engine's progress unchanged, nominally 0..100.
     */
    void startProgress(int newProgress);

    /** Puts the page's full-screen (video) view on top of the screen. */
    void fullViewAddView(View view);

    /**
     * May return null, in which case leaving full screen does nothing.
     */
    FrameLayout getVideoFullView();

    View getVideoLoadingProgressView();

    void onReceivedTitle(WebView view, String title);

    void startFileChooserForResult(Intent intent, int requestCode);

    void onPageFinished(WebView view, String url);

    /** True when the url was handed to another app and must not be loaded. */
    boolean isOpenThirdApp(String url);
}
