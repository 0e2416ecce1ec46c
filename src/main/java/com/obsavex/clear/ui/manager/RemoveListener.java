/*
 * Detaches a callback; DeleteTask implements it by clearing its DeleteListener.
 */
package com.obsavex.clear.ui.manager;

public interface RemoveListener {
    void removeListener();
}
