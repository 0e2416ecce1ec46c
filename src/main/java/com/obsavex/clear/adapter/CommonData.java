/*
 * Pairs an arbitrary payload with the Common kind that selects its row layout.
 */
package com.obsavex.clear.adapter;

public class CommonData {
    public Object o;
    public Common common;

    public CommonData(Common common) {
        this.common = common;
    }
}
