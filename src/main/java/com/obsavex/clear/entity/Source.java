/*
 * Holds two public strings, en and zh, and has no behavior.
 */
package com.obsavex.clear.entity;

public class Source {

    public String en;
    public String zh;

}
