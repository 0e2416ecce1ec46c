// Stand-in for Tencent X5 / TBS (com.tencent.smtt.export.external.interfaces), which no registry serves: holds the callback of a full-screen (video) view.
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
