/*
 * Carries one callback string, set when the event is constructed.
 */
package com.obsavex.clear.eventbus;

public class DestroyChildProfitWebViewEvent {
    public String callback;

    public DestroyChildProfitWebViewEvent(String callback) {
        this.callback = callback;
    }
}
