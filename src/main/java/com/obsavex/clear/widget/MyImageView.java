package com.obsavex.clear.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MyImageView extends ImageView {

    int squareDim;

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The view is measured as a square no larger than squareDim. squareDim is set by the first measure and can only decrease after.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int height = getMeasuredHeight();
        int width = Math.min(getMeasuredWidth(), height);

        if (squareDim == 0 || width < squareDim) {
            squareDim = width;
        }

        setMeasuredDimension(squareDim, squareDim);
    }
}
