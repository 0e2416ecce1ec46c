/*
 * Carries one int action code, set once when the event is constructed.
 */
package com.obsavex.clear.eventbus;

public class BubbleViewEvent{

    public int action;

    public BubbleViewEvent(int action) {
        this.action = action;
    }
}
