/*
 * Contract for an ad that loads from config, proportion and context.
 */
package com.obsavex.clear.ad;

import android.content.Context;

import com.ad.core.ADConfig;

public interface AdAble {

    void loadAd(ADConfig adConfig, float adProportion, Context context);
}
