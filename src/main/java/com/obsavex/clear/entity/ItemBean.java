/*
 * Icon and name pair with an isOver flag; the two-argument constructor leaves isOver false, while
 * the three-argument one takes it from the caller.
 */
package com.obsavex.clear.entity;

import android.graphics.drawable.Drawable;

public class ItemBean {
    public Drawable icon;
    public String name;
    public boolean isOver;

    public ItemBean(Drawable icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public ItemBean(Drawable icon, String name, boolean isOver) {
        this.icon = icon;
        this.name = name;
        this.isOver = isOver;
    }
}
