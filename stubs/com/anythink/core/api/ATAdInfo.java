// Stand-in for TopOn / AnyThink (com.anythink): no ad is ever served; every load reports no fill.
package com.anythink.core.api;

public class ATAdInfo {
}
