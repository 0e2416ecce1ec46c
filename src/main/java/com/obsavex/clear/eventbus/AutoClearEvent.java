/*
 * Wraps one AllClearBean, kept by reference, as the payload of an event.
 */
package com.obsavex.clear.eventbus;

import com.obsavex.clear.entity.AllClearBean;

public class AutoClearEvent {
    public AllClearBean allClearBean;

    public AutoClearEvent(AllClearBean allClearBean){
        this.allClearBean = allClearBean;
    }
}
