package com.obsavex.clear.eventbus;

/**
 * desc : 通知 webView 登录
 */
public class JsLoginEvent {
    /**
     * Signal only; carries no data.
     */
    public JsLoginEvent() {
    }
}
