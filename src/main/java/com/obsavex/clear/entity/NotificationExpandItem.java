package com.obsavex.clear.entity;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Group row (type 0, level 0) of the notifications of one app, holding its NotificationBean
 * children. It starts checked.
 */
public class NotificationExpandItem extends AbstractExpandableItem<NotificationBean> implements MultiItemEntity {
    public String packageName;
    public String name;
    public Drawable icon;
    //第一条通知的 key
    public String key;
    //通知条数
    public int itemSize;
    /**
     * Starts true, so a new app group is selected by default.
     */
    public boolean isChecked = true;

    public NotificationExpandItem(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Type 0 and level 0 make this the top level of the expandable list, above its
     * NotificationBean rows.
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
