/*
 * Carries a single title string as the payload of an event.
 */
package com.obsavex.clear.eventbus;

public class BackgroundDialogEvent {

    public String title;

    public BackgroundDialogEvent(String title) {
        this.title = title;
    }
}
