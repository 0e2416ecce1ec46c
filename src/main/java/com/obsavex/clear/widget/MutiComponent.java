package com.obsavex.clear.widget;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.binioter.guideview.Component;

/**
 * 设置页权限引导的提示气泡，显示在目标条目下方居中
 */
public class MutiComponent implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        TextView tips = new TextView(inflater.getContext());
        float density = inflater.getContext().getResources().getDisplayMetrics().density;
        // 10 dp in pixels: at density 3 this is 30 px.
        int pad = (int) (10 * density);
        tips.setPadding(pad, pad, pad, pad);
        tips.setText("点击这里开启权限，清理效果更好");
        tips.setTextColor(Color.WHITE);
        tips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#28B6F6"));
        // 8 dp corners.
        bg.setCornerRadius(8 * density);
        tips.setBackground(bg);
        return tips;
    }

    @Override
    public int getAnchor() {
        return Component.ANCHOR_BOTTOM;
    }

    @Override
    public int getFitPosition() {
        return Component.FIT_CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        // Passed as is, not scaled by density.
        return 10;
    }
}
