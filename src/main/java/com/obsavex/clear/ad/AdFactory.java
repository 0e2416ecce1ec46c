/*
 * Abstract factory that builds a full-screen video AdAble from TTAdNative.
 */
package com.obsavex.clear.ad;

import com.bytedance.sdk.openadsdk.TTAdNative;

public abstract class AdFactory {
    public abstract AdAble createFullScreenVideo(TTAdNative mTTAdNative);
}
