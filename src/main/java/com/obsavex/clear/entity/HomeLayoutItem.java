/*
 * Multi-item list entity that reports view type 0 for every instance.
 */
package com.obsavex.clear.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeLayoutItem implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 0;
    }

}
