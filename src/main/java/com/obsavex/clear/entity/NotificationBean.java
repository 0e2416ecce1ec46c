/*
 * Holds one notification's package, title, text, label, icon, time and key as a multi-type list
 * entry.
 */
package com.obsavex.clear.entity;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NotificationBean implements MultiItemEntity {

  public String packageName;
  public String notificationTitle;
  public String notificationContent;
  public String label;
  public Drawable icon;
  public String time;
  public int id;
  public long longTime;
  public String key;


  /**
   * Leaves out longTime and key, so two beans that print the same can still differ.
   */
  @Override
  public String toString() {
    return "NotificationBean{" +
      "packageName='" + packageName + '\'' +
      ", notificationTitle='" + notificationTitle + '\'' +
      ", notificationContent='" + notificationContent + '\'' +
      ", label='" + label + '\'' +
      ", icon=" + icon +
      ", time='" + time + '\'' +
      ", id=" + id +
      '}';
  }

  @Override
  public int getItemType() {
    // Every instance reports type 1, so all notifications share one view type.
    return 1;
  }
}
