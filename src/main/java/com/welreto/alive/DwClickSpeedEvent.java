package com.welreto.alive;

import com.basic.core.base.BaseEvent;

/**
 * 通知栏加速按钮的点击次数
 */
public class DwClickSpeedEvent extends BaseEvent {
    /**
     * Public mutable field that subscribers read directly.
     */
    public int clickNum;

    public DwClickSpeedEvent(int clickNum) {
        this.clickNum = clickNum;
    }
}
