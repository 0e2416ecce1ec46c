/*
 * Holds one AdData reference as the payload of an event.
 */
package com.obsavex.clear.eventbus;

import com.ad.core.AdData;

/**
 * desc : 第3 个样式 大视频
 */
public class AdDwVideoEvent {
    public AdData adData;

    public AdDwVideoEvent(AdData adData) {
        this.adData = adData;
    }
}
