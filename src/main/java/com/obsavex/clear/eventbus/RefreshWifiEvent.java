package com.obsavex.clear.eventbus;

/**
 * No payload; the event type alone triggers the refresh.
 */
public class RefreshWifiEvent {
    //刷新 wifi 界面
    public RefreshWifiEvent() {
    }
}
