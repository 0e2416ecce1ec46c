/*
 * Serializable image group with a title, description, total size, check flag, a list of elements
 * and a map from a string key to element lists. Both collections start empty when the object is
 * constructed.
 */
package com.obsavex.clear.adapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImageItem implements Serializable {

    public String title;

    public String desc;

    public List<LayoutElementParcelable> eles = new ArrayList<>();
    public long size;

    public boolean isCheck;

    public HashMap<String, ArrayList<LayoutElementParcelable>> imageClass = new HashMap<String, ArrayList<LayoutElementParcelable>>();

    public ImageItem(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }
}
