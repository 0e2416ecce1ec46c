/*
 * Expandable group header of type 0 at level 0, whose children are JunkDetailsItemBase rows. It
 * starts out checked, and its size and multiple start at 0.
 */
package com.obsavex.clear.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class JunkDetailsType extends AbstractExpandableItem<JunkDetailsItemBase> implements MultiItemEntity {
    public boolean isChecked = true;
    public String title;
    public int multiple;
    public int type;
    public long size;

    /**
     * The single-argument constructor leaves type at 0.
     */
    public JunkDetailsType(String title) {
        this.title = title;
    }

    public JunkDetailsType(String title, int type) {
        this.title = title;
        this.type = type;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
