// Stand-in for Pangle / CSJ (com.bytedance.sdk.openadsdk): no ad is ever served; every load reports no fill.
package com.bytedance.sdk.openadsdk;

public interface ISplashClickEyeListener {
    boolean isSupportSplashClickEye(boolean isSupport);

    void onSplashClickEyeAnimationStart();

    void onSplashClickEyeAnimationFinish();
}
