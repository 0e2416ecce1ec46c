/*
 * Marker event with no fields; only its type carries meaning.
 */
package com.obsavex.clear.eventbus;

public class MiniProgramEvent {
    public MiniProgramEvent() {
    }
}
