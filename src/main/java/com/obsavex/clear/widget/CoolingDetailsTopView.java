package com.obsavex.clear.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.obsavex.clear.databinding.CoolingDetailsTopViewBinding;

import java.util.Locale;

/**
 * 降温详情顶部：电池温度，40℃及以上显示为偏高
 */
public class CoolingDetailsTopView extends FrameLayout {
    private final CoolingDetailsTopViewBinding binding;

    public CoolingDetailsTopView(Context context) {
        this(context, null);
    }

    public CoolingDetailsTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CoolingDetailsTopViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.coolingTemperatureUnitTv.setText("℃");
    }

    public void setTemperature(float temperature) {
        // The limit is inclusive: 40.0 is high and 39.9 is normal.
        boolean high = temperature >= 40;
        binding.coolingTemperatureDescTv.setText(high ? "手机温度偏高" : "手机温度正常");
        binding.coolingBackgroundImg.setBackgroundColor(Color.parseColor(high ? "#F34A20" : "#28B6F6"));
        // Every call starts a new count from 0 up to the value over 800 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, temperature);
        animator.setDuration(800);
        animator.addUpdateListener(animation -> binding.coolingTemperatureTv.setText(
                String.format(Locale.getDefault(), "%.1f", (float) animation.getAnimatedValue())));
        animator.start();
    }
}
