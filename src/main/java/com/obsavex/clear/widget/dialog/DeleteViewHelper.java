/*
 * Slides a DeletedView up by its own height and back down, timing each step with posts on the
 * view's message queue. start posts the rise at once and the fall after duration+intervalTime,
 * which is 300+1000=1300 ms. The rise ends at 300 ms, so the view stays raised for 1000 ms.
 */
package com.obsavex.clear.widget.dialog;

import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;

public class DeleteViewHelper {
    private DeletedView deletedView;
    private long duration = 300;//动画持续时长
    private long intervalTime = 1000;//上方停留时长

    private Runnable upAnimatorRunnable;//上方动画
    private Runnable downAnimatorRunnable;//下方动画

    public DeleteViewHelper(DeletedView deletedView) {
        this.deletedView = deletedView;
        init();
    }
    private void init(){
        upAnimatorRunnable = new Runnable() {
            @Override
            public void run() {
                ObjectAnimator mRotation = new ObjectAnimator();
                // The height is read when the runnable runs, not in init. A view not yet laid out
                // has height 0 and would not visibly move.
                mRotation = ObjectAnimator.ofFloat(deletedView, "translationY", 0, -deletedView.getHeight());
                mRotation.setDuration(duration);
                mRotation.setInterpolator(new LinearInterpolator());
                mRotation.start();
            }
        };
        downAnimatorRunnable = new Runnable() {
            @Override
            public void run() {
                ObjectAnimator mRotation = new ObjectAnimator();
                mRotation = ObjectAnimator.ofFloat(deletedView, "translationY", -deletedView.getHeight(),0);
                mRotation.setDuration(duration);
                mRotation.setInterpolator(new LinearInterpolator());
                mRotation.start();
            }
        };
    }

    public void start(){
        deletedView.post(upAnimatorRunnable);

        // Calling start again before the fall has run queues a second, overlapping up/down pair.
        deletedView.postDelayed(downAnimatorRunnable,duration+intervalTime);
    }
}
