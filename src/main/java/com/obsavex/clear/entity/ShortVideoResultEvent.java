/*
 * Bundles a total size with its list of multi-type entries; the list is stored as given, not
 * copied.
 */
package com.obsavex.clear.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ShortVideoResultEvent {

  public long size;
  public List<MultiItemEntity> multiItemEntities;

  public ShortVideoResultEvent(long size, List<MultiItemEntity> multiItemEntities) {
    this.size = size;
    this.multiItemEntities = multiItemEntities;
  }
}
