/*
 * Draws a circular scan gauge: a ring with a rotating white arc, a background image and a centred
 * value-plus-unit label, then a pop-in completion image. startAnimation(long) drives the arc
 * through index and counts the label down through text, both over two seconds. When that set ends,
 * isComplete switches draw() to the completion image, whose inset is animated through offset. The
 * MyViewAnimatorListener is told at each stage. After setScanComplete(), draw() records where the
 * details label sits in scanCompleteR, and onTouchEvent() uses that rectangle to fire the custom
 * click listener.
 */
package com.obsavex.clear.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.obsavex.clear.R;
import com.obsavex.clear.util.UnitConversionUtil;

public class MyView extends View {
    /**
     * Receives end() when the two-second scan set finishes and end2() when the completion pop
     * finishes; only startAnimation(long) calls it.
     */
    private MyViewAnimatorListener listener;
    private static final String TAG = "MyView";
    private int mWidth, mHeight;//测量后的值
    private Paint paint, textPain;
    private int circleStorkeWidth = 10;//外圈宽度
    private int outerCircleRadius;//外圈半径
    private int circleX, circleY;//圆心坐标
    /**
     * Start angle in degrees for the progress arc, animated from 0 to 720, so the arc sweeps two
     * full turns per animator cycle.
     */
    private int index = 0;//进度
    private boolean isShowUnit;
    private int sweepAngle = 0;
    private int index2 = 0;
    private boolean isFirse = false;
    private boolean isSecond = false;
    ValueAnimator valueAnimator, valueAnimator2;
    /**
     * Hit area of the details label, filled in by draw(); it stays all zeros until the label is
     * drawn, so the strict bounds check in onTouchEvent() cannot match before then.
     */
    private Rect scanCompleteR = new Rect();
    private Bitmap completeBitmap;

    public void isShowUnit(boolean isShowUnit) {
        this.isShowUnit = isShowUnit;
    }

    public void setListener(MyViewAnimatorListener listener) {
        this.listener = listener;
    }


    public interface MyViewAnimatorListener {
        void end();

        void end2();
    }

    /**
     * Expected as a value, optionally followed by a space and a unit; draw() splits on the space.
     */
    String text = "0";

    public MyView(Context context) {
        super(context);
        init();
    }

