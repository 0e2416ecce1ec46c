package com.obsavex.clear.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 红包进度条：显示期间循环从空走到满
 */
public class RedPackProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Created on every attach and cancelled on detach.
     */
    private ValueAnimator animator;
    private float progress;

    public RedPackProgressView(Context context) {
        this(context, null);
    }

    public RedPackProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#FFE0B2"));
        progressPaint.setColor(Color.parseColor("#F34A20"));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(5000);
        animator.setInterpolator(new LinearInterpolator());
        // Runs linearly from 0 to 1 every 5 seconds and restarts from empty without end.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops the listener from invalidating a detached view and ends the infinite
        // repeat.
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the height, so both ends are fully round.
        float r = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, r, r, trackPaint);
        // Only the right edge moves. At progress 0.3 the fill covers 30% of the width.
        rect.right = getWidth() * progress;
        canvas.drawRoundRect(rect, r, r, progressPaint);
    }
}
