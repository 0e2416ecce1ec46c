package com.obsavex.clear.eventbus;

/**
 * desc : 网络状态变更 通知 获取通知 权限
 */
public class GetNotificationEvent {
}
