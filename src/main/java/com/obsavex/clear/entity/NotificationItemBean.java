/*
 * A list entry with no fields that always reports view type 1.
 */
package com.obsavex.clear.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NotificationItemBean implements MultiItemEntity {
  @Override
  public int getItemType() {
    return 1;
  }
}
