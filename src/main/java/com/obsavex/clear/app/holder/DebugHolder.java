/*
 * Lazily created singleton using double-checked locking on a volatile field; its init takes no
 * arguments and has an empty body.
 */
package com.obsavex.clear.app.holder;

public class DebugHolder {

    private static volatile DebugHolder sInstance;

    public static DebugHolder getInstance() {
        if (sInstance == null) {
            synchronized (DebugHolder.class) {
                if (sInstance == null) {
                    sInstance = new DebugHolder();
                }
            }
        }
        return sInstance;
    }

    private DebugHolder() {

    }

    public void init() {
    }
}
