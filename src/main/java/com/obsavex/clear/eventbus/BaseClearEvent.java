/*
 * Base class with a public title field, which subclasses such as ClearWxEvent assign.
 */
package com.obsavex.clear.eventbus;

/**
 * desc : 这个只是一个简单的父类  title
 */
public class BaseClearEvent {
    public String title;

    public BaseClearEvent() {
    }
}
