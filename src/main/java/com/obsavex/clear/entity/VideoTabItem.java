/*
 * Wraps a VideoItem as view type 0, separate from VideoTabUnionAdItem (1) and VideoTabQQAdItem
 * (2), so an adapter can tell them apart.
 */
package com.obsavex.clear.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obsavex.clear.entity.http.VideoItem;

public class VideoTabItem implements MultiItemEntity {
    public VideoItem videoItem;

    public VideoTabItem(VideoItem videoItem) {
        this.videoItem = videoItem;
    }

    @Override
  public int getItemType() {
    return 0;
  }
}
