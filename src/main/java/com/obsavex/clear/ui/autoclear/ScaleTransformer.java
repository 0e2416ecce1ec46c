/*
 * Shrinks each gallery item around its centre by 0.2 per unit of fraction: fraction 0 keeps full
 * size, and ±1 gives 0.8.
 */
package com.obsavex.clear.ui.autoclear;

import android.view.View;

/**
 * 缩放卡片
 */
public class ScaleTransformer implements GalleryLayoutManager.ItemTransformer {
    private static final String TAG = "CurveTransformer";

    @Override
    public void transformItem(GalleryLayoutManager manager, View item, float fraction) {
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        float scale = 1 - Math.abs(fraction) * 0.2f;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }
}
