package com.basic.core.imageloader.glide;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.basic.core.imageloader.ImageOptions;
import com.bumptech.glide.load.Transformation;

/**
 * ImageOptions with a Glide bitmap transformation (e.g. RoundedCorners).
 */
public class GlideImageOptions extends ImageOptions {

    private Transformation<Bitmap> transformation;

    /**
     * Private, so instances come only from builder().
     */
    private GlideImageOptions() {
    }

    public Transformation<Bitmap> getTransformation() {
        return transformation;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * One instance per Builder: build() returns it every time, and setters called after
         * build() change options already handed out.
         */
        private final GlideImageOptions options = new GlideImageOptions();

        public Builder url(String url) {
            options.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            options.imageView = imageView;
            return this;
        }

        /**
         * Optional; left null, the image loads without a transformation.
         */
        public Builder transformation(Transformation<Bitmap> transformation) {
            options.transformation = transformation;
            return this;
        }

        public GlideImageOptions build() {
            return options;
        }
    }
}
