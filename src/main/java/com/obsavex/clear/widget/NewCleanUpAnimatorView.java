/*
 * Plays a two-stage cleanup animation inside a ConstraintLayout. cleaning() shows the total size,
 * starts the Lottie animation and counts the displayed size down to zero over 2000 ms. At the same
 * moment it schedules a 1000 ms fade of the Lottie view and the cleaning description. When that
 * fade ends, cleaned() hides both views and calls the registered NewCleanUpAnimatorListener, so
 * the listener only hears about it if it is set before the fade ends.
 */
package com.obsavex.clear.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.obsavex.clear.R;
import com.obsavex.clear.util.UnitConversionUtil;

/**
 * 清理动画
 */
public class NewCleanUpAnimatorView extends ConstraintLayout {
    private LottieAnimationView lottieAnimationView;
    private TextView cleaningSizeTV;

    private LinearLayout cleningLL;
    private LinearLayout cleanUpCompleteLL;

    public NewCleanUpAnimatorView(Context context) {
        super(context);
        initView(context);
    }

    public NewCleanUpAnimatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NewCleanUpAnimatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors route here, so the child views exist whichever way the view is built;
     * inflating with this as root attaches the layout's children directly to this view.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_new_clean_up_animator, this);
        lottieAnimationView = findViewById(R.id.lottieAnimationView);
        cleningLL = findViewById(R.id.cleaning_desc);
        cleaningSizeTV = findViewById(R.id.cleaning_size);
    }

    /**
     * 开始清理
     */
    public void cleaning(long totalSize) {
        // The full size is set right away so the first frame shows it before the count-down
        // animator sends its first update.
        cleaningSizeTV.setText(UnitConversionUtil.autoConversion2(totalSize));
        lottieAnimationView.playAnimation();
        // 切换页面
        postDelayed(new Runnable() {

            @Override
            public void run() {
                // Runs 2000 ms after cleaning(), the same length as the count-down, so the fade
                // begins about when the counter reaches zero.
                AnimatorSet set = new AnimatorSet();
                set.setDuration(1000);
                // play().with() starts both fades together, and each takes the set's 1000 ms
                // duration.
                set.play(createAlphaAnimator(lottieAnimationView)).with(createAlphaAnimator(cleningLL));
                set.start();
                set.addListener(new MyAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Called only after both views have faded to alpha 0, so hiding them
                        // causes no visible jump.
                        cleaned();
                    }
                });
            }
        }, 2000);
        // 显示数据变化动画
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(totalSize, 0f);
        // Each frame's float is cast to long, which drops the fraction, so 1023.7 is shown as 1023
        // and the last frame shows 0.
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                cleaningSizeTV.setText(UnitConversionUtil.autoConversion2((long) animatedValue));
            }
        });
        valueAnimator.setDuration(2000);
        valueAnimator.start();
    }

    /**
     * 清理完成切换页面
     */
    public void cleaned() {
        // GONE, not just alpha 0, removes the views from layout so they stop taking space.
        lottieAnimationView.setVisibility(GONE);
        cleningLL.setVisibility(GONE);
        if (cleanUpAnimatorListener != null)
            cleanUpAnimatorListener.onAnimationEnd();
    }

    /**
     * Alpha动画
     */
    public Animator createAlphaAnimator(View target) {
        // Animates the view's alpha property from fully opaque to fully transparent.
        return ObjectAnimator.ofFloat(target, "alpha", 1.0f, 0);
    }

    /**
     * Empty implementations let callers override only the callback they need, as cleaning() does
     * with onAnimationEnd.
     */
    public class MyAnimatorListener implements Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    /**
     * 清理动画回调
     */
    public interface NewCleanUpAnimatorListener {
        void onAnimationEnd();
    }

    /**
     * Stays null until the setter runs, and cleaned() then skips the callback.
     */
    private NewCleanUpAnimatorListener cleanUpAnimatorListener;

    public void setNewCleanUpAnimatorListener(NewCleanUpAnimatorListener cleanUpAnimatorListener) {
        this.cleanUpAnimatorListener = cleanUpAnimatorListener;
    }
}
