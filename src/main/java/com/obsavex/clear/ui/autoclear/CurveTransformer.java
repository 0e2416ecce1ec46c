/*
 * Bends horizontal gallery items along an arc. Each item is scaled, rotated around its bottom
 * centre, lowered, pulled toward the middle and faded, all in proportion to the signed fraction
 * the layout manager passes in. Vertical layouts are left unchanged.
 */
package com.obsavex.clear.ui.autoclear;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CurveTransformer implements GalleryLayoutManager.ItemTransformer {
    private static final String TAG = "CurveTransformer";
    /**
     * Degrees of rotation per unit of fraction. The same angle feeds the sin and cos in the
     * translations.
     */
    public static final int ROTATE_ANGEL = 7;//旋转角度，同时用于约束下面的平移计算

    @Override
    public void transformItem(GalleryLayoutManager manager, View item, float fraction) {
        //这里是横向的，所以只考虑了横向的情况，如果想要做成纵向，那和是换一个view的属性来做，比如X换成了Y
        if (manager.getOrientation() == RecyclerView.VERTICAL) {
            return;
        }
        //整个view的宽度也就是ItemView的宽度
        int itemW = item.getWidth();
        int itemH = item.getHeight();
        float scale;
        item.setPivotX(itemW / 2f);
        //中心点是底部中间的位置
        item.setPivotY(itemH);
        //缩放属性就是越偏离中间缩的越小，1-fraction刚好符合需求
        scale = 1 - Math.abs(fraction) * 0.1f;
        //进行缩放
        item.setScaleX(scale);
        item.setScaleY(scale);
        /*
         设置旋转
         两边的旋转刚好相互反向
         ROTATE_ANGEL的可以自定义值，角度值，用来约束缩放和平移的
         */
        item.setRotation(ROTATE_ANGEL * fraction);
        //移动函数
        item.setTranslationY((float) (Math.sin((Math.PI * 2 / 360) * ROTATE_ANGEL * Math.abs(fraction)) * itemW / 2f));
        //这里的平移量是角度和缩放一致，如果你给的缩放值比较特殊，则可以直接给个值，不需要公式算
        item.setTranslationX((float) ((itemW * (1 - scale) / 2f) / Math.cos(((Math.PI * 2 / 360) * ROTATE_ANGEL * fraction))));
        //右侧的item向中间方向平移
        if (fraction > 0) {
            item.setTranslationX(-item.getTranslationX());
        }
        //透明度，和缩放一样，中间到两边透明度逐渐减小
        item.setAlpha(1 - Math.abs(fraction) * 0.2f);
    }

}
