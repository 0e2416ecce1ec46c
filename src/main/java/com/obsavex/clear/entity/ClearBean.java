/*
 * Serializable record of one clean category: display text, an icon int, a CleanType, a selection
 * flag, a byte size and a list of file paths. The constructors set different subsets, so any field
 * not passed keeps its Java default. filePath stays null in every constructor but the last, and
 * isSelect is false unless the first constructor is used.
 */
package com.obsavex.clear.entity;

import java.io.Serializable;
import java.util.List;

public class ClearBean implements Serializable {
    public String title;
    public String describe;
    public int icon;
    public CleanType clearType;
    public boolean isSelect;
    public long size;
    public List<String> filePath;

    public ClearBean(){

    }

    public ClearBean(String title, String describe, int icon, CleanType clearType, boolean isSelect) {
        this.title = title;
        this.describe = describe;
        this.icon = icon;
        this.clearType = clearType;
        this.isSelect = isSelect;
    }

    public ClearBean(String title, String describe, int icon, CleanType clearType) {
        this.title = title;
        this.describe = describe;
        this.icon = icon;
        this.clearType = clearType;
    }

    public ClearBean(String title, String describe, int icon, CleanType clearType, long size) {
        this.title = title;
        this.describe = describe;
        this.icon = icon;
        this.clearType = clearType;
        this.size = size;
    }

    public ClearBean(CleanType clearType, long size, List<String> filePath) {
        this.clearType = clearType;
        this.size = size;
        this.filePath = filePath;
    }

    /**
     * The six constants hold no data of their own; each is told apart only by its identity and
     * ordinal.
     */
    public enum CleanType {
        type0, type1, type2, type3, type4, type5
    }
}
