/*
 * Builds and runs the wave animation for a WaveView: one AnimatorSet shifts the wave endlessly
 * while raising the water level from 0 to the given fraction. The set is built once in the
 * constructor; start shows the wave and plays the set, and cancel ends it.
 */
package com.obsavex.clear.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.basic.core.util.LogcatUtil;

import java.util.ArrayList;
import java.util.List;

public class WaveHelper {
    private WaveView mWaveView;
    private double mPercent;
    private AnimatorSet mAnimatorSet;

    public WaveHelper(WaveView waveView, double percent) {
        mWaveView = waveView;
        initAnimation(percent);
        LogcatUtil.d("percent" + percent);
    }

    public void start() {
        mWaveView.setShowWave(true);
        if (mAnimatorSet != null) {
            mAnimatorSet.start();
        }
    }

    private void initAnimation(double percent) {
        List<Animator> animators = new ArrayList<>();
        // ObjectAnimator writes these properties by name through matching WaveView setters, such
        // as setWaveShiftRatio, on every frame.
        ObjectAnimator waveShiftAnim = ObjectAnimator.ofFloat(mWaveView, "waveShiftRatio", 0f, 1f);
        // Repeats forever with a linear interpolator, so the wave slides at constant speed, one
        // full shift per second.
        waveShiftAnim.setRepeatCount(ValueAnimator.INFINITE);
        waveShiftAnim.setDuration(1000);
        waveShiftAnim.setInterpolator(new LinearInterpolator());
        animators.add(waveShiftAnim);
        // Runs once over two seconds and decelerates; with percent 0.6 the level climbs from 0 to
        // 0.6 and then stays there.
        ObjectAnimator waterLevelAnim = ObjectAnimator.ofFloat(mWaveView, "waterLevelRatio", 0, (float) percent);
        waterLevelAnim.setDuration(2000);
        waterLevelAnim.setInterpolator(new DecelerateInterpolator());
        animators.add(waterLevelAnim);
        ObjectAnimator amplitudeAnim = ObjectAnimator.ofFloat(mWaveView, "amplitudeRatio", 0.0001f, 0.05f);
        amplitudeAnim.setRepeatCount(ValueAnimator.INFINITE);
        amplitudeAnim.setRepeatMode(ValueAnimator.REVERSE);
        amplitudeAnim.setDuration(1000);
        amplitudeAnim.setInterpolator(new LinearInterpolator());
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(animators);
    }

    public void setmPercent(double percent) {
        this.mPercent = percent;
    }

    public void cancel() {
        if (mAnimatorSet != null) {
            // end, unlike cancel, jumps unfinished animators to their final values, so the water
            // level settles at the target instead of freezing midway.
            mAnimatorSet.end();
        }
    }
}
