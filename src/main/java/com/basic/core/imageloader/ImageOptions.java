package com.basic.core.imageloader;

import android.widget.ImageView;

/**
 * What to load (url) and where to show it (imageView).
 */
public class ImageOptions {

    /**
     * Protected so GlideImageOptions.Builder can set them; a plain ImageOptions has no setters and
     * keeps both null.
     */
    protected String url;
    protected ImageView imageView;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }
}
