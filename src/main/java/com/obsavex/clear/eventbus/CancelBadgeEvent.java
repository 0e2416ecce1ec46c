package com.obsavex.clear.eventbus;

/**
 * desc : 清除桌面的 角标
 */
public class CancelBadgeEvent {
    //小米以外 华为 OPPO 等
    public CancelBadgeEvent() {
    }
}
