package com.obsavex.clear.eventbus;

import com.ad.core.AdData;

/**
 * desc : 插屏广告数据返回通知  更新 广告 main 界面
 */
public class ADBackEvent {
    /**
     * The AdData reference is kept as passed, so later changes by the poster show up in
     * subscribers.
     */
    public AdData adData;//广告配置信息

    /**
     * Null is accepted and passed through to subscribers unchanged.
     */
    public ADBackEvent(AdData adData) {
        this.adData = adData;
    }
}
