/*
 * A header view that inflates its own layout and fills in a title, a description and a
 * PercentageView. initView caches the three child views once. setData sets both texts at once and
 * animates the PercentageView angle from 0 up to the given value.
 */
package com.obsavex.clear.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obsavex.clear.R;

public class FileFragmentTopView extends ConstraintLayout {
    private PercentageView percentageView;
    private TextView descTV,titleTV;

    public FileFragmentTopView(Context context) {
        super(context);
        initView(context);
    }

    public FileFragmentTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FileFragmentTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.file_fragment_top,this);
        titleTV=findViewById(R.id.file_top_title);
        descTV=findViewById(R.id.file_top_desc);
        percentageView=findViewById(R.id.file_top_size_);
    }

    /**
     * A new linear one-second ValueAnimator passes each intermediate float straight to setAngle.
     * The percent value is given to the PercentageView unchanged, in whatever unit it expects.
     */
    public void setData(float percent, String title, String desc) {
        ValueAnimator valueAnimator=ValueAnimator.ofFloat(0,percent);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(1000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value= (float) animation.getAnimatedValue();
                percentageView.setAngle(value);
            }
        });
        valueAnimator.start();

        titleTV.setText(title);
        descTV.setText(desc);
    }
}
