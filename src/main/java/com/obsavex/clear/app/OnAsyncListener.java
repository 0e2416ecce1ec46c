/*
 * Single-method callback that hands one value of type T to its listener.
 */
package com.obsavex.clear.app;

public interface OnAsyncListener<T> {

    public abstract void onAsyncListener(T t);
}
