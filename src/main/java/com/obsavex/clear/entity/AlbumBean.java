/*
 * Pairs a title with the list of LayoutElementParcelable entries grouped under it; the constructor
 * keeps the list reference it is given.
 */
package com.obsavex.clear.entity;

import com.obsavex.clear.adapter.LayoutElementParcelable;

import java.util.ArrayList;

public class AlbumBean {
    public String title;
    public ArrayList<LayoutElementParcelable> eles;

    public AlbumBean(String title, ArrayList<LayoutElementParcelable> eles) {
        this.title = title;
        this.eles = eles;
    }

}
