// Stand-in for Baidu Mobads (com.baidu.mobads.sdk.api): no ad is ever served; every load reports no fill.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    void onImpression(View view);

    void handleClick(View view);

    String getTitle();

    String getAuthor();

    List<String> getImageUrls();
}
