/*
 * Entry for one file category: an icon int and an optional right-hand icon int, a title, an int
 * type, a total size, and the category's element list. It also has a load flag and groups of
 * elements per document. The constructors differ only in whether type and rightIconId are given,
 * and any omitted value stays 0. isLoaded and documengPairs are not set by any constructor, so
 * documengPairs starts null.
 */
package com.obsavex.clear.entity;

import android.util.Pair;

import com.obsavex.clear.adapter.LayoutElementParcelable;

import java.util.ArrayList;

public class FileType {
    public int iconId;
    public String title;
    public int type;
    public long longSize;
    public int rightIconId;
    public boolean isLoaded;
    public ArrayList<LayoutElementParcelable> eles;
    //填充在各类文档中的数据
    public ArrayList<Pair<String, ArrayList<LayoutElementParcelable>>> documengPairs;

    public FileType(int iconId, String title, long longSize, ArrayList<LayoutElementParcelable> eles) {
        this.iconId = iconId;
        this.title = title;
        this.longSize = longSize;
        this.eles = eles;
    }

    public FileType(int iconId, String title, int type, long longSize, ArrayList<LayoutElementParcelable> eles) {
        this.iconId = iconId;
        this.title = title;
        this.type = type;
        this.longSize = longSize;
        this.eles = eles;
    }

    public FileType(int iconId, String title, int type, long longSize, ArrayList<LayoutElementParcelable> eles, int rightIconId) {
        this.iconId = iconId;
        this.title = title;
        this.type = type;
        this.longSize = longSize;
        this.eles = eles;
        this.rightIconId = rightIconId;
    }
}
