/*
 * Pairs a path string with an int index, both set by the constructor.
 */
package com.obsavex.clear.entity;

public class DeleteBean {
    public int index;
    public String path;

    public DeleteBean(int index, String path) {
        this.index = index;
        this.path = path;
    }
}
