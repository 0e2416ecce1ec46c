// Stand-in for TopOn / AnyThink (com.anythink): no ad is ever served; every load reports no fill.
package com.anythink.network.toutiao;

public class TTATRequestInfo {

    public TTATRequestInfo(String appId, String slotId, boolean personalTemplate) {
    }

    public void setAdSourceId(String adSourceId) {
    }
}
