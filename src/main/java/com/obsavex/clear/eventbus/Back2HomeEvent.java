/*
 * Carries an int fromFlag, which can be read directly or through getFromFlag.
 */
package com.obsavex.clear.eventbus;

public class Back2HomeEvent {
    public int fromFlag;

    public Back2HomeEvent(int fromFlag) {
        this.fromFlag = fromFlag;
    }

    public int getFromFlag() {
        return fromFlag;
    }
}
