package com.obsavex.clear.util;

import android.content.Context;

import com.obsavex.clear.webview.utils.WebTools;
import com.tencent.smtt.sdk.WebView;

/**
 * Hands links of other apps (weixin://, intent://, tel: ...) from a web page to those apps.
 */
public class ADIntentUtils {

    private final Context context;

    public ADIntentUtils(Context context) {
        this.context = context;
    }

    /**
     * True when the url was opened in an app, so the web view must not load it.
     */
    public boolean shouldOverrideUrlLoadingByApp(WebView webView, String url) {
        // Whether a link goes to another app is decided by WebTools.handleThirdApp for this url.
        return WebTools.handleThirdApp(context, url);
    }
}
