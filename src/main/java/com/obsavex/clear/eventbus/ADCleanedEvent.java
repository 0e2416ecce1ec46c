/*
 * Carries one AdData object, kept by reference, as the payload of an event.
 */
package com.obsavex.clear.eventbus;

import com.ad.core.AdData;

public class ADCleanedEvent {
    public AdData adData;

    public ADCleanedEvent(AdData adData) {
        this.adData = adData;
    }
}
