/*
 * Same payload as NotificationEvent. It can be built from the two parts or from an existing
 * NotificationEvent.
 */
package com.obsavex.clear.eventbus;

import com.obsavex.clear.entity.NotificationExpandItem;

import java.util.ArrayList;

/**
 * desc :通知栏 访问界面
 */
public class NotificationEvent2 {
    public ArrayList<NotificationExpandItem> notificationExpandItems;
    public int count;

    public NotificationEvent2(ArrayList<NotificationExpandItem> notificationExpandItems, int count) {
        this.notificationExpandItems = notificationExpandItems;
        this.count = count;
    }

    /**
     * Shares the source event's list rather than copying it, so changes made through either event
     * show in both. A null source throws.
     */
    public NotificationEvent2(NotificationEvent notificationEvent) {
        this.notificationExpandItems = notificationEvent.notificationExpandItems;
        this.count = notificationEvent.count;
    }
}
