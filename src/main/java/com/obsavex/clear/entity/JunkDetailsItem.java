/*
 * List row of type 1 that groups many elements and keeps a running total of their sizes.
 */
package com.obsavex.clear.entity;

import android.graphics.drawable.Drawable;

import com.obsavex.clear.adapter.LayoutElementParcelable;
import com.obsavex.clear.util.UnitConversionUtil;

import java.util.ArrayList;

public class JunkDetailsItem extends JunkDetailsItemBase {
    public ArrayList<LayoutElementParcelable> eles = new ArrayList<>();
    public Drawable icon;
    public String packageName;
    public String title;

    public JunkDetailsItem(boolean isChecked) {
        this.isChecked = isChecked;
    }

    /**
     * Each add raises longSize by the element's size and sets path to that element's desc, so path
     * ends up as the desc of the last element added. For example, adding sizes 100 and 250 gives a
     * longSize of 350.
     */
    public void add(LayoutElementParcelable ele) {
        this.longSize += ele.longSize;
        this.path = ele.desc;
        this.eles.add(ele);
    }

    public String getSize() {
        return UnitConversionUtil.autoConversion(longSize);
    }

    /**
     * The multiplied total is only formatted, never stored; longSize is left unchanged.
     */
    public String getSize(int cast) {
        return UnitConversionUtil.autoConversion(longSize * cast);
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
