/*
 * Carries one NotificationExpandItem by reference. The no-argument constructor leaves it null, so
 * receivers must check before use.
 */
package com.obsavex.clear.eventbus;

import com.obsavex.clear.entity.NotificationExpandItem;

public class ClearNotificationEvent {
    public NotificationExpandItem notificationExpandItem;

    public ClearNotificationEvent() {
    }

    public ClearNotificationEvent(NotificationExpandItem notificationExpandItem) {
        this.notificationExpandItem = notificationExpandItem;
    }
}
