/*
 * Extends BaseClearEvent. Its constructor sets the inherited title and stores the ClearBean list
 * by reference.
 */
package com.obsavex.clear.eventbus;

import com.obsavex.clear.entity.ClearBean;

import java.util.List;

public class ClearWxEvent extends BaseClearEvent {

    //微信清理

    public List<ClearBean> clearBeans;

    public ClearWxEvent(String title, List<ClearBean> clearBeans) {
        this.title = title;
        this.clearBeans = clearBeans;
    }
}