    public MyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);//设置抗锯齿
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(circleStorkeWidth);
        textPain = new Paint();
        textPain.setColor(getResources().getColor(R.color.colorWhite));
        textPain.setStyle(Paint.Style.FILL);
    }


    /**
     * The centre and radius both come from the width alone, so the circle fits a square of width
     * by width; for a width of 400 the centre is (200, 200) and the radius is 180.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 得到提供的宽度
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        // 得到提供的高度
        mHeight = MeasureSpec.getSize(heightMeasureSpec);

        // 圆的半径
        outerCircleRadius = (int) ((mWidth / 2) * 0.9);
        circleX = mWidth / 2;
        circleY = mWidth / 2;

    }

    /**
     * Of 51 steps of 6 degrees, every third one draws a tick, giving 17 ticks 18 degrees apart
     * from the 3 o'clock position. Each tick spans the outer 5 percent of the width. save/restore
     * undoes the accumulated rotation.
     */
    protected void drawPlate(Canvas canvas) {
        canvas.save();
        int x = mWidth / 2;
        int y = mWidth / 2;
        for (int i = 0; i < 51; i++) {
            Log.d(TAG, "drawPlate: " + i / 3);
            if (i % 3 == 0) {
                paint.setColor(getResources().getColor(R.color.colorWhite));
                paint.setStrokeWidth(4);
                canvas.drawLine(mWidth, y, (float) (mWidth * 0.95), y, paint);
            }
            canvas.rotate(6, x, y);//旋转，即旋转画布
        }
        canvas.restore();
    }

    /**
     * Draws 17 ticks 18 degrees apart, starting 126 degrees clockwise from 3 o'clock, so they
     * cover 288 degrees and leave a gap at the bottom.
     */
    protected void drawLine(Canvas canvas) {
        int x = mWidth / 2;
        int y = mWidth / 2;
        paint.setColor(getResources().getColor(R.color.colorCircle));
        paint.setStrokeWidth(4);
        canvas.save();
        canvas.rotate(126, x, y);
        for (int i = 17; i > 0; i--) {
            canvas.drawLine(mWidth, y, (float) (mWidth * 0.95), y, paint);
            canvas.rotate(18, x, y);
        }
        canvas.restore();

    }

    /**
     * Redraws the first index ticks of the drawLine() layout in white over the same positions.
     */
    protected void drawLine2(Canvas canvas) {
        int x = mWidth / 2;
        int y = mWidth / 2;
        paint.setColor(getResources().getColor(R.color.colorWhite));
        paint.setStrokeWidth(4);
        canvas.save();
        canvas.rotate(126, x, y);
        for (int i = index; i > 0; i--) {
            canvas.drawLine(mWidth, y, (float) (mWidth * 0.95), y, paint);
            canvas.rotate(18, x, y);
        }
        canvas.restore();

    }

    ValueAnimator completeAnimator;

    boolean scanComplete = false;

    /**
     * Loops the arc angle forever at 600 ms per cycle until stop() is called; it never fires the
     * listener or touches text. isComplete is reset so the ring is drawn again.
     */
    public void startAnimation() {
        isComplete = false;
        isFirse = true;
        valueAnimator = ValueAnimator.ofInt(0, 720);//动画ofInt方法，是整数类型变化：
        valueAnimator.setInterpolator(new LinearInterpolator());//动画的插值器：
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                index = (Integer) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        valueAnimator.setDuration(600);//循环时长，也就是动画的执行时长：
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);//-1，无限循环
        valueAnimator.start();
    }


    /**
     * Unlike the no-argument version, isComplete is not reset here, and valueAnimator has no
     * repeat count, so it runs once.
     */
    public void startAnimation(long size) {


        isFirse = true;
        valueAnimator = ValueAnimator.ofInt(0, 720);//动画ofInt方法，是整数类型变化：
        valueAnimator.setInterpolator(new LinearInterpolator());//动画的插值器：
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                index = (Integer) animation.getAnimatedValue();
                postInvalidate();
            }
        });


        valueAnimator2 = ValueAnimator.ofFloat(size, 0);
        valueAnimator2.setInterpolator(new LinearInterpolator());//动画的插值器：
        valueAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated Float is parsed from its string and truncated to a whole number, so
                // 1234.9 becomes 1234 before conversion.
                Float s = new Float(animation.getAnimatedValue().toString());
                long longValue = s.longValue();
                text = UnitConversionUtil.autoConversion2(longValue);
                postInvalidate();
            }
        });

        AnimatorSet set = new AnimatorSet();

        set.playTogether(valueAnimator, valueAnimator2); //两个动画同时开始
        // The set's duration is applied to both child animators, so the arc and the countdown each
        // take 2000 ms.
        set.setDuration(2000);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Switching isComplete first means the next draw() shows the completion image
                // instead of the ring and text.
                isComplete = true;
                if (listener != null) {
                    //动画结束执行回调
                    listener.end();
                }

                // offset is the inset fraction of the completion image: 0.5 gives a zero-size
                // image, 0.26 a 48-percent-wide one, and it settles at 0.28 (44 percent) for a
                // slight overshoot.
                ValueAnimator completeAnimator = ValueAnimator.ofFloat(0.5f,0.26f,0.28f);
                completeAnimator.setInterpolator(new LinearInterpolator());

                completeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        offset = (float) animation.getAnimatedValue();
                        postInvalidate();
                    }
                });

                completeAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (listener != null) {
                            //动画结束执行回调
                            listener.end2();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });


                completeAnimator.setDuration(1000);
                completeAnimator.start();

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        set.start();

    }

    /**
     * Ends only the arc animator; for the counting overload this does not cancel valueAnimator2 or
     * the set.
     */
    public void stop() {
        if (valueAnimator != null) {
            valueAnimator.end();
        }
    }

    private boolean isComplete;

    private void drawCircle(Canvas canvas) {
        paint.setColor(getResources().getColor(R.color.colorCircle));
        paint.setStrokeWidth(4);
        canvas.drawCircle(circleX, circleY, outerCircleRadius, paint);
    }

    /**
     * The arc spans 120 degrees starting at index, inside a square inset by 5 percent of the
     * width.
     */
    private void drawCircleProgress(Canvas canvas) {
        RectF rectF = new RectF((float) (mWidth * 0.05), (float) (mWidth * 0.05), (float) (mWidth * 0.95), (float) (mWidth * 0.95));
        paint.setColor(getResources().getColor(R.color.colorWhite));
        canvas.drawArc(rectF, index, 120, false, paint);
    }


    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Used only for its width, which sets the text size; its height is not used.
        RectF rectF = new RectF(circleStorkeWidth, circleStorkeWidth, mWidth - circleStorkeWidth, mHeight - circleStorkeWidth);
        paint.setStyle(Paint.Style.STROKE);
        // Ring and arc are drawn only while the scan is in progress.
        if (!isComplete) {
            drawCircle(canvas);
            drawCircleProgress(canvas);
        }


        paint.setColor(getResources().getColor(R.color.colorWhite));
        paint.setStrokeWidth(circleStorkeWidth / 2);


        //设置背景图
        Bitmap bitmap = drawableToBitmap(getResources().getDrawable(R.drawable.icon_scan_background));
        RectF rectF2 = new RectF((float) (mWidth * 0.1), (float) (mHeight * 0.1), (float) (mWidth * 0.9), (float) (mHeight * 0.9));
        canvas.drawBitmap(bitmap, null, rectF2, null);


        // With empty text only the ring and the background are drawn.
        if (TextUtils.isEmpty(text)) return;
        // 文本按空格拆成数值和单位两部分
        String[] splits = text.split(" ");

        String value;
        String unit;
        if (splits.length < 2) {
            value = splits[0];
            // Without a space the whole text is the value and no unit is drawn.
            unit = "";
        } else {
            value = splits[0];
            // The leading space is kept in the unit, so its measured width includes the gap after
            // the value.
            unit = " " + splits[1];
        }

        // The value font is 18 percent of the inset width and the unit is half that; for a width
        // of 400 that gives 380 × 0.18 = 68.4 and 34.2.
        float v = (float) (rectF.width() * 0.18);
        Rect valueBounds = new Rect();
        textPain.setTextSize(v);
        textPain.getTextBounds(value, 0, value.length(), valueBounds);
        int valueLen = (int) textPain.measureText(value);
        int valueHeight = valueBounds.height();


        Rect unitBounds = new Rect();
        textPain.setTextSize(v * 0.5f);
        textPain.getTextBounds(unit, 0, unit.length(), unitBounds);
        int unitLen = (int) textPain.measureText(unit);

        Rect r = new Rect();

        // Centres value and unit as one block; the unit width is counted even when isShowUnit is
        // false. Because right mirrors left, r.centerX() is always mWidth / 2.
        r.left = (mWidth - (valueLen + unitLen)) / 2;
        r.top = (mHeight - valueHeight) / 2;
        r.right = mWidth - r.left;
        r.bottom = mHeight - r.top;


        if (!isComplete) {
            textPain.setTextAlign(Paint.Align.LEFT);
            float v1 = (float) (rectF.width() * 0.18);
            textPain.setTextSize(v1);
            // The baseline is set half the glyph height below the centre so the digits sit
            // vertically centred.
            canvas.drawText(value, r.left, rectF.centerY() + (valueHeight / 2), textPain);
            textPain.setTextSize(v1 * 0.5f);
            if (isShowUnit) {
                canvas.drawText(unit, r.left + valueLen, rectF.centerY() + (valueHeight / 2), textPain);
            }


            if (scanComplete) {
                // textPain still holds the half-size unit font from above, so the label uses that
                // size.
                textPain.setTextAlign(Paint.Align.CENTER);

                canvas.drawText("查看垃圾详情 >", r.centerX(), (float) (mHeight / 2 + valueHeight * 1.3), textPain);

                float width2 = textPain.measureText("查看垃圾详情 >");
                float textHeight = getTextHeight(textPain);

                // The hit rectangle starts at r.bottom and extends 1.2 line heights downward,
                // centred on the label's measured width.
                scanCompleteR.left = (int) (r.centerX() - width2 / 2);
                scanCompleteR.top = r.bottom;
                scanCompleteR.right = (int) (scanCompleteR.left + width2);
                scanCompleteR.bottom = (int) (scanCompleteR.top + textHeight * 1.2);
            }

        } else {
            // The square is inset by offset times the width on every side, so the size follows the
            // completion animator.
            rectF2.left = (float) (mWidth * offset);
            rectF2.top = (float) (mWidth * offset);
            rectF2.right = (float) (mWidth * (1 - offset));
            rectF2.bottom = (float) (mWidth * (1 - offset));

            completeBitmap = drawableToBitmap(getResources().getDrawable(R.drawable.icon_clear_success_gou));
            canvas.drawBitmap(completeBitmap, null, rectF2, null);
        }

    }

    /**
     * Starting value 0.28 matches the completion animator's final value.
     */
    float offset = 0.28f;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN inside the label's rectangle is consumed; any other event goes to the
        // default View handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN && scanComplete) {
            //获得触摸坐标
            float x = event.getX();
            float y = event.getY();
            if (x < scanCompleteR.right && x > scanCompleteR.left && y > scanCompleteR.top && y < scanCompleteR.bottom) {
                if (onClickListener != null) {
                    onClickListener.onClick();
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private int getTextHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative, so this difference is the full line height of the current font.
        return (int) (fm.descent - fm.ascent);
    }

    /**
     * Uses invalidate() rather than postInvalidate(), so it must be called on the UI thread.
     */
    public void setText(String text) {
        this.text = text;
        invalidate();
    }


    /**
     * There is no call that sets this back to false.
     */
    public void setScanComplete() {
        this.scanComplete = true;
        invalidate();
    }


    /**
     * The drawable must have positive intrinsic width and height, since createBitmap rejects
     * non-positive sizes. Opaque drawables get RGB_565 and the rest get ARGB_8888 to keep
     * transparency.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    private MyView.OnClickListener onClickListener;


    /**
     * 按钮点击监听
     *
     * @param onClickListener 按钮点击监听
     */
    public void setMyOnClickListener(MyView.OnClickListener onClickListener) {
        // Passing null clears the listener; a new one simply replaces the old.
        if (this.onClickListener != null) {
            this.onClickListener = null;
        }
        this.onClickListener = onClickListener;
    }


    /**
     * This nested interface is separate from View.OnClickListener and is only invoked from
     * onTouchEvent() when the details label is hit.
     */
    public interface OnClickListener {
        void onClick();
    }


}
