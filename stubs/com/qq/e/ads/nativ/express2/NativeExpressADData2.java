// Stand-in for GDT / Tencent Ads (com.qq.e): no ad is ever served; every load reports no fill.
package com.qq.e.ads.nativ.express2;

public interface NativeExpressADData2 {
}
