/*
 * Wraps a NativeExpressADView from the com.qq.e ads library as view type 2. An adapter mixing it
 * with VideoTabItem (0) and VideoTabUnionAdItem (1) can then choose its layout.
 */
package com.obsavex.clear.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qq.e.ads.nativ.NativeExpressADView;

public class VideoTabQQAdItem implements MultiItemEntity {

  public NativeExpressADView nativeExpressADView;

  public VideoTabQQAdItem(NativeExpressADView nativeExpressADView) {
    this.nativeExpressADView = nativeExpressADView;
  }

  @Override
  public int getItemType() {
    return 2;
  }
}
