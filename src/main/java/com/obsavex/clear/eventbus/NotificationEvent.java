/*
 * Carries a list of NotificationExpandItem entries, kept by reference, together with an int count.
 */
package com.obsavex.clear.eventbus;

import com.obsavex.clear.entity.NotificationExpandItem;

import java.util.ArrayList;

/**
 * desc : 查询通知栏 信息
 */
public class NotificationEvent {
    public ArrayList<NotificationExpandItem> notificationExpandItems;
    /**
     * count is supplied separately and is never checked against the size of the list.
     */
    public int count;

    public NotificationEvent(ArrayList<NotificationExpandItem> notificationExpandItems, int count) {
        this.notificationExpandItems = notificationExpandItems;
        this.count = count;
    }
}
