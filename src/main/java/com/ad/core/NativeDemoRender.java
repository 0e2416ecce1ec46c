package com.ad.core;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

/**
 * TopOn信息流的自渲染：标题加描述
 */
public class NativeDemoRender implements ATNativeAdRenderer<CustomNativeAd> {

    /**
     * Two TextViews in fixed order: child 0 is the title, child 1 the description. networkFirmId
     * is ignored.
     */
    @Override
    public View createView(Context context, int networkFirmId) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        // 16 sp.
        title.setTextSize(16);
        layout.addView(title);
        layout.addView(new TextView(context));
        return layout;
    }

    @Override
    public void renderAdView(View view, CustomNativeAd ad) {
        // The casts and child indices assume the view came from createView.
        LinearLayout layout = (LinearLayout) view;
        ((TextView) layout.getChildAt(0)).setText(ad.getTitle());
        ((TextView) layout.getChildAt(1)).setText(ad.getDescriptionText());
    }
}
