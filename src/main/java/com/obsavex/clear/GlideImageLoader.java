package com.obsavex.clear;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Static Glide loaders for local files, app icons and drawables. (app.GlideImageLoader is the
 * instance loader for URLs.)
 */
public class GlideImageLoader {

    /**
     * First frame of the video at path, cropped to the view.
     */
    public static void loadCover(ImageView imageView, String path, Context context) {
        Glide.with(context).load(path).apply(RequestOptions.frameOf(0).centerCrop()).into(imageView);
    }

    public static void loadLocalImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }

    public static void loadLocalImage(Context context, Drawable drawable, ImageView imageView) {
        Glide.with(context).load(drawable).into(imageView);
    }

    public static void loadLocalImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * Image file at path, cropped to fill the view (grid and list thumbnails).
     */
    public static void loadLocalImage2(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).centerCrop().into(imageView);
    }

    public static void loadLocalImageRound(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }
}
