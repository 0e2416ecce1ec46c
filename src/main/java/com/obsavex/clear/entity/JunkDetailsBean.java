/*
 * List row of type 1 that pairs an element with a JunkBean.
 */
package com.obsavex.clear.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obsavex.clear.adapter.LayoutElementParcelable;
import com.obsavex.clear.entity.dao.JunkBean;

public class JunkDetailsBean implements MultiItemEntity {

    public LayoutElementParcelable ele;
    public JunkBean junkBeanl;
    /**
     * Construction marks the given element as checked as a side effect, so ele must not be null.
     */
    public JunkDetailsBean(LayoutElementParcelable ele, JunkBean junkBeanl) {
        this.ele = ele;
        ele.isChecked = true;
        this.junkBeanl = junkBeanl;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
