/*
 * Event payload that pairs a LoadVideoAd with an int type code. toString prints both values.
 */
package com.obsavex.clear.eventbus;

import com.ad.core.LoadVideoAd;

/**
 * desc : 转换为 LoadVideoAd 的数据
 */
public class AdVideoDataEvent {
    public int type;
    public LoadVideoAd adData;

    /**
     * Leaves type at 0, so receivers cannot tell this case from an explicit type of 0.
     */
    public AdVideoDataEvent(LoadVideoAd adData) {
        this.adData = adData;
    }
    public AdVideoDataEvent(int type,LoadVideoAd adData) {
        this.type = type;
        this.adData = adData;
    }

    @Override
    public String toString() {
        return "AdVideoDataEvent{" +
                "type=" + type +
                ", adData=" + adData +
                '}';
    }
}
