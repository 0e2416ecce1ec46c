/*
 * Carries one ImageItem reference, set when the event is constructed.
 */
package com.obsavex.clear.eventbus;

import com.obsavex.clear.adapter.ImageItem;

public class MyImageListEvent {
    public ImageItem imageItem;

    public MyImageListEvent(ImageItem imageItem) {
        this.imageItem = imageItem;
    }
}
