/*
 * Plays a staged cleanup animation inside an inflated layout. cleaning(trashSize) spins a
 * background image and counts the shown size down to zero, and after two seconds it fades the
 * spinner and the cleaning text out. When that fade ends, cleaned() hides them, pops in the check
 * image and completion texts, then showStar1() pops two star images one after another. The end of
 * the delayed star's animation is reported to the listener set through setCleanUpAnimatorListener,
 * if one is set. Each stage starts the next from an animator listener or a posted runnable, so one
 * cleaning call drives the whole sequence.
 */
package com.obsavex.clear.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obsavex.clear.R;
import com.obsavex.clear.util.UnitConversionUtil;

import java.util.ArrayList;
import java.util.List;

public class CleanUpAnimatorView extends ConstraintLayout {

    private ImageView cleanUpCompleteBackgroundIV;
    private ImageView cleanUpCompleteGouIV;

    private TextView cleanUpCompleteDescTV;

    private ImageView cleanUpCompleteStarIV;
    private ImageView cleanUpCompleteStarIV2;

    private LinearLayout cleningLL;

    private LinearLayout cleanUpCompleteLL;

    private TextView cleaningSizeTV;

    public CleanUpAnimatorView(Context context) {
        super(context);
        initView(context);
    }


    public CleanUpAnimatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CleanUpAnimatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates with this view as root, so the layout's children become children of this view;
     * every lookup below relies on those ids being in that layout.
     */
    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.layout_clean_up_animator,this);
        cleanUpCompleteDescTV = findViewById(R.id.clean_up_complete_desc);
        cleanUpCompleteGouIV = findViewById(R.id.clean_up_complete_gou);
        cleanUpCompleteBackgroundIV = findViewById(R.id.cleaning_up_background);

        cleanUpCompleteStarIV = findViewById(R.id.clean_up_complete_star);
        cleanUpCompleteStarIV2 = findViewById(R.id.clean_up_complete_star2);
        cleningLL = findViewById(R.id.cleaning_desc);
        cleanUpCompleteLL = findViewById(R.id.clean_up_complete_ll);
        cleaningSizeTV = findViewById(R.id.cleaning_size);

    }

    /**
     * Timing works out so the stages meet: the rotation runs 3 s, the countdown 2 s, and the fade
     * starts at 2 s and lasts 1 s, so spinner and fade both finish at about 3 s.
     */
    public void cleaning(long trashSize){
        cleaningSizeTV.setText(UnitConversionUtil.autoConversion2(trashSize));
        cleanUpCompleteDescTV.setText(UnitConversionUtil.autoConversion2(trashSize) + "已清理");
        // Two full turns, 720 degrees over 3000 ms at constant speed, which is 240 degrees per
        // second.
        ObjectAnimator animator = ObjectAnimator.ofFloat(cleanUpCompleteBackgroundIV, "rotation", 0.0f, 360 * 2);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(3L * 1000);
        animator.start();

        postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(1000);
                // Both views fade from alpha 1 to 0 together over the set's 1000 ms.
                animatorSet.play(createAlphaAnimator(cleanUpCompleteBackgroundIV)).with(createAlphaAnimator(cleningLL));
                animatorSet.start();
                // Added after start(), yet it still gets the end callback because the set runs on
                // later frames.
                animatorSet.addListener(new MyAnimatorListener(){
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        cleaned();
                    }
                });

            }
        },1000 * 2);

        // Counts from trashSize down to 0 in 2 s. Each value is a float cast back to long before
        // formatting, so the shown intermediate sizes are float-rounded.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(trashSize,0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                cleaningSizeTV.setText(UnitConversionUtil.autoConversion2((long)value));
            }
        });
        valueAnimator.setDuration(1000 * 2);
        valueAnimator.start();

    }

    /**
     * 清理完成的动画
     */
    public void cleaned(){

        // The fade left these at alpha 0; GONE also takes them out of the layout.
        cleanUpCompleteBackgroundIV.setVisibility(GONE);
        cleningLL.setVisibility(GONE);

        cleanUpCompleteGouIV.setVisibility(VISIBLE);
        cleanUpCompleteDescTV.setVisibility(VISIBLE);



        // Check image, description and completion layout each add a scaleY and a scaleX animator,
        // six in all, played together over 500 ms.
        List<Animator> animatorList = new ArrayList<>();

        animatorList.addAll(createAnimator(cleanUpCompleteGouIV));
        animatorList.addAll(createAnimator(cleanUpCompleteDescTV));
        animatorList.addAll(createAnimator(cleanUpCompleteLL));

        showViewAnimator(animatorList, new MyAnimatorListener(){
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showStar1();
            }
        },500);
    }

    /**
     * 展示星星
     */
    public void showStar1(){
        // The second star starts on the next pass of the message loop and the first star 200 ms
        // later; only the later one notifies cleanUpAnimatorListener.
        post(new Runnable() {
            @Override
            public void run() {

                cleanUpCompleteStarIV2.setVisibility(VISIBLE);
                showStarAnimator(cleanUpCompleteStarIV2, null);
            }
        });
        postDelayed(new Runnable() {
            @Override
            public void run() {

                cleanUpCompleteStarIV.setVisibility(VISIBLE);
                showStarAnimator(cleanUpCompleteStarIV, new MyAnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if(cleanUpAnimatorListener != null){
                            cleanUpAnimatorListener.onAnimationEnd();
                        }
                    }
                });

            }
        },200);
    }

    /**
     * 星星的缩放动画
     * @param view
     * @param myAnimatorListener
     */
    public void showStarAnimator(View view,MyAnimatorListener myAnimatorListener){

        // Each star grows from scale 0 to 1.5 while fading from 1 to 0 over 1000 ms, so it ends
        // invisible.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);

        animatorSet.play(createScaleXAnimator(view))
                .with(createScaleYAnimator(view))
                .with(createAlphaAnimator(view));

        if(myAnimatorListener != null){
            animatorSet.addListener(myAnimatorListener);
        }

        animatorSet.start();
    }

    public List<Animator> createAnimator(View view){

        List<Animator> animatorList = new ArrayList<>();

        // Overshoots to 1.1, then settles at 0.9, so the view ends slightly smaller than its
        // laid-out size.
        Animator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1.1f, 0.9f);
        animatorList.add(scaleY);

        Animator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0, 1.1f, 0.9f);
        animatorList.add(scaleX);

        return animatorList;
    }

    /**
     * 横向缩放动画
     * @param view
     * @return
     */
    public Animator createScaleXAnimator(View view){
        return ObjectAnimator.ofFloat(view, "scaleX", 0f, 1.5f);
    }

    /**
     * 纵向缩放动画
     * @param view
     * @return
     */
    public Animator createScaleYAnimator(View view){
        return ObjectAnimator.ofFloat(view, "scaleY", 0f, 1.5f);
    }

    /**
     * 透明度动画
     * @param view
     * @return
     */
    public Animator createAlphaAnimator(View view){
        // Always runs from fully opaque to transparent, whatever the view's current alpha.
        return ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
    }


    /**
     * 同时播放一组动画
     * @param animatorList
     * @param myAnimatorListener
     * @param duration
     */
    public void showViewAnimator(List<Animator> animatorList, MyAnimatorListener myAnimatorListener, long duration){
        AnimatorSet animatorSet = new AnimatorSet();
        // A duration set on the AnimatorSet replaces each child's own duration.
        animatorSet.setDuration(duration);
        animatorSet.playTogether(animatorList);
        animatorSet.start();
        animatorSet.addListener(myAnimatorListener);
    }

    private CleanUpAnimatorListener cleanUpAnimatorListener;

    public void setCleanUpAnimatorListener(CleanUpAnimatorListener cleanUpAnimatorListener) {
        this.cleanUpAnimatorListener = cleanUpAnimatorListener;
    }

    /**
     * Called once, when the delayed star's scale and fade finish.
     */
    public interface CleanUpAnimatorListener{
         void onAnimationEnd();
    }

    /**
     * All four callbacks are empty, so anonymous subclasses override only onAnimationEnd.
     */
    public class MyAnimatorListener implements Animator.AnimatorListener{

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }
}
