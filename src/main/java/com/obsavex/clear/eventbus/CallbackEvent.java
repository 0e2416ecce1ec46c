/*
 * Holds a callback string and an optional login string, both private, with getters and setters.
 */
package com.obsavex.clear.eventbus;

public class CallbackEvent {
    private String callback;
    private String login;

    /**
     * Leaves login null, so getLogin returns null until setLogin is called.
     */
    public CallbackEvent(String callback) {
        this.callback = callback;
    }

    /**
     * Takes login first and callback second.
     */
    public CallbackEvent(String login, String callback) {
        this.login = login;
        this.callback = callback;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }
}
