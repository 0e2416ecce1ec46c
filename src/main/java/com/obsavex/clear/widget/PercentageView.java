package com.obsavex.clear.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 圆环百分比：背景圆环 + 按比例(0~1)绘制的圆弧，中间显示百分数
 */
public class PercentageView extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * A fraction from 0 to 1, not degrees. setAngle clamps it into that range.
     */
    private float angle;

    public PercentageView(Context context) {
        this(context, null);
    }

    public PercentageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setColor(Color.parseColor("#3328B6F6"));
        circlePaint.setColor(Color.parseColor("#28B6F6"));
        // Both rings share one stroke width, and onDraw insets the oval by half of it.
        setStrokeWidth((int) dp(4));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#333333"));
        // The size is in sp and is converted in setTextSize.
        setTextSize(12);
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setAngle(float angle) {
        this.angle = Math.max(0, Math.min(1, angle));
        invalidate();
    }

    public void setBgColor(int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    public void setCircleColor(int color) {
        circlePaint.setColor(color);
        // The label takes the arc colour too.
        textPaint.setColor(color);
        invalidate();
    }

    public void setStrokeWidth(int px) {
        bgPaint.setStrokeWidth(px);
        circlePaint.setStrokeWidth(px);
        invalidate();
    }

    /**
     * 单位sp
     */
    public void setTextSize(int sp) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps it inside the square. Example: a 100x80 view with a
        // 4px stroke gives an oval from 12,2 to 88,78.
        float half = bgPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        oval.set(left, top, left + size - half * 2, top + size - half * 2);
        canvas.drawOval(oval, bgPaint);
        // The arc starts at -90, which is 12 o'clock, and sweeps clockwise. An angle of 0.25 draws
        // 90 degrees.
        canvas.drawArc(oval, -90, angle * 360, false, circlePaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Subtracting the mean of ascent and descent centres the text vertically. An angle of
        // 0.456 shows as 46%.
        canvas.drawText(Math.round(angle * 100) + "%", getWidth() / 2f,
                getHeight() / 2f - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
