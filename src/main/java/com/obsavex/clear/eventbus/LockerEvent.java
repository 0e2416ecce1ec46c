/*
 * Marker event with no fields; posting it is the whole signal.
 */
package com.obsavex.clear.eventbus;

public class LockerEvent {
    public LockerEvent() {
    }
}
