/*
 * Glide-backed ImageLoader: both URL loaders fetch at high priority and scale with fitCenter
 * inside the view, while the byte-array loader uses Glide's defaults.
 */
package com.obsavex.clear.app;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int placeHolderId, int errorDrawableId) {
        Glide.with(context).load(url)
                .priority(Priority.HIGH)
                .fitCenter()
                .into(imageView);
    }

    @Override
    public void loadImage2(Context context, ImageView imageView, String url, int width, int height) {
        // override makes Glide size the image to width by height pixels, for example 200 by 200,
        // instead of the view's measured size.
        Glide.with(context).load(url).override(width, height)
                .priority(Priority.HIGH).
                fitCenter()
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, byte[] bytes) {
        Glide.with(context)
                .load(bytes).into(imageView);
    }

}
