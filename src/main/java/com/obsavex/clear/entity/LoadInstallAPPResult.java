/*
 * Groups a title, a size total and an isHigh flag with a list of elements of the adapter package's
 * LayoutElementParcelable type; toString prints all four for logging.
 */
package com.obsavex.clear.entity;

import java.util.ArrayList;

public class LoadInstallAPPResult {

    public String title;

    public boolean isHigh;

    public long size;

    /**
     * Starts as an empty list, not null, so callers can add to it directly.
     */
    public ArrayList<com.obsavex.clear.adapter.LayoutElementParcelable> eles = new ArrayList<>();

    public LoadInstallAPPResult(boolean isHigh, long size) {
        this.isHigh = isHigh;
        this.size = size;
    }

    public LoadInstallAPPResult(boolean isHigh, long size, String title) {
        this.isHigh = isHigh;
        this.size = size;
        this.title = title;
    }

    @Override
    public String toString() {
        return "LoadInstallAPPResult{" +
                "isHigh=" + isHigh +
                ", size=" + size +
                ", eles=" + eles +
                ", title='" + title + '\'' +
                '}';
    }
}
