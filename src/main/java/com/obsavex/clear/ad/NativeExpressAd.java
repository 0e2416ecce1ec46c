/*
 * AdAble implementation whose loadAd returns at once without doing anything.
 */
package com.obsavex.clear.ad;

import android.content.Context;

import com.ad.core.ADConfig;

public class NativeExpressAd implements AdAble {

    @Override
    public void loadAd(ADConfig adConfig, float adProportion, Context context) {

    }
}
