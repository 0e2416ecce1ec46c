package com.obsavex.clear.webview.config;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Thin bar showing how far a page has loaded, filled from left to right in a gradient; it hides
 * itself at 100.
 */
public class WebProgress extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int startColor = Color.parseColor("#2196F3");
    /**
     * The start and end colours match, so the bar is one colour until setColor is called.
     */
    private int endColor = startColor;
    private int progress;

    public WebProgress(Context context) {
        this(context, null);
    }

    public WebProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        updateShader();
        invalidate();
    }

    public void setWebProgress(int newProgress) {
        // Clamps to 0..100: 120 becomes 100 and hides the bar, and -5 becomes 0.
        progress = Math.max(0, Math.min(100, newProgress));
        if (progress >= 100) {
            // The next value below 100 makes the bar visible again.
            hide();
        } else {
            setVisibility(VISIBLE);
            invalidate();
        }
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient spans the view's width, so it must be rebuilt when the width changes.
        updateShader();
    }

    private void updateShader() {
        // Math.max(1, ...) keeps the gradient's end from meeting its start before layout, when the
        // width is 0.
        paint.setShader(new LinearGradient(0, 0, Math.max(1, getWidth()), 0, startColor, endColor, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A width of 300 and progress of 40 fill 120 px. The 100f makes this a float division.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
