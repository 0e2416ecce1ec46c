package com.obsavex.clear.eventbus;

/**
 *desc : 首次扫描的时候  进行 Rxjava 数据处理
 */
public class JunkFirstScanEvent {
    public int  multiple;

    /**
     * multiple is stored without a range check.
     */
    public JunkFirstScanEvent(int multiple) {
        this.multiple = multiple;
    }
}
