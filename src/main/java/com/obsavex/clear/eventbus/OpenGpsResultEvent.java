/*
 * Carries one boolean, gpsIsOpen, set when the event is constructed.
 */
package com.obsavex.clear.eventbus;

public class OpenGpsResultEvent {

    public boolean gpsIsOpen;

    public OpenGpsResultEvent(boolean gpsIsOpen) {
        this.gpsIsOpen = gpsIsOpen;
    }
}
