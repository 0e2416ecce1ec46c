/*
 * Extends BaseEvent and adds one title string, mTitle, set when the event is constructed.
 */
package com.obsavex.clear.eventbus;

import com.basic.core.base.BaseEvent;

//父类 回首页
public class OpenStorageEvent extends BaseEvent {
    public String mTitle;


    public OpenStorageEvent(String mTitle) {
        this.mTitle = mTitle;
    }
}
