/*
 * A square ViewGroup that shows a circle, a power icon, a rotating sector and a caption, and draws
 * a widening, fading ring behind them. Each constructor adds the four children in the same order
 * and gives three of them ids, which onLayout uses to place them. start() runs one looping
 * one-second AnimatorSet. It rotates the sector about the view centre while two value animators
 * write the offset and alpha fields and invalidate. onDraw reads those fields to paint the ring.
 * start() reads the laid-out sizes of the view and of the circle child, so it needs layout to have
 * happened first.
 */
package com.obsavex.clear.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.basic.core.util.DimenUtils;
import com.basic.core.util.LogcatUtil;
import com.obsavex.clear.R;

import java.util.ArrayList;
import java.util.List;

public class DiffuseView extends ViewGroup {
    private ImageView diffuseCircleIV;
    private ImageView diffusePowerIV;
    private ImageView diffuseSectorIV;
    private TextView diffuseDescTV;

    private int mWidth, mHeight;

    //描边宽度
    private int mStrokeWidth = DimenUtils.dp2px(getContext(), 6);
    /**
     * Distance in pixels by which the outer ring edge extends past the circle child's bounds. It
     * is written by the offset animator and read in onDraw.
     */
    private float offset;
    /**
     * Paint alpha for the ring, from 255 down to 0. It is written by the alpha animator, so the
     * ring fades as it grows.
     */
    private int alpha;

    /**
     * DST_OUT removes the destination wherever the source is drawn. onDraw uses this to cut the
     * inner oval out of the outer one and leave a ring.
     */
    private PorterDuff.Mode mPorterDuffMode = PorterDuff.Mode.DST_OUT;
    private Xfermode mXfermode;
    private Paint mPaint = new Paint();
    /**
     * Created once in each constructor, so stop() finds it non-null after construction.
     */
    private AnimatorSet animatorSet;
    private int scanIcon;

    /**
     * Replaces the centred power icon's drawable. The null check only matters if this runs before
     * the child is created.
     */
    public void setScanIcon(@DrawableRes final int resId) {
        if (diffusePowerIV != null) {
            diffusePowerIV.setImageResource(resId);
        }
    }

    public void setDesc(int descRes) {
        diffuseDescTV.setText(descRes);
    }

