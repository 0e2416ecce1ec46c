// Stand-in for TopOn / AnyThink (com.anythink): no ad is ever served; every load reports no fill.
package com.anythink.splashad.api;

public interface IATSplashEyeAd {
}
