/*
 * Five-method callback covering a video ad's load, show, close, completion and load failure.
 */
package com.ad.core;

public interface LoadVideoAdListener {
    void onAdLoad();
    void onShowAd();
    void onAdClose();
    void onVideoComplete();
    void onLoadFail();
}
