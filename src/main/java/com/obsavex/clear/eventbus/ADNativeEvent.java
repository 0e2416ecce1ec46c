package com.obsavex.clear.eventbus;

import com.ad.core.AdData;

/**
 * desc : 当前首页的广告 按照 type 0 1 2 3 判断
 */
public class ADNativeEvent {
    /**
     * The constructor never sets name, so it stays null until assigned.
     */
    public String name;//广告的标题 名字
    public AdData adData;

    public ADNativeEvent(AdData adData) {
        this.adData = adData;
    }
}
