/*
 * Holds an icon int and its name; initData resets an existing instance with the same two values
 * the constructor sets.
 */
package com.obsavex.clear.entity;

public class MainItem {
    public int iconimg;
    public String iconname;


    public void initData(int iconimg, String iconname) {
        this.iconimg = iconimg;
        this.iconname = iconname;
    }

    public MainItem(int iconimg, String iconname) {
        this.iconimg = iconimg;
        this.iconname = iconname;
    }
}
