/*
 * Three-method callback for show, close and video completion, with no load methods.
 */
package com.ad.core;

public interface RewardVideoAdLoadListener {
    void onShowAd();
    void onAdClose();
    void onVideoComplete();
}
