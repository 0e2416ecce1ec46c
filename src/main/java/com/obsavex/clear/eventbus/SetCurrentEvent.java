/*
 * Carries an int item, which can be read directly or through getCurrentEvent.
 */
package com.obsavex.clear.eventbus;

public class SetCurrentEvent {
    public int item;

    public SetCurrentEvent(int item) {
        this.item = item;
    }

    public int getCurrentEvent() {
        return item;
    }
}
