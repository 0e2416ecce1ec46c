/*
 * Pairs a Source with a defaultSource string; Rules keeps one as its title.
 */
package com.obsavex.clear.entity;

public class Title {
    public Source source;
    public String defaultSource;
}
