/*
 * Serializable holder of file paths and a size; the path list starts as an empty list rather than
 * null.
 */
package com.obsavex.clear.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AllClearBean implements Serializable {
    public List<String> filePath = new ArrayList<>();
    public long size;
}
