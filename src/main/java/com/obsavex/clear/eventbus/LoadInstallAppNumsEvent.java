/*
 * Carries one int count, which the constructor's size argument stores in num.
 */
package com.obsavex.clear.eventbus;

/**
 * desc : 传递APP数量
 */
public class LoadInstallAppNumsEvent {

    public int num;

    public LoadInstallAppNumsEvent(int size) {
        this.num = size;
    }
}
