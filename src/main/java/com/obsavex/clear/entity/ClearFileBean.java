/*
 * Wraps an AllClearBean with a size of its own, which the constructor leaves at 0.
 */
package com.obsavex.clear.entity;

public class ClearFileBean {
    public AllClearBean allClearBean;
    public long size;

    public ClearFileBean(AllClearBean allClearBean) {
        this.allClearBean = allClearBean;
    }

}
