package com.obsavex.clear.eventbus;

public class SystemEvent {

    public boolean isOpenSystem;//true 正在打开系统设置页 false 已返回

    /**
     * The flag is fixed for each post, and listeners read isOpenSystem directly.
     */
    public SystemEvent(boolean isOpenSystem) {
        this.isOpenSystem = isOpenSystem;
    }
}
