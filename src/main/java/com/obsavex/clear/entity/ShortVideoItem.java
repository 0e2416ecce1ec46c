/*
 * Wraps an adapter-package element as a list entry of view type 1. It copies longSize and title
 * from ele at construction, so later changes to ele do not update them; ele must be non-null.
 */
package com.obsavex.clear.entity;

public class ShortVideoItem extends JunkDetailsItemBase {
 public com.obsavex.clear.adapter.LayoutElementParcelable ele;

 public String title;


  public ShortVideoItem(com.obsavex.clear.adapter.LayoutElementParcelable ele,boolean isChecked) {
    this.ele = ele;
    this.longSize = ele.longSize;
    this.title = ele.title;
    this.isChecked = isChecked;
  }

  @Override
  public int getItemType() {
    return 1;
  }
}
