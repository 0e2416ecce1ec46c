package com.obsavex.clear.eventbus;

/**
 * desc : 下载APP 监听数据刷新
 */
public class RefreshDataEvent {
}
