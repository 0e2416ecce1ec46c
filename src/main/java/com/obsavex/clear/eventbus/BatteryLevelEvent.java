/*
 * Extends BaseEvent and adds one int level field, set when the event is constructed.
 */
package com.obsavex.clear.eventbus;

import com.basic.core.base.BaseEvent;

public class BatteryLevelEvent extends BaseEvent {
    public int level;

    public BatteryLevelEvent(int level) {
        this.level = level;
    }
}
