/*
 * Wraps a TTNativeExpressAd from the openadsdk library as view type 1, distinct from VideoTabItem
 * (0) and VideoTabQQAdItem (2).
 */
package com.obsavex.clear.entity;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VideoTabUnionAdItem implements MultiItemEntity {

  public TTNativeExpressAd mad;

  public VideoTabUnionAdItem(TTNativeExpressAd mad) {
    this.mad = mad;
  }

  @Override
  public int getItemType() {
    return 1;
  }
}
