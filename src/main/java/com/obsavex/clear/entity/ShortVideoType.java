package com.obsavex.clear.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Group row (type 0, level 0) of one short-video app's cache files. It starts checked; size is the
 * total of its ShortVideoItem children in bytes.
 */
public class ShortVideoType extends AbstractExpandableItem<ShortVideoItem> implements MultiItemEntity {
    public String title;
    public boolean isChecked = true;
    /**
     * Starts at 0 and nothing here updates it when children are added; whoever adds them sets the
     * total.
     */
    public long size;

    public ShortVideoType(String title) {
        this.title = title;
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
