package com.obsavex.clear.eventbus;

/**
 * desc : js 登录 结果
 */
public class JsLoginResultEvent {
    /**
     * Has no fields, so no login outcome travels with this event.
     */
    public JsLoginResultEvent() {
    }
}
