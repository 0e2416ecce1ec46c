/*
 * Marker event with no fields; only its type carries meaning.
 */
package com.obsavex.clear.eventbus;

public class RefreshFileDataEvent {
    public RefreshFileDataEvent() {
    }
}
