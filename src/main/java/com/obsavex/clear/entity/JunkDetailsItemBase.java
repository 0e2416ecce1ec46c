/*
 * Shared fields for detail rows: a path, a checked flag, a byte size and a multiple. As a list
 * item it reports type 1, which subclasses may override.
 */
package com.obsavex.clear.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class JunkDetailsItemBase implements MultiItemEntity {
    public String path;
    public boolean isChecked;
    public long longSize;
    public int multiple;

    @Override
    public int getItemType() {
        return 1;
    }
}
