/*
 * Holds one page of VideoItem entries with its page number, total count and total page count.
 */
package com.obsavex.clear.entity.http;

import java.util.ArrayList;

public class CategoryList {

    public String date;

    public ArrayList<VideoItem> list;

    public long page;

    public long total;

    public long totalpage;
}
