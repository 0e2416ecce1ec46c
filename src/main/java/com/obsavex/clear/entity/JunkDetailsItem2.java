package com.obsavex.clear.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Group row (type 0, level 0) of the junk details list, holding its JunkDetailsBean children. It
 * starts checked, like the children it is built from; size is the children's total in bytes.
 */
public class JunkDetailsItem2 extends AbstractExpandableItem<JunkDetailsBean> implements MultiItemEntity {
    /**
     * Starts true so a new group counts as selected, matching its children as built.
     */
    public String title;
    public boolean isChecked = true;
    public long size;

    public JunkDetailsItem2(String title) {
        this.title = title;
    }

    /**
     * Type 0 with level 0 is what the adapter uses to pick the group row layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
