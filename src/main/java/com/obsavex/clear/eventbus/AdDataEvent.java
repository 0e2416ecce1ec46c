/*
 * Event payload that pairs an AdData with an int type code. The one-argument constructor leaves
 * type at its default 0, so receivers cannot tell it apart from an explicit type of 0.
 */
package com.obsavex.clear.eventbus;

import com.ad.core.AdData;

public class AdDataEvent {
    public int type;
    public AdData adData;

    public AdDataEvent(AdData adData) {
        this.adData = adData;
    }
    public AdDataEvent(int type,AdData adData) {
        this.type = type;
        this.adData = adData;
    }

    @Override
    public String toString() {
        return "AdDataEvent{" +
                "type=" + type +
                ", adData=" + adData +
                '}';
    }
}
