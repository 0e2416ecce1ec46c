package com.ad.core;

/**
 * 广告加载失败回调：主广告失败后用于加载备用广告，备用也失败时通知调用方
 */
public interface OnLoadResultListener {
    /**
     * No error detail is passed; callers only learn that loading failed.
     */
    void onLoadFail();
}
