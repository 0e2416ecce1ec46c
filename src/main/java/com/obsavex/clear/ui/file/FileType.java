package com.obsavex.clear.ui.file;

import com.obsavex.clear.adapter.LayoutElementParcelable;

import java.util.ArrayList;

/**
 * 文件页的一类文件：index为列表中显示其大小的行，titles不为空时每个标题单独加载一次
 */
public class FileType {
    public int index;
    public int type;
    public String[] titles;
    public ArrayList<LayoutElementParcelable> eles;
    /**
     * Not set by the constructor, so it stays 0 until the loaded sizes are added.
     */
    public long totalSize;

    public FileType(int index, int type, String[] titles, ArrayList<LayoutElementParcelable> eles) {
        this.index = index;
        this.type = type;
        this.titles = titles;
        this.eles = eles;
    }
}
