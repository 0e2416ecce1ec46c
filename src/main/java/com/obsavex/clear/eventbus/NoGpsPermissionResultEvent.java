package com.obsavex.clear.eventbus;

/**
 * Has no fields, so nothing beyond the event itself reaches the subscriber.
 */
public class NoGpsPermissionResultEvent {
    //无 gps 权限 将结果返回给 web
    public NoGpsPermissionResultEvent() {
    }
}
