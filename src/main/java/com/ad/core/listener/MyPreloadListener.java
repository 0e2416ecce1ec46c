package com.ad.core.listener;

/**
 * 预加载结果回调
 */
public interface MyPreloadListener {
    void onPreloadSucceed();

    /**
     * msg holds the failure text; success carries no data.
     */
    void onPreloadFaild(String msg);
}
