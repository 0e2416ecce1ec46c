/*
 * Runs a two-step animation on a ClearView: its "sweepAngle" goes from 0 to 360 over 2.5 s, then
 * its "offset" goes through 0, 0.58 and 0.52 over 1 s. The constructor builds the set once, and
 * start and cancel only act on it, while the caller's listener receives the set's events.
 */
package com.obsavex.clear.ui.autoclear;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateInterpolator;

import com.obsavex.clear.widget.ClearView;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动清理动画辅助类
 */

public class AutoClearHelper {

    private ClearView clearView;
    private AnimatorSet mAnimatorSet;

    public AutoClearHelper(ClearView clearView, AnimatorSet.AnimatorListener animatorListener) {
        this.clearView = clearView;
        initAnimation(animatorListener);
    }

    private void initAnimation(AnimatorSet.AnimatorListener animatorListener) {
        List<Animator> mAnimators = new ArrayList<>();
        //Arc扫描
        ObjectAnimator sweepAnimator = ObjectAnimator.ofFloat(clearView, "sweepAngle", 0, 360);
        sweepAnimator.setDuration(2500);
        mAnimators.add(sweepAnimator);


        //偏移
        ObjectAnimator offsetAnimator0 = ObjectAnimator.ofFloat(clearView, "offset", 0f, 0.58f, 0.52f);
        offsetAnimator0.setDuration(1000);
        mAnimators.add(offsetAnimator0);


        mAnimatorSet = new AnimatorSet();
        // An interpolator set on the AnimatorSet is given to each child, so both steps speed up
        // toward their end.
        mAnimatorSet.setInterpolator(new AccelerateInterpolator());
        mAnimatorSet.playSequentially(mAnimators);
        mAnimatorSet.addListener(animatorListener);
    }

    public void start() {
        if (mAnimatorSet != null) mAnimatorSet.start();
    }

    public void cancel() {
        // end() snaps both steps to their final values and fires onAnimationEnd, so the listener
        // sees a normal finish.
        if (mAnimatorSet != null) mAnimatorSet.end();
    }
}
