/*
 * Carries cleanup results by copying filePath entries and size from a given AllClearBean into a
 * bean the event owns, plus an isHome flag.
 */
package com.obsavex.clear.eventbus;

import com.obsavex.clear.entity.AllClearBean;

public class ClearEvent {
    /**
     * Each event creates its own bean, so the caller's bean object itself is never kept.
     */
    public AllClearBean allClearBean = new AllClearBean();

    public boolean isHome;

    public ClearEvent() {
    }

    public ClearEvent(AllClearBean allClearBean) {
        // A null argument leaves the default bean untouched. A null filePath copies only size.
        if (allClearBean != null) {
            if (allClearBean.filePath != null) {
                this.allClearBean.filePath.addAll(allClearBean.filePath);
            }
            this.allClearBean.size = allClearBean.size;
        }
    }

    public ClearEvent(AllClearBean allClearBean, boolean isHome) {
        if (allClearBean != null) {
            if (allClearBean.filePath != null) {
                this.allClearBean.filePath.addAll(allClearBean.filePath);
            }
            this.allClearBean.size = allClearBean.size;
        }
        this.isHome = isHome;
    }
}
