/*
 * Holds one eagerly created shared factory that wraps a given TTAdNative in a new FullScreenAd.
 * The private constructor leaves getInstance as the only way to obtain it.
 */
package com.obsavex.clear.ad;

import com.bytedance.sdk.openadsdk.TTAdNative;

public class MyAdFactory extends AdFactory {

    private static final MyAdFactory MY_AD_FACTORY = new MyAdFactory();

    public static MyAdFactory getInstance(){
        return MY_AD_FACTORY;
    }

    private MyAdFactory(){}


    @Override
    public AdAble createFullScreenVideo(TTAdNative mTTAdNative) {
        return new FullScreenAd(mTTAdNative);
    }

}
