/*
 * Marker event with no fields; posting it is the whole signal.
 */
package com.obsavex.clear.eventbus;

/**
 * Description :锁屏关闭
 */
public class CloseLockEvent {
    public CloseLockEvent() {
    }
}