    public DiffuseView(Context context) {
        super(context);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorWhite));

        diffuseCircleIV = new ImageView(getContext());
        diffuseCircleIV.setImageResource(R.drawable.icon_circle);
        addView(diffuseCircleIV);

        diffusePowerIV = new ImageView(getContext());
        diffusePowerIV.setImageResource(R.drawable.icon_power);
        diffusePowerIV.setId(R.id.diffuse_power);
        addView(diffusePowerIV);

        diffuseSectorIV = new ImageView(getContext());
        diffuseSectorIV.setImageResource(R.drawable.icon_sector);
        diffuseSectorIV.setId(R.id.diffuse_sector);
        addView(diffuseSectorIV);

        diffuseDescTV = new TextView(getContext());
        diffuseDescTV.setId(R.id.diffuse_desc);
        diffuseDescTV.setText(R.string.analyze_battery_usage);
        diffuseDescTV.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
        diffuseDescTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(diffuseDescTV);

        mXfermode = new PorterDuffXfermode(mPorterDuffMode);
        animatorSet = new AnimatorSet();
        init(context, null);
    }

    public DiffuseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorWhite));

        diffuseCircleIV = new ImageView(getContext());
        diffuseCircleIV.setImageResource(R.drawable.icon_circle);
        addView(diffuseCircleIV);

        diffusePowerIV = new ImageView(getContext());
        diffusePowerIV.setImageResource(R.drawable.icon_power);
        diffusePowerIV.setId(R.id.diffuse_power);
        addView(diffusePowerIV);

        diffuseSectorIV = new ImageView(getContext());
        diffuseSectorIV.setImageResource(R.drawable.icon_sector);
        diffuseSectorIV.setId(R.id.diffuse_sector);
        addView(diffuseSectorIV);

        diffuseDescTV = new TextView(getContext());
        diffuseDescTV.setId(R.id.diffuse_desc);
        diffuseDescTV.setText(R.string.analyze_battery_usage);
        diffuseDescTV.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
        diffuseDescTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(diffuseDescTV);

        mXfermode = new PorterDuffXfermode(mPorterDuffMode);
        animatorSet = new AnimatorSet();
        init(context, attrs);
    }

    public DiffuseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorWhite));

        diffuseCircleIV = new ImageView(getContext());
        diffuseCircleIV.setImageResource(R.drawable.icon_circle);
        addView(diffuseCircleIV);

        diffusePowerIV = new ImageView(getContext());
        diffusePowerIV.setImageResource(R.drawable.icon_power);
        diffusePowerIV.setId(R.id.diffuse_power);
        addView(diffusePowerIV);

        diffuseSectorIV = new ImageView(getContext());
        diffuseSectorIV.setImageResource(R.drawable.icon_sector);
        diffuseSectorIV.setId(R.id.diffuse_sector);
        addView(diffuseSectorIV);

        diffuseDescTV = new TextView(getContext());
        diffuseDescTV.setId(R.id.diffuse_desc);
        diffuseDescTV.setText(R.string.analyze_battery_usage);
        diffuseDescTV.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
        diffuseDescTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(diffuseDescTV);

        mXfermode = new PorterDuffXfermode(mPorterDuffMode);
        animatorSet = new AnimatorSet();
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet) {
        // ViewGroup skips onDraw by default. Clearing this flag lets the ring in onDraw be
        // painted.
        setWillNotDraw(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        mWidth = mHeight = size;
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(mWidth, mHeight);
        LogcatUtil.e("onMeasure:" + mWidth + " " + mHeight);
    }

    public void start() {
        List<Animator> animators = new ArrayList<>();
        diffuseSectorIV.setPivotX(0);
        // The pivot is the sector's left-centre point. onLayout puts that point at the view
        // centre, so the 0 to 360 rotation sweeps around the middle of the view.
        diffuseSectorIV.setPivotY(diffuseSectorIV.getHeight() / 2);
        ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(diffuseSectorIV, "rotation", 0, 360);
        rotateAnim.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnim.setInterpolator(new LinearInterpolator());
        animators.add(rotateAnim);


        // The ring can grow until it reaches the view edge. With a 600px view and a 200px circle
        // child, offset goes from 0 to (600-200)/2 = 200 each cycle. Before layout, both widths
        // are 0 and the range is 0.
        ValueAnimator offsetAnim = ValueAnimator.ofFloat(0, (mWidth - diffuseCircleIV.getWidth()) / 2);
        offsetAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        offsetAnim.setRepeatCount(ValueAnimator.INFINITE);
        offsetAnim.setInterpolator(new LinearInterpolator());
        animators.add(offsetAnim);


        // Counts down from opaque to transparent over the same duration as the offset, so the ring
        // is fully faded when it reaches its widest.
        ValueAnimator alphaAnim = ValueAnimator.ofInt(0xff, 0x00);
        alphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                alpha = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        alphaAnim.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnim.setInterpolator(new LinearInterpolator());
        animators.add(alphaAnim);

        // setDuration on the set overrides each child's duration. All three loops therefore share
        // a 1000 ms cycle and restart together.
        animatorSet.playTogether(animators);
        animatorSet.setDuration(1000);
        animatorSet.start();
    }

    public void stop() {
        // Cancelling stops the infinite repeats. The ring stays at the last offset and alpha
        // values until the next redraw changes them.
        if (animatorSet!=null){
            animatorSet.cancel();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            int childHeight = child.getMeasuredHeight();
            int childWidth = child.getMeasuredWidth();
            int left, top, right, bottom;
            // The sector's left edge starts at the horizontal centre and it is vertically centred.
            // For a 600px view and a 100x80 sector, it is laid out at left 300, top 260, right
            // 400, bottom 340.
            if (child.getId() == R.id.diffuse_sector) {
                top = mHeight / 2 - childHeight / 2;
                bottom = mHeight / 2 + childHeight / 2;
                left = mWidth / 2;
                right = mWidth / 2 + childWidth;
            } else if (child.getId() == R.id.diffuse_desc) {
                // The caption sits flush with the bottom edge and is horizontally centred.
                top = mHeight - childHeight;
                bottom = mHeight;
                left = mWidth / 2 - childWidth / 2;
                right = mWidth / 2 + childWidth / 2;
            } else {
                // The circle, the power icon and any other child are centred in the square. This
                // matches the inner oval bounds computed in onDraw.
                top = mHeight / 2 - childHeight / 2;
                bottom = mHeight / 2 + childHeight / 2;
                left = mWidth / 2 - childWidth / 2;
                right = mWidth / 2 + childWidth / 2;
            }
            child.layout(left, top, right, bottom);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // ViewGroup calls onDraw before drawing children, so the ring is painted underneath the
        // child views.
        super.onDraw(canvas);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAlpha(alpha);

        // The inner oval uses the circle child's measured size, centred in the view, so the hole
        // matches the circle image.
        RectF rectF = new RectF();
        rectF.left = mWidth / 2 - diffuseCircleIV.getMeasuredWidth() / 2;
        rectF.top = mHeight / 2 - diffuseCircleIV.getMeasuredHeight() / 2;
        rectF.right = mWidth / 2 + diffuseCircleIV.getMeasuredHeight() / 2;
        rectF.bottom = mHeight / 2 + diffuseCircleIV.getMeasuredHeight() / 2;

        RectF externalRectF = new RectF();
        externalRectF.left = rectF.left - offset;
        externalRectF.top = rectF.top - offset;
        externalRectF.right = rectF.right + offset;
        externalRectF.bottom = rectF.bottom + offset;

        // An offscreen layer keeps the DST_OUT cut limited to the ring's own pixels rather than
        // clearing what is already on the canvas. The layer is composited back using the paint's
        // alpha.
        int saveCount = canvas.saveLayer(externalRectF, mPaint, Canvas.ALL_SAVE_FLAG);

        canvas.drawOval(externalRectF, mPaint);

        // Drawing the inner oval with DST_OUT erases it from the filled outer oval, leaving an
        // annulus whose thickness equals offset.
        mPaint.setXfermode(mXfermode);

        canvas.drawOval(rectF, mPaint);

        // The xfermode is cleared so the next frame's outer fill draws normally.
        mPaint.setXfermode(null);

        canvas.restoreToCount(saveCount);
    }
}
