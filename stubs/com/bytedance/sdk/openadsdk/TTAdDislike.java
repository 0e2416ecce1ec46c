// Stand-in for Pangle / CSJ (com.bytedance.sdk.openadsdk): no ad is ever served; every load reports no fill.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onCancel();

        void onShow();
    }
}
