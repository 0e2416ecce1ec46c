/*
 * Carries one title string, set once when the event is constructed.
 */
package com.obsavex.clear.eventbus;

public class CleanedEvent {

    public String title;

    public CleanedEvent(String title) {
        this.title = title;
    }
}
