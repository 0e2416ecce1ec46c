/*
 * Shared name prefix for the logging listeners; the no-argument constructor leaves the prefix
 * empty.
 */
package com.ad.core.listener;

public class MyBaseListener {
    protected String name = "";
    public MyBaseListener() {
    }

    public MyBaseListener(String name) {
        this.name = name + "：";
    }
}
