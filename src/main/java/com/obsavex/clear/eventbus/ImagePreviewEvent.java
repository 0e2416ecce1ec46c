/*
 * Holds a list of elements and a position that marks one element within that list.
 */
package com.obsavex.clear.eventbus;

import com.obsavex.clear.adapter.LayoutElementParcelable;

import java.util.ArrayList;

/**
 * desc : 图片预览
 */
public class ImagePreviewEvent {
    public ArrayList<LayoutElementParcelable> eles;
    /**
     * The constructor does not check this index against the size of eles.
     */
    public int position;

    public ImagePreviewEvent(ArrayList<LayoutElementParcelable> eles, int position) {
        this.eles = eles;
        this.position = position;
    }
}
