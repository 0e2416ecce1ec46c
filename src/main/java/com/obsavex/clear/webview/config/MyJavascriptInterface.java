package com.obsavex.clear.webview.config;

import android.app.Activity;

/**
 * Object the page's scripts reach as window.injectedObject. No page calls into it yet, so it
 * exposes no methods.
 */
public class MyJavascriptInterface {

    /**
     * Holds the activity for as long as the page holds this object.
     */
    private final Activity activity;

    public MyJavascriptInterface(Activity activity) {
        this.activity = activity;
    }
}
