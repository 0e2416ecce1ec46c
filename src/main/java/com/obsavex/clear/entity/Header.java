/*
 * A name and value string pair; both fields start null, and there is no constructor.
 */
package com.obsavex.clear.entity;

public class Header {
    public String name;
    public String value;
}
