/*
 * Carries a copied list of notification items, plus a public size field that no constructor sets.
 */
package com.obsavex.clear.eventbus;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : 清楚所有的 通知  还要返回页面
 */
public class ClearAllNoticeEvent {

    public int size;

    public List<MultiItemEntity> notifications = new ArrayList<>();

    public ClearAllNoticeEvent() {
    }

    public ClearAllNoticeEvent(List<MultiItemEntity> notifications) {
        // addAll copies the elements, so later changes to the caller's list do not reach this
        // event. A null argument throws.
        this.notifications.addAll(notifications);
    }
}
