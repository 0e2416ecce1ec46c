/*
 * Mutable holder for an app's package name, icon, label, two byte counts and a selection flag.
 * Each constructor fills only some of the fields and leaves the rest at null, 0 or false.
 */
package com.obsavex.clear.entity;

import android.graphics.drawable.Drawable;

import com.obsavex.clear.util.UnitConversionUtil;

public class AppInfoBean{

    public String packageName;
    public Drawable icon;
    public String name;
    public long size;
    public long occupy;
    public boolean isSelect;

    public AppInfoBean() {
    }
    public AppInfoBean(String packageName, String name) {
        this.packageName = packageName;
        this.name = name;
    }

    public AppInfoBean(Drawable icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    @Override
    public String toString() {
        // size and occupy are formatted with UnitConversionUtil.autoConversion2 rather than
        // printed as raw long values.
        return "AppInfoBean{" +
                "packageName=" + packageName +
                "icon=" + icon  +
                ", name='" + name + '\'' +
                ", size=" + UnitConversionUtil.autoConversion2(size) +
                ", occupy=" + UnitConversionUtil.autoConversion2(occupy) +
                ", isSelect=" + isSelect +
                '}';
    }

}
