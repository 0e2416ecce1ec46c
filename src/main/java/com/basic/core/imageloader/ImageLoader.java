package com.basic.core.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.basic.core.imageloader.glide.GlideImageOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.obsavex.clear.app.GlideImageLoader;

/**
 * Loads images with Glide.
 */
public class ImageLoader {

    private static final ImageLoader sInstance = new ImageLoader();

    private final GlideImageLoader glideImageLoader = new GlideImageLoader();

    public static ImageLoader getInstance() {
        return sInstance;
    }

    private ImageLoader() {
    }

    public void loadImage(Context context, ImageOptions options) {
        // Glide.with throws for a destroyed activity; ActivityUtils.isActivityAlive can be checked
        // first.
        RequestBuilder<Drawable> request = Glide.with(context).load(options.getUrl());
        // Only GlideImageOptions can carry a transformation; plain ImageOptions, or a null
        // transformation, load the image as is.
        if (options instanceof GlideImageOptions && ((GlideImageOptions) options).getTransformation() != null) {
            request = request.transform(((GlideImageOptions) options).getTransformation());
        }
        // into() must run on the main thread, and the options need a non-null imageView.
        request.into(options.getImageView());
    }

    /**
     * Loads url (web address or file path) with the app's default Glide settings.
     */
    public void loadImageByDefault(Context context, String url, ImageView imageView) {
        // Goes through the app's own loader, so ImageOptions and transformations do not apply
        // here.
        glideImageLoader.loadImage(context, imageView, url, 0, 0);
    }
}
