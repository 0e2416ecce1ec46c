/*
 * No-op LoadVideoAdListener in which every callback has an empty body, so it can be passed where a
 * listener is required but nothing should happen.
 */
package com.ad.core.listener;

import com.ad.core.LoadVideoAdListener;

public class MyLoadVideoAdListener implements LoadVideoAdListener {
    @Override
    public void onLoadFail() {

    }

    @Override
    public void onAdLoad() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onAdClose() {

    }

    @Override
    public void onShowAd() {

    }
}
