package com.obsavex.clear.eventbus;

public class NoPermissionEvent {

    public boolean judge;//true 整体存在权限问题 false 无

    /**
     * The flag is stored as given; the constructor takes no other input.
     */
    public NoPermissionEvent(boolean judge) {
        this.judge = judge;
    }

}
