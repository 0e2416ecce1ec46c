/*
 * Serializable value object for one file or list entry. title and desc are fixed at construction,
 * and desc serves as the file path in the adapters; every other field is mutable display or
 * selection state. Each constructor fills a different subset of fields, and any field it skips
 * keeps the Java default of null, 0 or false.
 */
package com.obsavex.clear.adapter;

import android.graphics.drawable.Drawable;

import com.obsavex.clear.util.UnitConversionUtil;

import java.io.Serializable;

public class LayoutElementParcelable implements Serializable {
    public final String title;
    public final String desc;
    /**
     * Transient, so a deserialized copy comes back with a null icon. iconId is the field that
     * survives serialization.
     */
    transient public Drawable icon;
    public int iconId;

    /**
     * Adapters flip this flag in place to track selection.
     */
    public boolean isChecked;
    public String permissions;
    /**
     * size is display text and longSize a raw number. Constructors take the two independently, and
     * only setLongSize derives one from the other.
     */
    public String size;
    public long longSize;
    public long date;
    public boolean isDirectory;
    public String rightDesc;
    /**
     * No constructor sets this field, so it stays null until assigned. A null value sends
     * LatestFileAdapter to the drawable icon path.
     */
    public LayoutElementType elementType;
    /**
     * Optional thumbnail path; adapters use it only when it is non-empty and the file exists.
     */
    public String thumbnails;


    public LayoutElementParcelable(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public LayoutElementParcelable(String title, String desc, int iconId, boolean isChecked) {
        this.title = title;
        this.desc = desc;
        this.iconId = iconId;
        this.isChecked = isChecked;
    }

    public LayoutElementParcelable(String title, String desc, String rightDesc) {
        this.title = title;
        this.desc = desc;
        this.rightDesc = rightDesc;
    }

    public LayoutElementParcelable(Drawable icon, String title, String desc) {
        this.icon = icon;
        this.title = title;
        this.desc = desc;
    }

    public LayoutElementParcelable(int iconId, String title, String desc) {
        this.iconId = iconId;
        this.title = title;
        this.desc = desc;
    }

    public LayoutElementParcelable(int iconId, String title, String desc,boolean isChecked) {
        this.iconId = iconId;
        this.title = title;
        this.desc = desc;
        this.isChecked = isChecked;
    }

    public LayoutElementParcelable(String title, String desc, String permissions, String size, boolean isDirectory,long date, long longSize){
        this.title = title;
        this.desc = desc;
        this.permissions = permissions;
        this.size = size;
        this.isDirectory = isDirectory;
        this.date = date;
        this.longSize = longSize;
    }

    public LayoutElementParcelable(String title, String desc, String permissions, String size, boolean isDirectory,long date, long longSize, Drawable icon,boolean isChecked){
        this.title = title;
        this.desc = desc;
        this.permissions = permissions;
        this.size = size;
        this.isDirectory = isDirectory;
        this.date = date;
        this.longSize = longSize;
        this.icon = icon;
        this.isChecked = isChecked;
    }

    public LayoutElementParcelable(String title, String desc, String permissions, String size, boolean isDirectory,long date, long longSize, int iconId,boolean isChecked){
        this.title = title;
        this.desc = desc;
        this.permissions = permissions;
        this.size = size;
        this.isDirectory = isDirectory;
        this.date = date;
        this.longSize = longSize;
        this.iconId = iconId;
        this.isChecked = isChecked;
    }

    /**
     * Keeps the display string in step with the numeric size by deriving it through
     * autoConversion.
     */
    public void setLongSize(long longSize) {
        this.longSize = longSize;
        this.size = UnitConversionUtil.autoConversion(longSize);
    }
}
