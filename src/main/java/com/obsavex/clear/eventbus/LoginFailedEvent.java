package com.obsavex.clear.eventbus;

/**
 * desc : 用户登录错误的时候  主动触发到登录界面返回界面
 */
public class LoginFailedEvent {
}
