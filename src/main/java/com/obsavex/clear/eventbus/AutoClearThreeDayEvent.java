/*
 * Carries an AllClearBean reference as given. ClearEvent, by contrast, copies the fields into its
 * own bean.
 */
package com.obsavex.clear.eventbus;

import com.obsavex.clear.entity.AllClearBean;

/**
 * desc :    首页带广告的条目
 */
public class AutoClearThreeDayEvent {
    public AllClearBean allClearBean;

    public AutoClearThreeDayEvent(AllClearBean allClearBean) {
        this.allClearBean = allClearBean;
    }
}
