/*
 * Extends BaseEvent and adds one title string, mTitle, set when the event is constructed.
 */
package com.obsavex.clear.eventbus;

import com.basic.core.base.BaseEvent;

public class ResultMsgBackEvent extends BaseEvent {

    public String mTitle;

    public ResultMsgBackEvent(String mTitle) {
        this.mTitle = mTitle;
    }
}
