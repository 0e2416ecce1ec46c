/*
 * Draws a horizontal progress bar with rounded ends and a percentage label. Measuring takes the
 * spec height and uses it as stroke width, text size and end inset. setProgress stores a fraction
 * and requests a redraw. onDraw paints the grey track, then the colored bar up to progress times
 * width, and then the label. The label is always drawn at the center, and a second copy is drawn
 * near the left end while the bar is still too short to reach past it.
 */
package com.obsavex.clear.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.basic.core.util.LogcatUtil;
import com.obsavex.clear.R;

public class MyProgressView extends View {

    /**
     * Expected as a fraction from 0 to 1: the label multiplies it by 100, and the bar end
     * multiplies it by the width.
     */
    private float progress;

    private int mWidth, mHeight;

    //画直线
    private Paint mPaint = new Paint(), mTextPaint;


    public MyProgressView(Context context) {
        super(context);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        mTextPaint = new Paint();
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(getResources().getColor(R.color.memory_text_color_red));
        mTextPaint.setTextAlign(Paint.Align.CENTER);

    }

    public MyProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        mTextPaint = new Paint();
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(getResources().getColor(R.color.memory_text_color_red));
        mTextPaint.setTextAlign(Paint.Align.CENTER);

    }

    public MyProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        mTextPaint = new Paint();
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(getResources().getColor(R.color.memory_text_color_red));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The spec sizes are used instead of the measured dimensions, so under an AT_MOST spec
        // they are the limits rather than the final size.
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);

        // With a stroke as thick as the view is tall, each line fills the height. The round caps
        // reach mHeight/2 past each endpoint, which is why the lines start at x = mHeight.
        mPaint.setStrokeWidth(mHeight);
        mTextPaint.setTextSize(mHeight);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        LogcatUtil.d(progress);
        // postInvalidate lets progress updates come from threads other than the UI thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //1. 画底部灰色
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.progress_background_color));
        canvas.drawLine(mHeight, mHeight/2, mWidth-mHeight, mHeight/2, mPaint);
        // Math.round on the percent: a progress of 0.256 gives 25.6, which rounds to "26%".
        String str = Math.round(progress * 100) + "%";
        //2. 画文字
        float strWidth = mTextPaint.measureText(str);
        Paint.FontMetricsInt fontMetrics = mTextPaint.getFontMetricsInt();
        // This centers the text vertically, since top is negative. For example, with height 40,
        // top -38 and bottom 10, the baseline is (40 - 10 + 38) / 2 = 34.
        int baseline = (getHeight() - fontMetrics.bottom - fontMetrics.top) / 2;
        float endX = progress*mWidth;
        // With width 400, height 20 and a label 30 px wide, the threshold is 70, so the left copy
        // of the label is drawn only while progress is below 0.175.
        if (endX < 2*mHeight+strWidth) {
            canvas.drawText(str, mHeight + strWidth/2, baseline, mTextPaint);
        }
        //3. 画进度

        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.progress_color));

        canvas.drawLine(mHeight, mHeight/2, endX, mHeight/2, mPaint);

        // Drawn last so the centered label sits on top of the colored bar.
        canvas.drawText(str, mWidth/2, baseline, mTextPaint);
    }
}
