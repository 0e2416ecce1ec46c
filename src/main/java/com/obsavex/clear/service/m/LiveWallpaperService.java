package com.obsavex.clear.service.m;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.view.View;

import com.obsavex.clear.widget.WallpaperDefaultLayout;

/**
 * 动态壁纸：把 WallpaperDefaultLayout（时间、日期）画到壁纸上，每次壁纸可见时重画以更新时间
 */
public class LiveWallpaperService extends WallpaperService {

    //打开系统的动态壁纸预览页，用户在那里确认设置
    public static void action(Context context) {
        // Works from any context, because chooser adds FLAG_ACTIVITY_NEW_TASK when the context is
        // not an Activity.
        context.startActivity(chooser(context));
    }

    /**
     * context must be an Activity here, or the cast throws ClassCastException.
     */
    public static void actionForResult(Context context, int requestCode) {
        ((Activity) context).startActivityForResult(chooser(context), requestCode);
    }

    //当前壁纸是否为本应用的动态壁纸
    public static boolean isAlive(Context context) {
        // Null when a static image wallpaper is set, so that case counts as not alive.
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        // Both the package and the service class must match; another live wallpaper from this
        // package would not count.
        return info != null && context.getPackageName().equals(info.getPackageName())
                && LiveWallpaperService.class.getName().equals(info.getServiceName());
    }

    private static Intent chooser(Context context) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(context, LiveWallpaperService.class));
        // Starting an activity from a service or application context without NEW_TASK throws.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public Engine onCreateEngine() {
        return new LayoutEngine();
    }

    private class LayoutEngine extends Engine {
        private int width;
        private int height;

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            // Kept so draw can lay out the view at the surface size on later visibility changes.
            this.width = width;
            this.height = height;
            draw();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible)
                draw();
        }

        private void draw() {
            // Skip until the first onSurfaceChanged gives a size; a 0 size would lay out and draw
            // nothing.
            if (width == 0 || height == 0)
                return;
            // 布局只在创建时填入时间，所以每次重建
            WallpaperDefaultLayout layout = new WallpaperDefaultLayout(LiveWallpaperService.this);
            layout.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            layout.layout(0, 0, width, height);
            SurfaceHolder holder = getSurfaceHolder();
            Canvas canvas = holder.lockCanvas();
            // lockCanvas returns null when the surface is not ready, and then this frame is
            // skipped.
            if (canvas == null)
                return;
            // unlockCanvasAndPost must run even if drawing throws, or the surface stays locked.
            try {
                layout.draw(canvas);
            } finally {
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }
}
