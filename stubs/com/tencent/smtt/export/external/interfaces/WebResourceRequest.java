// Stand-in for Tencent X5 / TBS (com.tencent.smtt.export.external.interfaces), which no registry serves: the request of a page or resource load.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface WebResourceRequest {
    Uri getUrl();

    boolean isForMainFrame();
}
