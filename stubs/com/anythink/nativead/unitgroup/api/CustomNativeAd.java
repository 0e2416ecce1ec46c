// Stand-in for TopOn / AnyThink (com.anythink): no ad is ever served; every load reports no fill.
package com.anythink.nativead.unitgroup.api;

public abstract class CustomNativeAd {
    public abstract String getTitle();

    public abstract String getDescriptionText();
}
