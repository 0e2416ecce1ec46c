/*
 * Pairs a list of LayoutElementParcelable items with a title string. The list is stored by
 * reference.
 */
package com.obsavex.clear.eventbus;

import com.obsavex.clear.adapter.LayoutElementParcelable;

import java.util.List;

public class ImageListEvent {
    public List<LayoutElementParcelable> eles;
    public String title;

    public ImageListEvent(List<LayoutElementParcelable> eles, String title) {
        this.eles = eles;
        this.title = title;
    }
}
