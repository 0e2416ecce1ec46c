/*
 * Contract for putting an image into an ImageView from a URL with drawable ids, from a URL at a
 * set size, or from raw bytes.
 */
package com.obsavex.clear.app;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {

    void loadImage(Context context, ImageView imageView, String url, int placeHolderId, int errorDrawableId);

    void loadImage2(Context context, ImageView imageView, String url, int width, int height);

    void loadImage(Context context, ImageView imageView, byte[] bytes);

}
