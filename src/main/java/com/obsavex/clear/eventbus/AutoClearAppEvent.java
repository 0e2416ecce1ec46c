/*
 * Carries a list of AppBean entries. The list is stored by reference and is not copied.
 */
package com.obsavex.clear.eventbus;

import com.obsavex.clear.entity.dao.AppBean;

import java.util.ArrayList;

public class AutoClearAppEvent {

    public ArrayList<AppBean> appBeans;

    public AutoClearAppEvent(ArrayList<AppBean> fileBeans) {
        this.appBeans = fileBeans;
    }
}
