/*
 * Extends BaseEvent to carry a Bitmap. The no-argument form leaves bitmap null.
 */
package com.obsavex.clear.eventbus;

import android.graphics.Bitmap;

import com.basic.core.base.BaseEvent;

public class DWWallpaperEvent extends BaseEvent {

    public Bitmap bitmap;

    public DWWallpaperEvent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public DWWallpaperEvent() {
    }
}
