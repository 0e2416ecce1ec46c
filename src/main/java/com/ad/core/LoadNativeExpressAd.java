package com.ad.core;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 可预加载的信息流广告：加载后可以在另一个容器里显示
 */
public class LoadNativeExpressAd extends LoadNativeExpressAd2 {

    public LoadNativeExpressAd(Context context) {
        super(context);
    }

    /**
     * Sets the target container before rendering, because the render callbacks read mContainer
     * when they add the view.
     */
    public void showAd(ViewGroup container) {
        mContainer = container;
        show();
    }
}
