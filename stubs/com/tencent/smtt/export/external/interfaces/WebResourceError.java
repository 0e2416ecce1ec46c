// Stand-in for Tencent X5 / TBS (com.tencent.smtt.export.external.interfaces), which no registry serves: why a load failed.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceError {
    /** One of the WebViewClient.ERROR_ codes. */
    int getErrorCode();

    CharSequence getDescription();
}
