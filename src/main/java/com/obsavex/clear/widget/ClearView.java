/*
 * Draws a square progress ring with a check-mark image in its centre. onMeasure derives side,
 * stroke and radius from the width alone. onDraw paints a full background circle, then a coloured
 * arc from 12 o'clock spanning sweepAngle degrees, then the image sized by offset. sweepAngle and
 * offset come from styled attributes and can be changed through setters that redraw only on a real
 * change.
 */
package com.obsavex.clear.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obsavex.clear.R;

public class ClearView extends View {

    private Paint paint;

    /**
     * Used only before the first measure; onMeasure replaces it with 5% of the width.
     */
    private int circleStorkeWidth = 10;

    private int circleX;
    private int circleY;
    private int mWidth;
    private int mHeight;

    private int outerCircleRadius;

    private float mSweepAngle = 0;

    public int getmWidth() {
        return mWidth;
    }

    /**
     * Height of the image box as a multiple of its width; offset sets that width as a fraction of
     * the view width.
     */
    private float aspectRatio = 0.69014084f;

    private float offset;

    private void initView(Context context, AttributeSet attributeSet){
        // Read through the theme with no default style; with a null attributeSet from the
        // one-argument constructor, both values fall back to 0.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attributeSet, R.styleable.ClearView, 0, 0);
        mSweepAngle = typedArray.getFloat(R.styleable.ClearView_sweepAngle, 0);
        offset = typedArray.getFloat(R.styleable.ClearView_offset, 0);
        typedArray.recycle();//回收资源

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);  //设置不闭合
        paint.setStrokeCap(Paint.Cap.ROUND);  //设置笔触属性


    }

    public ClearView(Context context) {
        super(context);
        initView(context,null);
    }

    public ClearView(Context context, AttributeSet attrs) {
        super(context,attrs);
        initView(context,attrs);
    }

    public ClearView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        initView(context,attrs);
    }


    public float getSweepAngle() {
        return mSweepAngle;
    }

    public void setSweepAngle(float sweepAngle) {
        // Skips invalidate when the value repeats, so redraws happen only on a real change.
        if (mSweepAngle != sweepAngle) {
            mSweepAngle = sweepAngle;
            invalidate();
        }
    }

    public float getOffset() {
        return offset;
    }

    public void setOffset(float offset) {
        if (this.offset != offset) {
            this.offset = offset;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The height spec is ignored and the view is always square, with a side equal to the width
        // spec size.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        mWidth = width;
        mHeight = width;

        // Example with width 400: stroke 20, radius 180, centre (200,200); the ring's outer edge
        // sits at radius 190, 10 px inside the border.
        circleStorkeWidth = (int) (width * 0.05);
        outerCircleRadius = (width  / 2) - circleStorkeWidth;
        circleX = width / 2;
        circleY = width / 2;
        paint.setStrokeWidth(circleStorkeWidth); //设置圆环的宽度

        setMeasuredDimension(mWidth, mHeight);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //外圆
        paint.setColor(ContextCompat.getColor(getContext(),R.color.colorCircleBackground));
        canvas.drawCircle(circleX,circleY,outerCircleRadius,paint); //画外圆


        paint.setColor(ContextCompat.getColor(getContext(),R.color.colorBtnSelect));
        RectF mColorWheelRectangle = new RectF();
        // Inset by the stroke width, so the box is concentric with the background circle and has
        // the same radius, and the arc lies on the ring.
        mColorWheelRectangle.left = circleStorkeWidth;
        mColorWheelRectangle.top = circleStorkeWidth;

        mColorWheelRectangle.right = mWidth - circleStorkeWidth;
        mColorWheelRectangle.bottom = mHeight - circleStorkeWidth;
        // -90 degrees is 12 o'clock and a positive sweep goes clockwise, so 180 fills the right
        // half of the ring.
        canvas.drawArc(mColorWheelRectangle, -90, mSweepAngle, false, paint);


        // This local hides the field and holds the image box height. Example with width 400 and
        // offset 0.5: the box is 200 wide and about 138 tall, centred on (200,200).
        float mWidth = this.mWidth * offset * aspectRatio;
        mColorWheelRectangle.left = this.mWidth/2 - this.mWidth*offset/2;
        mColorWheelRectangle.top = this.mHeight/2 - mWidth/2;

        mColorWheelRectangle.right = this.mWidth/2 + this.mWidth*offset/2;
        mColorWheelRectangle.bottom = this.mHeight/2 + mWidth/2;

        // A new bitmap is rasterised from the drawable at its intrinsic size on every draw,
        // stretched into the box, then recycled once drawn.
        Bitmap bitmap = drawableToBitmap(getResources().getDrawable(R.drawable.icon_clear_success_gou2));
        canvas.drawBitmap(bitmap, null, mColorWheelRectangle, null);
        if(bitmap != null & !bitmap.isRecycled()){
            bitmap.recycle();//回收
        }

    }


    /**
     * Drawable转换成Bitmap
     *
     * @param drawable
     * @return
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        // Uses ARGB_8888 when the drawable has any transparency and RGB_565 only for opaque ones;
        // intrinsic width and height must be positive for createBitmap to succeed.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }


}
