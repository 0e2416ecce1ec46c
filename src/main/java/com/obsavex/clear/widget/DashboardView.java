/*
 * Draws a gauge: a 240-degree track with a progress arc, an inner arc, a triangular pointer that
 * turns with the value, a number with a unit sign and a fixed tip string. measure(value) animates
 * mValue from 0 to value over 2 s with deceleration and redraws each frame. mValue is a fraction,
 * so 1 fills the track and reads 100. The four draw steps share mPaint and the offset field, so
 * their order in onDraw matters.
 */
package com.obsavex.clear.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.basic.core.util.DimenUtils;
import com.obsavex.clear.R;

/**
 * 仪表盘
 */
public class DashboardView extends View {

    //外环宽度
    private float mOuterStrokeWidth = DimenUtils.dp2px(getContext(), 10);

    //内环宽度
    private float mInnerStrokeWidth = DimenUtils.dp2px(getContext(), 4);

    /**
     * Android angles run clockwise from 3 o'clock, so 150 degrees is lower left and the 120-degree
     * gap is centred at the bottom.
     */
    private float startAngle;

    /**
     * Shared inset: outer sets it to the stroke width, inner to 15% of the width, and triangle
     * shrinks inner's value further, so triangle must run after inner.
     */
    private float offset;

    /**
     * Current animated fraction of the track, from 0 up to the value passed to measure.
     */
    private float mValue;

    private float mAngle;

    private float sideLength = DimenUtils.dp2px(getContext(), 20);

    private int mWidth;
    private int mHeight;

    private RectF mRectF;

    private Paint mPaint = new Paint();

    public DashboardView(Context context) {
        super(context);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        // mAngle is the gap, so the track spans 360 - 120 = 240 degrees starting at 150.
        mAngle = 120;
        startAngle = 90 + mAngle / 2;
        mRectF = new RectF();
    }

    public DashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mAngle = 120;
        startAngle = 90 + mAngle / 2;
        mRectF = new RectF();
    }

    public DashboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mAngle = 120;
        startAngle = 90 + mAngle / 2;
        mRectF = new RectF();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Square from the width spec, like ClearView.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        mWidth = width;
        mHeight = width;
        setMeasuredDimension(width, width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        outer(canvas);
        inner(canvas);
        triangle(canvas);
        text(canvas);
    }

    private void outer(Canvas canvas) {

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mOuterStrokeWidth);
        mPaint.setColor(ContextCompat.getColor(getContext(),R.color.colorTransparentWhite));

        // The inset equals the full stroke width, so the stroke, whose half width lies outside the
        // path, stays inside the view.
        offset = mOuterStrokeWidth;
        mRectF.left = offset;
        mRectF.top = offset;
        mRectF.right = mWidth - offset;
        mRectF.bottom = mHeight - offset;

        canvas.drawArc(mRectF, startAngle, 360 - mAngle, false, mPaint);

        mPaint.setColor(ContextCompat.getColor(getContext(),R.color.colorWhite));

        // Example: mValue 0.5 draws 120 degrees of white from 150, ending at 270, the top of the
        // view.
        canvas.drawArc(mRectF, startAngle, mValue * (360 - mAngle), false,
                mPaint);


    }

    private void inner(Canvas canvas) {
        mPaint.setStrokeCap(Paint.Cap.BUTT);
        mPaint.setColor(ContextCompat.getColor(getContext(),R.color.colorWhite));
        // Example with width 400: inset 60, so the inner arc radius is 140.
        offset =  (float)(mWidth * 0.15);
        mRectF.left = offset;
        mRectF.top = offset;
        mRectF.right = mWidth - offset;
        mRectF.bottom = mHeight - offset;

        mPaint.setStrokeWidth(mInnerStrokeWidth);

        //得到 三角形底边对应弧 所 对应的角度
        float angle = (float) Math.toDegrees(Math.sin((sideLength / 2) / ((mWidth/2) - offset)));

        canvas.drawArc(mRectF, startAngle - angle, 360 - (mAngle - angle * 2),
                false, mPaint);
    }

    private void triangle(Canvas canvas) {
        // Moves the pointer base out from the inner arc's path by 0.8 of half its stroke, so the
        // base overlaps that stroke slightly.
        offset = (float) (offset -  (mInnerStrokeWidth/2) * 0.8);
        canvas.save();
        // The triangle is built at 12 o'clock (270 degrees). Rotating by value*240 - 120 puts it
        // at 150, the track start, when value is 0, and at 30, the track end, when value is 1.
        canvas.rotate(mValue * (360 - mAngle) - 120, mWidth/2,
                mHeight / 2);
        // Reset to the same 20 dp on each draw.
        sideLength = DimenUtils.dp2px(getContext(), 20);
        Path path = new Path();
        // 设置三角形的三个拐点
        path.moveTo(mWidth/2 + sideLength / 2, offset);
        path.lineTo(mWidth/2 - sideLength / 2, offset);
        path.lineTo(mWidth/2, offset - sideLength);
        path.close();
        // FILL stays set after this; outer switches back to STROKE at the start of the next draw,
        // and inner relies on that.
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, mPaint);
        canvas.restore();
    }

    private void text(Canvas canvas) {

        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize((float) (mWidth * 0.2));
        //计算居中绘制的基线
        String percentStr = (int) (mValue * 100f) + "℃";
        Paint.FontMetricsInt metrics = mPaint.getFontMetricsInt();
        // top is negative and bottom positive, so this baseline centres the glyphs vertically; it
        // uses getHeight() rather than mHeight.
        int baseline = (getHeight() - metrics.bottom - metrics.top) / 2;
        //绘制percent等值字符串
        canvas.drawText(percentStr, mWidth /2, baseline, mPaint);

        //绘制tip字符串
        mPaint.setTextSize((float) (mWidth * 0.07));
        // Tip text at 7% of the width, drawn on a baseline at 90% of the height.
        canvas.drawText(String.valueOf(getContext().getText(R.string.cooling_loading)), mWidth /2, (float) (mHeight * 0.9), mPaint);
    }

    /**
     * Always animates from 0, not from the current value. postInvalidate lets the redraw be asked
     * for from any thread. A listener, if given, is attached before start, so it gets the start
     * and end callbacks.
     */
    public void measure(float value,MyAnimatorListener myAnimatorListener){
        ValueAnimator percentAnimator = ValueAnimator.ofFloat(0f, value);
        percentAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mValue = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        percentAnimator.setDuration(2 * 1000);
        percentAnimator.setInterpolator(new DecelerateInterpolator());
        if(myAnimatorListener != null){
            percentAnimator.addListener(myAnimatorListener);
        }
        percentAnimator.start();
    }

    /**
     * Same animation with no listener.
     */
    public void measure(float value) {
        measure(value,null);
    }

}
