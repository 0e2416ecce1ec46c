/*
 * A banner inflated from layout_deleted that rises, holds, falls back and then hides itself.
 * deleted() runs the rise at once through a new Handler and posts the fall 2800 ms later on the
 * view's queue. The fall takes 300 ms, and another 300 ms post then sets the view GONE. Timeline:
 * rise 0–300 ms, held until 2800, fall 2800–3100, gone at 3100.
 */
package com.obsavex.clear.widget.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.basic.core.util.LogcatUtil;
import com.obsavex.clear.R;

public class DeletedView extends LinearLayout {


    public DeletedView(Context context) {
        super(context);
        initView();
    }

    public DeletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DeletedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        // Inflating with this as root attaches the layout's children directly into this
        // LinearLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_deleted, this);
    }

    /**
     * Visibility is set first, then the view is measured, since a banner that was gone may not
     * have been laid out yet, and rises over 300 ms by that height.
     */
    private Runnable upAnimatorRunnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(View.VISIBLE);
            // This needs the parent to be a View that already has a width. The banner is measured
            // at exactly that width with unbounded height.
            measure(MeasureSpec.makeMeasureSpec(((View) getParent()).getWidth(), MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
            LogcatUtil.d("动画" + getHeight());
            ObjectAnimator mRotation = new ObjectAnimator();
            mRotation = ObjectAnimator.ofFloat(DeletedView.this, "translationY", 0, -getMeasuredHeight());
            mRotation.setDuration(300);
            mRotation.setInterpolator(new LinearInterpolator());
            mRotation.start();
        }
    };
    private Runnable downAnimatorRunnable = new Runnable() {
        @Override
        public void run() {
            LogcatUtil.d("动画");
            ObjectAnimator mRotation = new ObjectAnimator();
            // The fall starts from the laid-out height from getHeight, not the measured height
            // used for the rise.
            mRotation = ObjectAnimator.ofFloat(DeletedView.this, "translationY", -getHeight(),0);
            mRotation.setDuration(300);
            mRotation.setInterpolator(new LinearInterpolator());
            mRotation.start();
            postDelayed(new Runnable() {
                @Override
                public void run() {
                        setVisibility(View.GONE);
                }
            },300);
        }

    };
    public void deleted() {
        // new Handler() binds to the calling thread's Looper, so deleted() must be called on a
        // thread that has one, such as the main thread.
        Handler handler=new Handler();
        handler.postDelayed(upAnimatorRunnable,0);
        postDelayed(downAnimatorRunnable,2800);
    }
}
