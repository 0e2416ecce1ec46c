package com.ad.core.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * 开屏点睛：开屏广告关闭时缩小成右下角的小窗
 */
public class SplashClickEyeManager {

    private static final int ANIMATION_TIME = 300;
    /**
     * volatile is required for the double-checked locking in getInstance.
     */
    private static volatile SplashClickEyeManager sInstance;

    private boolean mSupportSplashClickEye;
    private View mSplashView;

    public interface AnimationCallBack {
        void animationStart(int animationTime);

        void animationEnd();
    }

    public static SplashClickEyeManager getInstance() {
        if (sInstance == null) {
            synchronized (SplashClickEyeManager.class) {
                if (sInstance == null) {
                    sInstance = new SplashClickEyeManager();
                }
            }
        }
        return sInstance;
    }

    private SplashClickEyeManager() {
    }

    public void setSupportSplashClickEye(boolean isSupport) {
        mSupportSplashClickEye = isSupport;
    }

    /**
     * Drops the held splash view and turns the support flag off again.
     */
    public void clearSplashStaticData() {
        mSplashView = null;
        mSupportSplashClickEye = false;
    }

    /**
     * 把开屏视图移到splashViewContainer中，从原位置缩放平移到decorView的右下角
     */
    public void startSplashClickEyeAnimation(View splash, ViewGroup decorView, ViewGroup splashViewContainer,
                                             AnimationCallBack callBack) {
        if (splash == null || decorView == null || splashViewContainer == null) {
            return;
        }
        // The view stays referenced here until clearSplashStaticData.
        mSplashView = splash;
        // Screen positions and size are read before the view is detached; after removal it is no
        // longer laid out on screen.
        int[] from = new int[2];
        splash.getLocationOnScreen(from);
        int[] to = new int[2];
        splashViewContainer.getLocationOnScreen(to);
        int[] decor = new int[2];
        decorView.getLocationOnScreen(decor);
        int width = splash.getWidth();
        int height = splash.getHeight();
        if (splash.getParent() instanceof ViewGroup) {
            ((ViewGroup) splash.getParent()).removeView(splash);
        }
        splashViewContainer.addView(splash, new ViewGroup.LayoutParams(width, height));
        // Pivot at the top-left corner, so after scaling the view's x and y still mark its visible
        // corner.
        splash.setPivotX(0);
        splash.setPivotY(0);
        // Offset relative to the new container keeps the view where it was on screen at the start.
        splash.setX(from[0] - to[0]);
        splash.setY(from[1] - to[1]);

        DisplayMetrics dm = splash.getResources().getDisplayMetrics();
        // 30% of the shorter screen side at a 9:16 ratio; for example 1080x2340 gives 324 by 576
        // px.
        float eyeWidth = Math.min(dm.widthPixels, dm.heightPixels) * 0.3f;
        float eyeHeight = eyeWidth * 16 / 9;
        // 16 dp; at density 3 this is 48 px.
        float margin = 16 * dm.density;
        // A zero size keeps scale 1 and avoids dividing by zero.
        float scaleX = width > 0 ? eyeWidth / width : 1;
        float scaleY = height > 0 ? eyeHeight / height : 1;
        // Right-bottom corner of decorView in container coordinates; with both at 0,0 and width
        // 1080: 1080 - 48 - 324 = 708.
        float x = decor[0] - to[0] + decorView.getWidth() - margin - eyeWidth;
        float y = decor[1] - to[1] + decorView.getHeight() - margin - eyeHeight;
        splash.animate().scaleX(scaleX).scaleY(scaleY).x(x).y(y).setDuration(ANIMATION_TIME)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (callBack != null) {
                            callBack.animationStart(ANIMATION_TIME);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (callBack != null) {
                            callBack.animationEnd();
                        }
                    }
                });
    }
}
