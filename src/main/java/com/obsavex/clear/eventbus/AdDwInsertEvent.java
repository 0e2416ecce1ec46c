/*
 * Wraps a single AdData reference so it can be posted as an event.
 */
package com.obsavex.clear.eventbus;

import com.ad.core.AdData;

/**
 * desc : favArticleexpression 界面的 第二个文章里的插屏
 */
public class AdDwInsertEvent {
    public AdData adData;

    public AdDwInsertEvent(AdData adData) {
        this.adData = adData;
    }
}
