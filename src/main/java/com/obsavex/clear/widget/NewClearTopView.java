package com.obsavex.clear.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.obsavex.clear.databinding.NewClearTopViewBinding;

import java.math.BigDecimal;

/**
 * 清理页顶部：可清理大小 / 清理完成两种状态
 */
public class NewClearTopView extends RelativeLayout {
    private final NewClearTopViewBinding binding;
    /**
     * Set only by the four-argument isClean, and kept for later three-argument calls.
     */
    private boolean isAnimation;

    public NewClearTopView(Context context) {
        this(context, null);
    }

    public NewClearTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = NewClearTopViewBinding.inflate(LayoutInflater.from(context), this, true);
        // The view starts in the size state.
        showComplete(false);
    }

    private void showComplete(boolean complete) {
        binding.newClearTopLl.setVisibility(complete ? GONE : VISIBLE);
        binding.newClearComplete.setVisibility(complete ? VISIBLE : GONE);
    }

    public void isClean(boolean animation, String size, String unit, String tips) {
        this.isAnimation = animation;
        isClean(size, unit, tips);
    }

    /**
     * Always returns to the size state, even after clearComplete2.
     */
    public void isClean(String size, String unit, String tips) {
        showComplete(false);
        binding.newClearTopUnitTv.setText(unit);
        binding.newClearTopTitleTv.setText(tips);
        ValueAnimator valueAnimator = null;
        boolean isInteger = false;
        if (isAnimation) {
            // 整数按整数递增，否则按一位小数递增
            try {
                // "12" counts up in whole numbers. "12.5" fails this parse and counts up as a
                // float. Any other text is shown unchanged.
                valueAnimator = ValueAnimator.ofInt(0, Integer.parseInt(size.trim()));
                isInteger = true;
            } catch (Exception e) {
                try {
                    valueAnimator = ValueAnimator.ofFloat(0f, Float.parseFloat(size.trim()));
                } catch (Exception ignored) {
                }
            }
        }
        // With animation off, or when size isn't a number, the text is shown as given.
        if (valueAnimator == null) {
            binding.newClearTopSizeTv.setText(size);
            return;
        }
        final boolean integer = isInteger;
        valueAnimator.addUpdateListener(animation -> {
            Object value = animation.getAnimatedValue();
            // Rounds half up to one decimal and then prints it as a double, so 3.46 shows "3.5"
            // and a whole value shows "3.0".
            binding.newClearTopSizeTv.setText(integer ? value.toString()
                    : String.valueOf(new BigDecimal((Float) value).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue()));
        });
        valueAnimator.setDuration(500);
        valueAnimator.start();
    }

    /**
     * Switches to the completed state. The size text is left as it was.
     */
    public void clearComplete2(String title, String desc, boolean isNoAd) {
        showComplete(true);
        binding.newClearTitleTv.setText(title);
        binding.newClearDescTv.setText(desc);
    }
}
