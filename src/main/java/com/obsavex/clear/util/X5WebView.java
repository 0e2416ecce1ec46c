package com.obsavex.clear.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.obsavex.clear.base.BaseWebViewClent;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * Web view set up for the app's pages: scripts and DOM storage on, page fitted to the width, links
 * of other apps opened in those apps.
 */
public class X5WebView extends WebView {

    /**
     * Only the layout constructor exists, so this view is built by inflation.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // The page is laid out at its viewport width and zoomed out to fit the screen. The user
        // can't zoom.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        // A later setWebViewClient call replaces this client entirely.
        setWebViewClient(new BaseWebViewClent());
    }
}
